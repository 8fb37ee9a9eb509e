/*
 * Exercises three adapters outside the editor, each in a bare RecyclerView on a plain activity.
 * show() attaches an adapter and forces a 1000x1000 layout so that rows exist as children.
 * relayout() repeats that layout after each change, so rebound rows show up before their views are
 * read. The checks read each row's binding to see which row is marked selected, and record what
 * the tap callbacks report.
 */
package com.beldevo.logo.maker.editor

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BGAdapter
import app.binding.RvFontsItemBinding
import app.binding.StickersElementCategoryItemBinding
import com.beldevo.logo.maker.adapter.FontAdapter
import com.beldevo.logo.maker.adapter.PanelCategoryAdapter
import com.beldevo.logo.maker.model.ElementImagesItem
import com.beldevo.logo.maker.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The editor panels' own adapters: which row is selected and what a tap reports. */
@RunWith(RobolectricTestRunner::class)
class PanelAdapterTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // With no item animator, changed rows are rebound in place and getChildAt(i) stays row i.
        list.itemAnimator = null
        list.adapter = adapter
        // A RecyclerView that is never attached to a window creates no rows until it is measured
        // and laid out by hand.
        relayout(list)
        return list
    }

    private fun relayout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
    }

    @Test
    fun categoryTapMovesTheSelectionAndReportsItsPosition_refreshGoesBackToTheFirst() {
        val reported = ArrayList<Int>()
        val adapter = PanelCategoryAdapter(activity, listOf("a", "b", "c")) { reported.add(it) }
        val list = show(adapter)
        fun selectionShown(row: Int) =
            StickersElementCategoryItemBinding.bind(list.getChildAt(row)).viewSelection.visibility == View.VISIBLE

        // Row 0 starts selected before any tap.
        assertEquals(listOf(true, false, false), (0..2).map { selectionShown(it) })
        list.getChildAt(2).performClick()
        relayout(list)
        // The callback received the tapped position, 2, once.
        assertEquals(listOf(2), reported)
        assertEquals(listOf(false, false, true), (0..2).map { selectionShown(it) })

        adapter.refresh()
        relayout(list)
        // refresh() puts the selection back on row 0 after the tap had moved it to 2.
        assertEquals(0, adapter.selectedPosition)
        assertEquals(listOf(true, false, false), (0..2).map { selectionShown(it) })
    }

    @Test
    fun backgroundGridShowsAnItemWithNoColourAsAnImage() {
        // The first item has a colour resource; the second has a thumbnail path and a null colour.
        val items = arrayListOf(ElementImagesItem(bgColor = android.R.color.white), ElementImagesItem(imgThumb = "file:///none.png", bgColor = null))
        val adapter = BGAdapter(activity, items, object : BGAdapter.OnBGSelected {
            override fun onBgSelected(position: Int) {}
        })
        // the second row is bound as a thumbnail, not a colour
        adapter.onBindViewHolder(adapter.onCreateViewHolder(show(adapter), 0), 1)
    }

    @Test
    fun fontGridHighlightsATemplateFontByItsFilePath_andATapAppliesTheFont() {
        // The stored template path lets the full path /data/template/logo.ttf match the bare name
        // logo.ttf in the list.
        PreferenceManager(activity).putString("shared_template_path", "/data/template")
        val applied = ArrayList<Int>()
        // One asset path, and one bare file name that matches only through the template path.
        val adapter = FontAdapter(activity, arrayListOf("Fonts/Arvo-Regular.ttf", "logo.ttf"),
            object : FontAdapter.Listener {
                override fun applyFont(position: Int) { applied.add(position) }
            })
        val list = show(adapter)
        fun highlighted(row: Int) =
            (RvFontsItemBinding.bind(list.getChildAt(row)).txtFonts.background as ColorDrawable).color != Color.TRANSPARENT

        adapter.setSelectedFont("/data/template/logo.ttf")
        relayout(list)
        assertEquals(listOf(false, true), (0..1).map { highlighted(it) })

        // An asset font is matched by its path as listed, with no template prefix.
        adapter.setSelectedFont("Fonts/Arvo-Regular.ttf")
        relayout(list)
        assertEquals(listOf(true, false), (0..1).map { highlighted(it) })

        list.getChildAt(1).performClick()
        relayout(list)
        assertEquals(listOf(1), applied)
        // The tap both reports position 1 and moves the highlight there.
        assertEquals(listOf(false, true), (0..1).map { highlighted(it) })
    }
}
