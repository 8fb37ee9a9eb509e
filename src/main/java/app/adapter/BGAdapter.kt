/*
 * Binds background choices to card rows, each showing either a transparent-background thumbnail, a
 * bgColor-based placeholder or a thumbnail image. One selectedPosition, which can be seeded from
 * the constructor, decides which card gets the bg_select_boder foreground. Binding picks each
 * card's look from the item's bgColor and its position. A tap stores the new selection, rebinds
 * every row and then reports the position to the listener.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvBgItemBinding
import app.resources.ColorIds
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.beldevo.logo.maker.model.ElementImagesItem

/**
 * mOnBGSelected defaults to the context cast to OnBGSelected, which throws ClassCastException when
 * the context does not implement it. The selectedPosition argument lets a caller restore an
 * earlier choice.
 */
class BGAdapter(
    context: Context,
    colors: ArrayList<ElementImagesItem>?,
    mOnBGSelected: OnBGSelected = context as OnBGSelected,
    selectedPosition: Int = 0
) :
    RecyclerView.Adapter<BGAdapter.BGViewHolder>() {

    /**
     * Declared as 0 here. The init block then copies in the constructor's selectedPosition, which
     * is the name that init sees without this.
     */
    private var selectedPosition: Int = 0
    private val mContext: Context = context
    private val colors: ArrayList<ElementImagesItem>? = colors
    private val mListener: OnBGSelected = mOnBGSelected

    init {
        this.selectedPosition = selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BGViewHolder {
        val itemBinding = RvBgItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BGViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        // colors must be non-null once the adapter is attached, or the !! throws.
        return colors!!.size
    }

    override fun onBindViewHolder(
        holder: BGViewHolder,
        position: Int
    ) {
        holder.bindItem(holder, position)
    }


    private fun BGViewHolder.bindItem(holder: BGViewHolder, position: Int) {

        // Only the selected card gets the border foreground. Every other card clears it, so a
        // recycled card never keeps an old border.
        if (selectedPosition == position) {
            holder.binding.cardView.foreground =
                AppCompatResources.getDrawable(mContext, DrawableIds.bg_select_boder)
        } else {
            holder.binding.cardView.foreground = null
        }



        // A non-zero bgColor takes the color branch. A null bgColor, or one of exactly 0, shows the
        // item's thumbnail image instead.
        if (colors!![position].bgColor != null && colors[position].bgColor != 0) {

            // The first entry stands for the transparent background.
            if (position == 0) {
                // Row 0 with a non-zero bgColor shows the transparent-background thumbnail, with
                // ColorIds.white as the placeholder while it loads.
                Glide.with(mContext).load(DrawableIds.ic_bg_transparent_thumb)
                    .placeholder(ColorIds.white)
                    .into(holder.binding.imgIcon)

                holder.binding.imgTransparent.visibility = View.GONE

            } else {
                holder.binding.imgTransparent.visibility = View.GONE
                // bgColor is handed to placeholder, which takes a resource id. The !! holds
                // because the enclosing branch already checked that bgColor is non-null.
                Glide.with(mContext).load("").placeholder(colors!![position].bgColor!!)
                    .into(holder.binding.imgIcon)
            }

        } else {
            // Covers a null or zero bgColor at any position, including row 0.
            Glide.with(mContext).load(colors!![position].imgThumb)
                .placeholder(DrawableIds.ic_placeholder_square)
                .listener(ImageLoadListener())
                .into(holder.binding.imgIcon)
        }

        // Both branches do the same three steps: store the tapped position, rebind every row so
        // the border moves, then notify the listener. Example: tapping row 4 while row 2 is
        // selected rebinds all rows, so row 4 gains the border and row 2 loses it, and
        // onBgSelected(4) follows.
        holder.itemView.setOnClickListener {
            if (position == 0) {
                selectedPosition = 0
                notifyDataSetChanged()
                mListener.onBgSelected(
                    position
                )
            } else {
                selectedPosition = position
                notifyDataSetChanged()
                mListener.onBgSelected(
                    position
                )
            }

        }
    }

    inner class BGViewHolder(bindingItem: RvBgItemBinding) : RecyclerView.ViewHolder(bindingItem.root) {
        val binding: RvBgItemBinding = bindingItem
    }


    interface OnBGSelected {
        fun onBgSelected(position: Int)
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
