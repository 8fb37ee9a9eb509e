/*
 * Shows watercolor thumbnails in a list and reports the tapped position to a listener. Each bound
 * row loads the item's imgThumb through Glide into imgIcon, with a square placeholder. Each row's
 * root gets a click handler that calls OnWatercolorSelected. A single clickEnabled flag throttles
 * taps across all rows, and the listener defaults to the context cast to the interface.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvWatercolorItemBinding
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beldevo.logo.maker.model.ElementImagesItem
import java.util.ArrayList

/**
 * If no listener is passed, the context must implement OnWatercolorSelected, or construction
 * throws ClassCastException. items must not be null, because it is read with !!.
 */
class WatercolorAdapter(val context: Context, val items: ArrayList<ElementImagesItem>?, val mOnWatercolorSelected: OnWatercolorSelected = context as OnWatercolorSelected) :

    RecyclerView.Adapter<WatercolorAdapter.WatercolorHolder>() {
    /**
     * Shared by every row: after one accepted tap, further taps on any row are ignored until the
     * reset posted for 500 ms later runs.
     */
    var clickEnabled = true
    class WatercolorHolder(val bindingItem: RvWatercolorItemBinding) : RecyclerView.ViewHolder(bindingItem.root)

    interface OnWatercolorSelected {
        fun onWatercolorSelected(pos: Int)
    }

    /**
     * Returning false from both callbacks lets Glide handle the result itself, so this listener
     * does not change what is displayed.
     */
    class WatercolorImageListener : RequestListener<Drawable> {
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
    override fun onBindViewHolder(holder: WatercolorHolder, position: Int) {

        Glide.with(context)
            .load(items!![position].imgThumb)
            .placeholder(DrawableIds.ic_placeholder_square)
            .listener(WatercolorImageListener())
            .into(holder.bindingItem.imgIcon)

        // The callback gets the position as it was when this row was bound, not the row's position
        // at the moment of the tap.
        holder.bindingItem.root.setOnClickListener {
            if (clickEnabled) {
                clickEnabled = false

                mOnWatercolorSelected.onWatercolorSelected(position)
                // Taps come back on once this one is under way.
                it.postDelayed({ clickEnabled = true }, 500)
            }
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatercolorHolder {
        val binding =
            RvWatercolorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WatercolorHolder(binding)
    }


}
