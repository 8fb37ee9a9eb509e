/*
 * Shows a horizontal strip of watercolor category icons and keeps one category highlighted. The
 * selected row is drawn at full alpha with its selection view visible, and its icon is animated
 * upward and slightly enlarged. Other rows are dimmed and reset. A tap first notifies
 * OnWatercolorCategoryClicked and then moves the highlight by rebinding the old and new rows.
 * resetSelection puts the highlight back on the first category.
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
import com.beldevo.logo.maker.model.WatercolorItem
import java.util.ArrayList

class WatercolorCategoryListAdapter(
    var mContext: Context,
    var items: ArrayList<WatercolorItem?>?,
    private var mOnWatercolorCategoryClicked: OnWatercolorCategoryClicked = mContext as OnWatercolorCategoryClicked
) :
    RecyclerView.Adapter<WatercolorCategoryListAdapter.CategoryHolder>() {
    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    var selectedPosition = 0
    var previousPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding =
            StickersElementCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CategoryHolder(binding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // Selected rows lift the icon by the _minus1sdp dimension and scale it to 1.03 over 150
        // ms. Unselected rows sit at 0.7 alpha, and their selection view is set to GONE at once,
        // so its alpha animation is not visible.
        if (selectedPosition == position) {
            holder.bindingItem.imgSticker.alpha = 1.0f
            holder.bindingItem.viewSelection.animate().alpha(1.0f).setDuration(150)
            holder.bindingItem.viewSelection.visibility = View.VISIBLE
            holder.bindingItem.imgSticker.animate()
                .translationY(mContext.resources.getDimension(DimenResources._minus1sdp))
                .scaleX(1.03f).scaleY(1.03f).setDuration(150)
        } else {
            holder.bindingItem.imgSticker.alpha = 0.7f
            holder.bindingItem.viewSelection.animate().alpha(0.3f).setDuration(150)
            holder.bindingItem.viewSelection.visibility = View.GONE
            holder.bindingItem.imgSticker.animate().translationY(0f).scaleX(1f).scaleY(1f)
                .setDuration(150)
        }

        // A Glide load starts only when icon differs from ""; otherwise nothing new is loaded into
        // imgSticker for this row.
        if (items!![position]!!.icon != "") {
            Glide.with(mContext)
                .load(items!![position]!!.icon)
                .placeholder(DrawableIds.ic_placeholder_circle)
                .listener(CategoryImageListener())
                .into(holder.bindingItem.imgSticker)
        }
        // The position is the one captured at bind time. The callback runs before the highlight
        // moves.
        holder.bindingItem.root.setOnClickListener {
            mOnWatercolorCategoryClicked.onCategoryClicked(position)

            previousPosition = selectedPosition
            notifyItemChanged(previousPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }


    interface OnWatercolorCategoryClicked {
        fun onCategoryClicked(pos: Int)
    }

    /**
     * Rebinds every row rather than only the old and new ones, so any row still drawn as selected
     * is redrawn. previousPosition is recorded but takes no part in the refresh.
     */
    fun resetSelection() {
        previousPosition = selectedPosition
        selectedPosition = 0
        notifyDataSetChanged()
    }

    /**
     * Both callbacks return false, so Glide applies the image, or handles the failure, by its
     * default behavior.
     */
    class CategoryImageListener : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    class CategoryHolder(val bindingItem: StickersElementCategoryItemBinding) : RecyclerView.ViewHolder(bindingItem.root)
}
