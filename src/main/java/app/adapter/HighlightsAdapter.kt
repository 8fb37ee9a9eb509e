package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvHighlightLayoutItemBinding
import com.beldevo.logo.maker.model.HighlightsItem
import com.beldevo.logo.maker.utils.ActivityUtils

/** One row per highlight group: its name and up to four of its covers. */
class HighlightsAdapter(
    var items: ArrayList<HighlightsItem?>,
    var onHighlightClick: (HighlightsItem) -> Unit
) : RecyclerView.Adapter<HighlightsAdapter.HighlightHolder>() {

    class HighlightHolder(val binding: RvHighlightLayoutItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightHolder {
        return HighlightHolder(
            RvHighlightLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HighlightHolder, position: Int) {
        val item = items[position] ?: return
        val covers = item.covers ?: arrayListOf()
        holder.binding.txtHighlight.text = item.name
        listOf(
            holder.binding.imgHighlightCoverThumb1, holder.binding.imgHighlightCoverThumb2,
            holder.binding.imgHighlightCoverThumb3, holder.binding.imgHighlightCoverThumb4
        ).forEachIndexed { i, thumb ->
            if (i < covers.size) {
                thumb.visibility = View.VISIBLE
                ActivityUtils.loadImage(thumb, covers[i])
            } else {
                thumb.visibility = View.INVISIBLE
            }
        }
        holder.binding.highlightCard.setOnClickListener { onHighlightClick(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
