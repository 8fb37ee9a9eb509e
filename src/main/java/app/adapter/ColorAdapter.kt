/*
 * Shows a row of color swatches whose first entry is a color-picker button rather than a color.
 * mColorList holds color resource ids, which are resolved through ContextCompat.getColor at bind
 * time. selectedPosition gives one swatch the top_circle_color_background background. Tapping a
 * swatch reports its position and resource id, then moves the selection and rebinds all rows.
 * setSelectedPosition moves the selection from outside.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvColorsItemBinding
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ColorAdapter(
    context: Context, mColorList: ArrayList<Int>, mColorTextSelectedListener: OnColorSelectedListener
) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
    private val mContext: Context = context
    /**
     * Entries are color resource ids, not color values. Entry 0 is still passed to the listener
     * but is never drawn as a swatch.
     */
    private val mColorList: ArrayList<Int> = mColorList
    private val listener: OnColorSelectedListener = mColorTextSelectedListener
    /**
     * Starts at 0, the picker entry, whose linearImgColor is hidden, so no swatch looks selected
     * until a tap or a call to setSelectedPosition.
     */
    private var selectedPosition = 0


     class ColorViewHolder(bindingItem: RvColorsItemBinding) :
        RecyclerView.ViewHolder(bindingItem.root) {
        val binding: RvColorsItemBinding = bindingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val itemBinding = RvColorsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ColorViewHolder(itemBinding)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mColorList.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bindItem(holder, position)
    }

     interface OnColorSelectedListener {
        fun onColorSelected(position: Int, color: Int)
    }


    private fun ColorViewHolder.bindItem(holder: ColorViewHolder, position: Int) {
        // The first entry opens the color picker instead of showing a color.
        if (position == 0) {
            holder.binding.imgColorPicker.visibility = View.VISIBLE
            holder.binding.linearImgColor.visibility = View.GONE
            Glide.with(mContext)
                .load(DrawableIds.ic_color_picker)
                .apply(RequestOptions().circleCrop())
                .into(holder.binding.imgColorPicker)
        } else {
            holder.binding.imgColorPicker.visibility = View.GONE
            holder.binding.linearImgColor.visibility = View.VISIBLE
            // Tints the swatch image with the resolved color. A value that is not a color resource
            // makes getColor throw.
            holder.binding.imgColor.setColorFilter(
                ContextCompat.getColor(
                    mContext, mColorList[position]
                )
            )
        }
        // Runs for every row, so a recycled holder never keeps the highlight of another position.
        if (selectedPosition == position) {
            holder.binding.linearImgColor.setBackgroundResource(DrawableIds.top_circle_color_background)
        } else {
            holder.binding.linearImgColor.background = null
        }
        // Tapping the picker only reports position 0 and its list entry, leaving the selection
        // where it was. Tapping row 2 reports (2, mColorList[2]), then selects row 2 and rebinds
        // all rows.
        holder.itemView.setOnClickListener {
            if (position == 0) {
                listener.onColorSelected(position, mColorList[position])

            } else {
                listener.onColorSelected(position, mColorList[position])
                selectedPosition = position
                notifyDataSetChanged()
            }

        }
    }

}
