package com.beldevo.logo.maker.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse
import com.woxthebox.draglistview.DragListView
import lib.base.app.ui.editor.AlignSelector
import lib.base.app.ui.editor.ColorAdapter
import lib.base.app.ui.editor.ColorPicker
import lib.base.app.ui.editor.LayerAdapter
import lib.base.app.ui.editor.OnFontSelectListener
import lib.base.app.ui.editor.OnSizeChangeListener
import lib.base.app.ui.editor.OpacityPicker
import lib.base.app.ui.editor.OpacitySelector
import lib.base.app.ui.editor.RotateSelector
import lib.base.app.ui.editor.ShadowSelector
import lib.base.app.ui.editor.SizeSelector
import lib.base.app.ui.editor.SpacingSelectorView
import lib.base.app.ui.editor.TextColorSelector
import lib.base.app.ui.editor.action.ViewActionListener
import lib.base.app.ui.sticker.OnStickerEventListener

class LogoParamsActivity : AppCompatActivity(), View.OnClickListener,
    RotateSelector.Listener, ColorAdapter.Listener, TextColorSelector.Listener,
    ShadowSelector.Listener, OnFontSelectListener.Listener, ViewActionListener,
    OpacitySelector.Listener, SpacingSelectorView.Listener, AlignSelector.Listener,
    SizeSelector.Listener, OnSizeChangeListener.Listener, OnStickerEventListener,
    AutofitTextRel.Listener, StickerView.Listener, ColorPicker.Listener,
    OpacityPicker.Listener {


    var dragListView: DragListView? = null
    var activity: LogoParamsActivity? = null
    lateinit var lastClickedImageView: ImageView
    lateinit var hintImage: ImageView
    lateinit var toolbar: LinearLayout
    lateinit var opacitySeekBar: SeekBar
    lateinit var toolbarSpacer: LinearLayout
    lateinit var alignAdapter: OnSizeChangeListener
    lateinit var opacityDialog: OpacityPicker
    var fontAdapter2: LayerAdapter? = null
    lateinit var selectedTemplate: ArrayList<TemplateDataResponse>

    var layerItems = ArrayList<Pair<Long, View>>()





    // Sets up the layers list: after a drag, the adapter is told about both positions
    // and the layer views are brought to front again from last to first.
    fun setupLayersList() {
        // dragListView and activity must both be set before this runs, or the !! calls throw.
        dragListView!!.recyclerView.isVerticalScrollBarEnabled = true
        dragListView!!.setDragListListener(object : DragListView.f_2 {
            override fun a(
                itemPosition: Int,
                newItemPosition: Int
            ) {
                // Dropping an item where it started changes no order, so the restacking is
                // skipped.
                if (itemPosition == newItemPosition) {
                    return
                }
                getLayerAdapter(this@LogoParamsActivity)!!.refreshPosition(itemPosition)
                getLayerAdapter(this@LogoParamsActivity)!!.refreshPosition(newItemPosition)
                var remaining = getLayerItems(this@LogoParamsActivity).size
                // Walks from the last index down to 0, so index 0 is brought to front last and is
                // drawn topmost. With three layers, the calls go to 2, 1, then 0. An empty list
                // skips straight to the stage refresh.
                while (true) {
                    val index = remaining - 1
                    if (index >= 0) {
                        getLayerItems(this@LogoParamsActivity)[index].second
                            .bringToFront()
                        remaining = index
                    } else {
                        // The stage is laid out and redrawn again so the new stacking shows on
                        // screen.
                        getStageLayout(this@LogoParamsActivity)!!.requestLayout()
                        getStageLayout(this@LogoParamsActivity)!!.postInvalidate()
                        return
                    }
                }
            }

            // Nothing happens when a drag only starts. The order is applied when it ends.
            override fun b(position: Int) {}
        })
        // The adapter is built on layerItems itself, so drags reorder that same list.
        fontAdapter2 =
            LayerAdapter(activity!!, this@LogoParamsActivity.layerItems, R.layout.rv_layers_items, R.id.imgDragItem, false)
        dragListView!!.layoutManager = LinearLayoutManager(activity)
        dragListView!!.setAdapter(fontAdapter2, true)
        // Dragging is vertical only, which matches the vertical layer list.
        dragListView!!.setCanDragHorizontally(false)
    }

}
