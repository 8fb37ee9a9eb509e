/*
 * Shows shape categories as icons with one highlighted choice. Binding compares each position with
 * selectedPosition and animates the row into a lifted, slightly enlarged, fully opaque look, or
 * back to a dimmed resting look. A tap reports the position to ShapeCategoryListener first and
 * then rebinds only the old and new selected rows. resetSelection moves the highlight back to
 * position 0 and rebinds everything. Binding and getItemCount both dereference categories with !!,
 * so it must be non-null whenever the list is laid out.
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
import com.beldevo.logo.maker.model.ShapesItem

class ShapeCategoryAdapter(
    var context: Context,
    var categories: ArrayList<ShapesItem>?,
    var listener: ShapeCategoryListener = context as ShapeCategoryListener
) : RecyclerView.Adapter<ShapeCategoryAdapter.ShapeCategoryViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted before any tap. previousPosition keeps the
     * value selectedPosition had before the last change.
     */
    var selectedPosition = 0
    var previousPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeCategoryViewHolder {
        return ShapeCategoryViewHolder(
            StickersElementCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ShapeCategoryViewHolder, position: Int) {

        if (selectedPosition == position) {
            holder.binding.imgSticker.alpha = 1f
            // Every animation here runs 150 ms. The selected icon scales to 103% and shifts on the
            // Y axis by the _minus1sdp dimension.
            holder.binding.viewSelection.animate().alpha(1f).setDuration(150)
            holder.binding.viewSelection.visibility = View.VISIBLE
            holder.binding.imgSticker.animate()
                .translationY(context.resources.getDimension(DimenResources._minus1sdp)).scaleX(1.03f).scaleY(1.03f)
                .setDuration(150)
        } else {
            holder.binding.imgSticker.alpha = 0.7f
            holder.binding.viewSelection.animate().alpha(0.3f).setDuration(150)
            holder.binding.viewSelection.visibility = View.GONE
            holder.binding.imgSticker.animate().translationY(0f).scaleX(1f).scaleY(1f)
                .setDuration(150)
        }

        val item = categories!![position]
        // When icon is the empty string, clear cancels any load into the view, so a recycled row
        // does not keep another category's image.
        if (item.icon != "") {
            Glide.with(context).load(item.icon).placeholder(DrawableIds.ic_placeholder_circle)
                .listener(object :
                    RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false in both callbacks lets Glide handle the target as it
                        // normally would.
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
                }).into(holder.binding.imgSticker)
        } else Glide.with(context).clear(holder.binding.imgSticker)

        holder.itemView.setOnClickListener {
            listener.onCategorySelected(position)

            // Notifying the old and new positions rebinds just those two rows. For example,
            // tapping 3 while 1 is selected updates rows 1 and 3 only.
            previousPosition = selectedPosition
            notifyItemChanged(previousPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }

    }

    fun resetSelection() {
        previousPosition = selectedPosition
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories!!.size
    }

    class ShapeCategoryViewHolder(val binding: StickersElementCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ShapeCategoryListener {
        fun onCategorySelected(position: Int)
    }
}
