/*
 * Binds a list of alphabet category items to tappable rows, each showing a Glide-loaded icon and a
 * selection view. selectedPosition is the only selection state: binding compares each row with it
 * and animates the icon and selection view into either a selected look or an idle look. A tap
 * reports the position to the listener first. It then moves selectedPosition and rebinds the old
 * and new rows. clearSelection resets the selection to the first row and rebinds everything.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickersElementCategoryItemBinding
import app.resources.DrawableIds
import app.resources.DimenResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beldevo.logo.maker.model.AlphabetsItem

/**
 * The listener defaults to the context cast to OnAlphabetsCategoryClicked. Without an explicit
 * listener, the context must implement that interface or construction throws ClassCastException.
 */
class AlphabetsCategoryListAdapter(
    private var mContext: Context,
    private var items: ArrayList<AlphabetsItem>?,
    mOnAlphabetsCategoryClicked: OnAlphabetsCategoryClicked = mContext as OnAlphabetsCategoryClicked
) : RecyclerView.Adapter<AlphabetsCategoryListAdapter.CategoryViewHolder>() {


    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private var selectedPosition = 0
    /**
     * Holds the selection being replaced, so that its row can be rebound in the idle look.
     */
    private var previousPosition = 0
    private var listener: OnAlphabetsCategoryClicked = mOnAlphabetsCategoryClicked

    inner class CategoryViewHolder(bindingItem: StickersElementCategoryItemBinding) :
        RecyclerView.ViewHolder(bindingItem.root) {
        val binding: StickersElementCategoryItemBinding = bindingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            StickersElementCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    private fun CategoryViewHolder.bindItem(holder: CategoryViewHolder, position: Int) {

        // Both branches animate over 150 ms, so a rebind after a tap eases between the two looks.
        // The icon's alpha and the selection view's visibility change at once.
        if (selectedPosition == position) {
            holder.binding.imgSticker.alpha = 1f
            holder.binding.viewSelection.animate().alpha(1f).duration = 150
            holder.binding.viewSelection.visibility = View.VISIBLE
            holder.binding.imgSticker.animate()
                .translationY(mContext.resources.getDimension(DimenResources._minus1sdp))
                .scaleX(1.03f).scaleY(1.03f).duration = 150
        } else {
            holder.binding.imgSticker.alpha = .7f
            holder.binding.viewSelection.animate().alpha(.3f).duration = 150
            holder.binding.viewSelection.visibility = View.GONE
            holder.binding.imgSticker.animate().translationY(0f)
                .scaleX(1.0f).scaleY(1.0f).duration = 150
        }

        // Rows with an empty icon get no Glide request. Other rows load their icon with the
        // ic_placeholder_circle placeholder while it arrives.
        if (items!![position].icon != "") {
            val bgIcon = items!![position].icon
            Glide.with(mContext)
                .load(bgIcon)
                .placeholder(DrawableIds.ic_placeholder_circle)
                .listener(ImageLoadListener())
                .into(holder.binding.imgSticker)
        }
        // The lambda captures the position from this bind. Example: tapping row 3 while row 0 is
        // selected calls onCategoryClicked(3), rebinds row 0 as idle, then sets selectedPosition
        // to 3 and rebinds row 3 as selected.
        holder.itemView.setOnClickListener {

            listener.onCategoryClicked(
                position
            )
            previousPosition = selectedPosition
            notifyItemChanged(previousPosition)

            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Moves the selection back to row 0 and rebinds every row, because any row may have held the
     * highlight.
     */
    fun clearSelection() {
        previousPosition = selectedPosition
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // items must be non-null whenever RecyclerView asks for the count, or the !! throws.
        return items!!.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindItem(holder, position)

    }

    interface OnAlphabetsCategoryClicked {
        fun onCategoryClicked(position: Int)
    }

    // Only observes the load; returning false leaves the result handling to Glide.
    class ImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {

            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {

            return false
        }
    }

}
