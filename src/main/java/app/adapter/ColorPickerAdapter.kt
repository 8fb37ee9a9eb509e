/*
 * Shows a row of color choices in which position 0 is a picker icon and every other position is a
 * swatch tinted from a color resource in colorList. A tap reports the index and color to
 * ColorSelectListener, then records the position in selectedPosition and rebinds every row so only
 * that row carries the highlight background. Callers can move the highlight without a callback
 * through setSelectedPosition.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvColorsItemBinding
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ColorPickerAdapter(
    val context: Context,
    val colorList: ArrayList<Int>,
    val listener: ColorSelectListener = context as ColorSelectListener,
) :
    RecyclerView.Adapter<ColorPickerAdapter.ColorPickerViewHolder>() {


    inner class ColorPickerViewHolder(val binding: RvColorsItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    @JvmField
    var selectedPosition = 0

    interface ColorSelectListener {
        fun onColorSelected(index: Int, colorCode: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorPickerViewHolder {
        return ColorPickerViewHolder(
            RvColorsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ColorPickerViewHolder, position: Int) {

        // The first item opens the color picker instead of showing a color swatch
        if (position == 0) {
            holder.binding.imgColorPicker.visibility = View.VISIBLE
            holder.binding.linearImgColor.visibility = View.GONE
            Glide.with(context).load(DrawableIds.ic_color_picker)
                .apply(RequestOptions().centerCrop())
                .into(holder.binding.imgColorPicker)
        } else {
            holder.binding.imgColorPicker.visibility = View.GONE
            holder.binding.linearImgColor.visibility = View.VISIBLE
            // Swatches are tinted with what ContextCompat.getColor returns for the list entry, not
            // the raw entry.
            holder.binding.imgColor.setColorFilter(ContextCompat.getColor(context, colorList[position]))
        }

        // At position 0 linearImgColor is GONE, so the highlight background only shows on swatch
        // rows.
        if (selectedPosition == position) {
            holder.binding.linearImgColor.setBackgroundResource(DrawableIds.top_circle_color_background)
        } else {
            holder.binding.linearImgColor.background = null
        }

        holder.itemView.setOnClickListener {
            // Position 0 reports the raw list entry, while swatch rows report the color int
            // resolved through ContextCompat.getColor.
            if (position == 0) {
                listener.onColorSelected(position, colorList[position])
            } else {
                listener.onColorSelected(position, ContextCompat.getColor(context, colorList[position]))
            }
            selectedPosition = position
            // Rebinds all rows so the previously highlighted row loses its background.
            notifyDataSetChanged()
        }
    }


    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return colorList.size
    }
}
