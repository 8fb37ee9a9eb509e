/*
 * Shows texture thumbnails in which at most one card carries a selection border. selectedPosition
 * starts at -1, meaning no card is bordered. A tap or setSelectedPosition stores the old value in
 * previousPosition and rebinds only the old and new rows. Taps also pass the tapped
 * ShapesTextureItem to the listener, while setSelectedPosition changes the border without calling
 * it.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapesTextureItemBinding
import app.resources.DrawableIds
import com.beldevo.logo.maker.model.ShapesTextureItem
import com.beldevo.logo.maker.utils.ActivityUtils

class TextureAdapter(
    val context: Context,
    val textures: ArrayList<ShapesTextureItem>?,
    val listener: TextureSelectListener?
) :
    RecyclerView.Adapter<TextureAdapter.TexturePickerViewHolder>() {


    @JvmField
    var selectedPosition = -1
    var previousPosition = -1


    class TexturePickerViewHolder(val binding: ShapesTextureItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface TextureSelectListener {
        fun onTextureSelected(item: ShapesTextureItem)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TexturePickerViewHolder {
        return TexturePickerViewHolder(
            ShapesTextureItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TexturePickerViewHolder, position: Int) {
        if (selectedPosition == position) {
            // Assigned in both branches because a recycled holder may still carry the border from
            // another position.
            holder.binding.cardView.foreground = context.getDrawable(DrawableIds.ic_border_texture_select)
        } else {
            holder.binding.cardView.foreground = null
        }

        ActivityUtils.loadImage(holder.binding.imgTextureThumb,textures!![position].imgThumb?.replace("s0","s16000"))
        holder.binding.root.setOnClickListener {
            previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            // The border is redrawn before onTextureSelected runs. For example, tapping 2 while 5
            // is selected rebinds rows 5 and 2, then reports item 2.
            notifyItemChanged(selectedPosition)
            listener!!.onTextureSelected(textures!![position])
        }

    }


    fun setSelectedPosition(position: Int){
        previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)

    }

    override fun getItemCount(): Int {
        return textures!!.size
    }
}
