/*
 * Backs a drag-reorderable list of editor layers and draws a small preview for each one. Each
 * entry pairs a Long id with the live view of that layer. A StickerView layer is previewed from a
 * bitmap snapshot of its image child, cropped to the scaled drawable. An AutofitTextRel layer
 * copies its text styling and paints a background swatch. Tapping a row moves one selection frame
 * by rebinding the previously selected row and the newly selected one.
 */
package app.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import app.binding.StickerItemBinding
import app.resources.DrawableIds
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.AutoResizeTextView
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.woxthebox.draglistview.DragItemAdapter
import com.beldevo.logo.maker.utils.BitmapUtils
import java.util.ArrayList

class DragStickerAdapter(
    private var activity: Activity,
    arrayList: ArrayList<Pair<Long, View>>,
    var dragColumn: Int,
    var dragEnabled: Boolean
) : DragItemAdapter<Pair<Long, View>, DragStickerAdapter.StickerHolder>() {
    /**
     * -1 means no row is selected, so every row binds without the selection frame until the first
     * tap.
     */
    var selectedPosition = -1
    var previousPosition = -1

    init {
        setItemList(arrayList)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StickerHolder {
        val binding =
            StickerItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return StickerHolder(binding)
    }

    /**
     * The drag library keys rows by this value, so it is the Long from the pair rather than the
     * position, and it stays with the layer when rows are reordered.
     */
    override fun getUniqueItemId(position: Int): Long {
        return mItemList[position]!!.first!!.toLong()
    }

    override fun onBindViewHolder(viewHolder: StickerHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        if (selectedPosition == position) {
            viewHolder?.bindingItem?.frame?.foreground =
                ContextCompat.getDrawable(activity, DrawableIds.ic_frame_selection_border)
        } else {
            viewHolder?.bindingItem?.frame?.foreground = null
        }
        val stickerEntry = mItemList[position]!!
        val view = stickerEntry.second
        try {
            if (view is StickerView) {
                // Child index 1 is treated as the ImageView holding the sticker art.
                // Bitmap.createBitmap throws if that child has zero width or height, and the cast
                // below throws if it is not an ImageView. Either failure lands in the catch block.
                val imageChild = view.getChildAt(1)
                val snapshot = Bitmap.createBitmap(
                    imageChild.width,
                    imageChild.height,
                    Bitmap.Config.ARGB_8888
                )
                imageChild.draw(Canvas(snapshot))
                val matrixValues = FloatArray(9)
                (imageChild as ImageView).imageMatrix.getValues(matrixValues)
                // Indices 0 and 4 of the 3x3 image matrix are its X and Y scale. Example: a
                // 200x100 drawable at scale 0.5 gives a 100x50 crop, and from a 300x300 snapshot
                // it starts at (100, 125).
                val scaleX = matrixValues[0]
                val scaleY = matrixValues[4]
                val drawable = imageChild.drawable
                val intrinsicWidth = drawable.intrinsicWidth
                val intrinsicHeight = drawable.intrinsicHeight
                val scaledWidth = Math.round(
                    intrinsicWidth.toFloat() * scaleX
                )
                val scaledHeight = Math.round(intrinsicHeight.toFloat() * scaleY)
                // Crop the snapshot to the centered area covered by the scaled drawable
                viewHolder?.bindingItem?.imgSticker?.setImageBitmap(
                    Bitmap.createBitmap(
                        snapshot,
                        (snapshot.width - scaledWidth) / 2,
                        (snapshot.height - scaledHeight) / 2,
                        scaledWidth,
                        scaledHeight
                    )
                )
                viewHolder.bindingItem?.imgSticker?.rotationY = imageChild.getRotationY()
                // Tags the thumbnail with this row's whole id/view pair.
                viewHolder.bindingItem?.imgSticker?.tag = mItemList[position]
                viewHolder.bindingItem?.imgSticker?.alpha = 1.0f
                // Overwrites any text left in a recycled holder that last showed a text layer.
                viewHolder.bindingItem?.txtSticker?.text = " "
            }
            if (view is AutofitTextRel) {
                // Child index 2 is cast to AutoResizeTextView, and its text, typeface and current
                // text color are copied onto the row.
                viewHolder.bindingItem?.txtSticker?.text =
                    (view.getChildAt(2) as AutoResizeTextView).text
                viewHolder.bindingItem?.txtSticker?.typeface =
                    (view.getChildAt(2) as AutoResizeTextView).typeface
                viewHolder.bindingItem?.txtSticker?.setTextColor(
                    (view.getChildAt(2) as AutoResizeTextView).currentTextColor
                )
                viewHolder.bindingItem?.txtSticker?.gravity = Gravity.CENTER
                viewHolder.bindingItem?.txtSticker?.minTextSize = 10.0f
                // Text background: a solid color, none, or a drawable resource looked up by name
                if (view.textInfo.color != 0) {
                    // A 150x150 swatch filled with the layer's color. textInfo.alpha is on a 0–255
                    // scale, so for example 128 becomes an alpha of about 0.5.
                    val colorBitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)
                    val colorCanvas = Canvas(colorBitmap)
                    colorCanvas.drawColor(view.textInfo.color)
                    viewHolder.bindingItem?.imgSticker?.setImageBitmap(colorBitmap)
                    viewHolder.bindingItem?.imgSticker?.alpha = view.textInfo.alpha / 255.0f
                } else if (view.textInfo.imageName == "0") {
                    // The name "0" marks a text layer with no background image, so the swatch is
                    // cleared and shown fully opaque.
                    viewHolder.bindingItem?.imgSticker?.setImageBitmap(null)
                    viewHolder.bindingItem?.imgSticker?.alpha = 1.0f
                } else {
                    // getIdentifier returns 0 when no drawable of that name exists in this
                    // package, and that id is passed on to loadScaled as is.
                    viewHolder.bindingItem?.imgSticker?.setImageBitmap(
                        BitmapUtils.loadScaled(
                            activity,
                            activity.resources.getIdentifier(
                                view.textInfo.imageName, "drawable", activity.packageName
                            ), 150, 150
                        )
                    )
                    viewHolder.bindingItem?.imgSticker?.alpha = view.textInfo.alpha / 255.0f
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, so the row keeps the frame state set above and whatever
            // the reused views already showed.
            e.printStackTrace()
        }
        // Reads bindingAdapterPosition at tap time, so the highlight follows the row's current
        // place after a drag. The old row is rebound first to drop its frame, and then the new row
        // gains it.
        viewHolder?.itemView?.setOnClickListener {
            previousPosition = selectedPosition
            notifyItemChanged(previousPosition)
            selectedPosition = viewHolder.bindingAdapterPosition
            notifyItemChanged(selectedPosition)
        }
    }

    inner class StickerHolder(val bindingItem: StickerItemBinding) :
        DragItemAdapter.ViewHolder(
            bindingItem.root,
            dragColumn,
            dragEnabled
        ) {


        override fun onItemClicked(view: View) {

        }

        /**
         * Returning true marks the long press as consumed.
         */
        override fun onItemLongClicked(view: View): Boolean {
            return true
        }
    }
}
