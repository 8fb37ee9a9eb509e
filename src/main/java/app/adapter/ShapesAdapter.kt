/*
 * Lists shape thumbnails and reports the full image of a tapped shape to a listener. Binding only
 * loads each thumbnail with Glide. There is no selection highlight, so a tap changes no row's
 * look. The only state besides the list is the isInitial flag, which a tap sets to false.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SplashColorItemBinding
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beldevo.logo.maker.model.ElementImagesItem

/**
 * The listener defaults to the context cast to OnShapeSelected, which throws ClassCastException if
 * the context does not implement it.
 */
class ShapesAdapter(
    context: Context,
    shapes: ArrayList<ElementImagesItem>?,
    mOnShapesSelected: OnShapeSelected = context as OnShapeSelected) :
    RecyclerView.Adapter<ShapesAdapter.ShapeViewHolder>() {

    private val mContext: Context = context
    private val shapes: ArrayList<ElementImagesItem>? = shapes
    private val listener: OnShapeSelected = mOnShapesSelected
    /**
     * Starts true and turns false on any tap.
     */
    private var isInitial: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeViewHolder {
        val itemBinding =
            SplashColorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShapeViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // shapes must be non-null once the adapter is attached, or the !! throws.
        return shapes!!.size
    }

    override fun onBindViewHolder(holder: ShapeViewHolder, position: Int) {
        holder.bindItem(holder, position)
    }

    class ShapeViewHolder(bindingItem: SplashColorItemBinding) : RecyclerView.ViewHolder(bindingItem.root) {
        val binding: SplashColorItemBinding = bindingItem
    }

    private fun ShapeViewHolder.bindItem(holder: ShapeViewHolder, position: Int) {
        // Loads imgThumb for display, while a tap hands on the separate image field of the same
        // list entry.
        Glide.with(mContext).load(shapes!![position].imgThumb)
            .placeholder(DrawableIds.ic_placeholder_square)
            .listener(ImageLoadListener())
            .into(holder.binding.icon)

        holder.binding.root.setOnClickListener {
            isInitial = false
            // image must be non-null for the tapped entry, or the !! throws before the listener
            // runs. The position used is the one captured when the row was bound.
            listener.onShapeSelected(shapes[position].image!!)


        }
    }

    interface OnShapeSelected {
        fun onShapeSelected(shape: String)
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
