package com.beldevo.logo.maker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickersElementCategoryItemBinding
import app.resources.DrawableIds
import com.bumptech.glide.Glide

/**
 * The category row of an editor panel (elements, frames, splash colours): one icon per category,
 * the first selected at start; a tap selects the category and reports its position.
 */
class PanelCategoryAdapter(
    private val context: Context,
    private val icons: List<String?>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<PanelCategoryAdapter.CategoryHolder>() {

    var selectedPosition = 0
        private set

    class CategoryHolder(val binding: StickersElementCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryHolder(
        StickersElementCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = icons.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val selected = position == selectedPosition
        holder.binding.imgSticker.alpha = if (selected) 1f else 0.7f
        holder.binding.viewSelection.visibility = if (selected) View.VISIBLE else View.GONE
        Glide.with(context).load(icons[position]).placeholder(DrawableIds.ic_placeholder_circle)
            .into(holder.binding.imgSticker)
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onSelected(selectedPosition)
        }
    }

    /** Back to the first category, as when the panel opens. */
    fun refresh() {
        selectedPosition = 0
        notifyDataSetChanged()
    }
}
