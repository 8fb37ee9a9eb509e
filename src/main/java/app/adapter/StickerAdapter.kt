/*
 * Lists drawable stickers as reorderable rows and acts as the ItemTouchCallback that receives
 * drag, move and dismiss events. The adapter works on the same list object the caller passes in,
 * so removals and swaps change the caller's list too. selectedPosition marks the highlighted row
 * with a frame border. Taps and moves both update it and report the new index through the action
 * callback. It starts at -1, so no row is highlighted at first.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickerItemBinding
import app.callbacks.ItemTouchCallback
import app.callbacks.ItemTouchViewHolder
import app.callbacks.OnStartDragListener
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.beldevo.logo.maker.stickers1.wediget.sticker.DrawableSticker
import com.beldevo.logo.maker.utils.AppLogger
import java.util.Collections

/**
 * listener defaults to the context cast to OnStartDragListener. That cast is to a non-null type,
 * so it throws ClassCastException when the context does not implement the interface.
 */
class StickerAdapter(
    context: Context, mStickers: ArrayList<DrawableSticker>,
    listener: OnStartDragListener? = context as OnStartDragListener,
    action: (position: Int) -> Unit,
) : RecyclerView.Adapter<StickerAdapter.ViewHolder>(), ItemTouchCallback {
    private val mContext: Context = context
    private val mStickers: ArrayList<DrawableSticker> = mStickers
    private val dragListener: OnStartDragListener? = listener
    private var onPositionSelected = action

    private var selectedPosition = -1
    private var previousPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Forwards the touched row to the drag listener. A null dragListener makes the !! throw.
     */
    override fun onSelectedChanged2(position: Int) {
        AppLogger.log("qweeee", "onSelectedChanged()")
        dragListener!!.onStartDrag(position)
    }

    /**
     * Removes the sticker from the shared list and animates only that row out.
     */
    override fun onItemDismiss2(position: Int) {
        mStickers.removeAt(position)
        notifyItemRemoved(position)
        AppLogger.log("qweeee", "onItemDismiss()")
    }

    override fun onItemMove2(fromPosition: Int, toPosition: Int): Boolean {
        AppLogger.log("qweeee", "onItemMove()")
        // Example: a move from 1 to 3 swaps entries 1 and 3, selects 3 and records 1 as
        // previousPosition. It then rebinds the rows and calls the action callback with 3.
        Collections.swap(mStickers, fromPosition, toPosition)
        val highlighted = selectedPosition
        selectedPosition = toPosition
        previousPosition = fromPosition
        notifyItemMoved(fromPosition, toPosition)
        // Rebinds the rows whose highlight changed: the old one, and both slots of the swap.
        notifyItemChanged(highlighted)
        notifyItemChanged(fromPosition)
        notifyItemChanged(toPosition)
        onPositionSelected(toPosition)
        return true
    }

    override fun getItemCount(): Int {
        return mStickers.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindItem(holder, position)
    }

    inner class ViewHolder(bindingItem: StickerItemBinding) :
        RecyclerView.ViewHolder(bindingItem.root), ItemTouchViewHolder {
        val binding: StickerItemBinding = bindingItem

        override fun onItemSelected() {
        }

        override fun onItemClear() {
        }

    }

    private fun ViewHolder.bindItem(holder: ViewHolder, position: Int) {
        // The border follows selectedPosition and is cleared on other rows, so a recycled holder
        // loses it.
        if (selectedPosition == position) {
            holder.binding.rootLayout.foreground =
                ContextCompat.getDrawable(mContext, DrawableIds.ic_frame_selection_border)
        } else {
            holder.binding.rootLayout.foreground = null
        }
        // Glide loads the sticker's drawable object directly.
        Glide.with(mContext).load(mStickers[position].drawable).into(holder.binding.imgSticker)
        holder.binding.root.setOnClickListener {
            // The row's current position: a move or removal does not rebind it.
            val position = holder.bindingAdapterPosition
            onPositionSelected(position)
            // Example: with row 2 selected, tapping row 5 reports 5, then rebinds row 2 without
            // the border and row 5 with it.
            previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition)
            notifyItemChanged(
                selectedPosition
            )

        }
    }

}
