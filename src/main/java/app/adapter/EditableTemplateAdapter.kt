/*
 * Lists saved templates as thumbnails and runs a multi-select mode over them. A long press on any
 * row turns selection mode on, which shows a checkbox on every item and tells
 * TemplateActionListener. While the mode is on, taps and checkbox clicks flip each item's
 * isSelected and rebind the list; outside it, a tap hands the item to onItemSelected. Calling
 * setSelectionMode(false) hides and unchecks all items and notifies the listener. Selection lives
 * on the model objects themselves, so getSelectedItems reads it back from items.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvCreationItemBinding
import com.beldevo.logo.maker.model.EditedTemplateModel
import com.beldevo.logo.maker.utils.ActivityUtils

class EditableTemplateAdapter(
    var context: Context?,
    var items: ArrayList<EditedTemplateModel>,
    var listener: TemplateActionListener = context as TemplateActionListener
) :
    RecyclerView.Adapter<EditableTemplateAdapter.TemplateHolder>() {


    class TemplateHolder(val binding: RvCreationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder {
        return TemplateHolder(
            RvCreationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    interface TemplateActionListener {
        fun onItemSelected(item: EditedTemplateModel)
        fun onSelectionModeChanged(isEnabled: Boolean)
    }

    private var selectionMode: Boolean = false

    /**
     * Returns a new list holding the same model references. Adding to or removing from it leaves
     * items unchanged, but edits to a model show in both.
     */
    fun getAllItems(): ArrayList<EditedTemplateModel> {
        var list = ArrayList<EditedTemplateModel>()
        for (i in 0 until items.size) {
            list.add(items[i])
        }
        return list
    }

    fun getSelectedItems(): ArrayList<EditedTemplateModel> {
        var list = ArrayList<EditedTemplateModel>()
        for (i in 0 until items.size) {
            if (items[i].isSelected)
                list.add(items[i])
        }
        return list
    }

    fun isSelectionMode(): Boolean {
        return selectionMode
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(isEnabled: Boolean) {
        for (i in 0 until items.size) {
            items[i].isVisible=isEnabled
            if (!isEnabled){
                items[i].isSelected=isEnabled
            }
        }
        notifyDataSetChanged()

        if (!isEnabled) {
            selectionMode = false
            listener.onSelectionModeChanged(false)
        }
    }

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {

        ActivityUtils.loadImageFromPath(holder.binding.imgThumb, items[position].thumbPath)
        if (items[position].isVisible)
            holder.binding.chkDelete.visibility = View.VISIBLE
        else
            holder.binding.chkDelete.visibility = View.GONE

        // Set on every bind because holders are recycled and may carry another item's checked
        // state.
        holder.binding.chkDelete.isChecked = items[position].isSelected



        holder.binding.root.setOnLongClickListener {

            if (!selectionMode) {
                selectionMode = true
                setSelectionMode(true)
                listener.onSelectionModeChanged(selectionMode)
            }
            // Returning false leaves the long press unconsumed.
            false
        }

        holder.binding.root.setOnClickListener {
            if (selectionMode) {
                if (!holder.binding.chkDelete.isChecked) {
                    holder.binding.chkDelete.isChecked = true
                    items[position].isSelected=true
                    notifyDataSetChanged()
                } else {
                    holder.binding.chkDelete.isChecked = false
                    items[position].isSelected=false
                    notifyDataSetChanged()
                }
            } else {
                listener.onItemSelected(items[position])
                holder.binding.chkDelete.visibility = View.GONE
            }

        }

        holder.binding.chkDelete.setOnClickListener {
            if (holder.binding.chkDelete.isChecked){
                items[position].isSelected=true
                notifyDataSetChanged()
            } else {
                items[position].isSelected=false
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
