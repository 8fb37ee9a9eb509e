/*
 * Binds each font name to a sample cell drawn in that font and tracks one selected position,
 * highlighted in light blue. A name containing "Fonts/" is loaded from the app's assets. Any other
 * name is read as a file in the folder stored under shared_template_path, and a font that fails to
 * load shows the default typeface. A tap selects the cell, then calls the listener's applyFont
 * with its position; setSelectedFont maps a font path back to its position. By default the context
 * is cast to Listener, so a context not implementing it throws.
 */
package com.beldevo.logo.maker.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RvFontsItemBinding
import com.beldevo.logo.maker.utils.PreferenceManager
import java.io.File

/**
 * The font grid: each cell shows a sample in its font (an asset path holding "Fonts/", or a file
 * name in the template folder shared_template_path); the selected one is highlighted.
 */
class FontAdapter(
    private val context: Context,
    private val fontNames: ArrayList<String>,
    private val listener: Listener = context as Listener
) : RecyclerView.Adapter<FontAdapter.FontHolder>() {

    interface Listener {
        fun applyFont(position: Int)
    }

    /**
     * Position 0 is highlighted before anything is chosen.
     */
    private var selectedPosition = 0

    class FontHolder(val binding: RvFontsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FontHolder(RvFontsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = fontNames.size

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        holder.binding.txtFonts.typeface = try {
            if (fontNames[position].contains("Fonts/")) Typeface.createFromAsset(context.assets, fontNames[position])
            else Typeface.createFromFile(File(templateFolder(), fontNames[position]))
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
        holder.binding.txtFonts.setBackgroundColor(if (position == selectedPosition) Color.rgb(0xBB, 0xDE, 0xFB) else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            // The position is read at click time, because the position given to onBindViewHolder
            // can be out of date by then.
            val tapped = holder.bindingAdapterPosition
            setSelectedPosition(tapped)
            listener.applyFont(tapped)
        }
    }

    /**
     * Read from preferences on each call, so every bind and every match in setSelectedFont sees
     * the current folder.
     */
    private fun templateFolder() = PreferenceManager(context).getString("shared_template_path")

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // notifyDataSetChanged rebinds every cell, reloading each typeface, just to move the
        // highlight.
        notifyDataSetChanged()
    }

    /** Highlights the font whose asset path or file path is fontPath. */
    fun setSelectedFont(fontPath: String) {
        // A name matches either as given (an asset path) or as its absolute path inside the
        // template folder; with no match indexOfFirst gives -1 and no cell is highlighted.
        setSelectedPosition(fontNames.indexOfFirst { it == fontPath || File(templateFolder(), it).absolutePath == fontPath })
    }
}
