/*
 * Each test first calls open() from EditorTestBase, then drives the editor through menu clicks and
 * list item clicks. Results are read from activity fields such as canvasLayout, layerItems,
 * colorList and stickerResponses. Work that finishes later is awaited with waitFor, or with idle,
 * before any assertion. addElement adds image stickers for tests that need more than one, and
 * returns only once the canvas has grown by one child.
 */
package com.beldevo.logo.maker.editor

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.woxthebox.draglistview.DragListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Canvas: shape editor, background, layers, preview, back with the discard dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditorCanvasTest : EditorTestBase() {

    @Test
    fun theShapeEditorPreviewsOpacityTextureAndColourThenAddsTheShape() {
        open()
        click(R.id.linearMenuShapes)
        clickItem(activity.findViewById(R.id.recyclerShapes)!!, 0)
        val editor = activity.findViewById<View>(R.id.linearSetShapesTexture)!!
        val preview = activity.findViewById<ImageView>(R.id.imgShapeEdit)!!
        assertEquals(View.VISIBLE, editor.visibility)
        // The preview image is set after the click returns, so the test waits for it before
        // reading it.
        waitFor { preview.drawable != null }

        activity.findViewById<SeekBar>(R.id.seekShapeOpacity)!!.progress = 128
        // The assertion expects progress 128 to map to alpha 128/255, about 0.50, within 0.01.
        assertEquals(128 / 255f, preview.alpha, 0.01f)
        // Keeps the untextured drawable so the test can tell, by identity, when the textured one
        // replaces it.
        val plain = preview.drawable
        clickItem(activity.findViewById(R.id.recyclerShapeTextures)!!, 0)
        waitFor { preview.drawable !== plain }
        // the texture cut to the shape: the circle's centre takes the texture, its corner stays clear
        val cut = (preview.drawable as BitmapDrawable).bitmap
        assertEquals(Color.TRANSPARENT, cut.getPixel(0, 0))
        assertEquals(Color.rgb(0xFF, 0x70, 0x43), cut.getPixel(cut.width / 2, cut.height / 2))
        // Colour item 2 adds a colour filter to the preview. The same index is checked on the
        // finished sticker through colorList[2].
        clickItem(activity.findViewById(R.id.recyclerShapeColor)!!, 2)
        assertNotNull(preview.colorFilter)

        // OK adds the shape as the canvas's first child, with the chosen colour, and hides the
        // shapes panel.
        activity.findViewById<TextView>(R.id.txtOkShapeEdit)!!.performClick()
        idle()
        val shape = activity.canvasLayout!!.getChildAt(0) as StickerView
        assertEquals(ContextCompat.getColor(activity, activity.colorList[2]), shape.color)
        assertEquals(View.GONE, activity.shapePanel!!.visibility)

        // back closes the shape editor, not the screen
        click(R.id.linearMenuShapes)
        clickItem(activity.findViewById(R.id.recyclerShapes)!!, 1)
        activity.onBackPressed()
        assertEquals(View.GONE, editor.visibility)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theBackgroundPanelSetsASolidColourAndItsFirstItemClearsIt() {
        open()
        click(R.id.linearMenuBackground)
        val background = activity.findViewById<ImageView>(R.id.imgBG)!!
        // Item 2 of the first background group is a colour resource. It is resolved with
        // ContextCompat and must appear as a ColorDrawable on both imgBG and imgBGMain.
        clickItem(activity.backgroundRecycler!!, 2)
        val colour = ContextCompat.getColor(activity, activity.stickerResponses!![0].backgrounds!![0].images!![2].bgColor!!)
        assertEquals(colour, (background.drawable as ColorDrawable).color)
        assertEquals(colour, (activity.findViewById<ImageView>(R.id.imgBGMain)!!.drawable as ColorDrawable).color)

        click(R.id.linearMenuBackground)
        // Item 0 of the same group removes the background, leaving imgBG without a drawable.
        clickItem(activity.backgroundRecycler!!, 0)
        assertNull(background.drawable)
    }

    @Test
    fun layersListTopMostFirstAndADragReordersTheCanvas() {
        open()
        // The element added first is child 0 (bottom) and the one added second is child 1 (top).
        addElement(0)
        addElement(1)
        val bottom = activity.canvasLayout!!.getChildAt(0)
        val top = activity.canvasLayout!!.getChildAt(1)
        click(R.id.imgBtnLayers)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraintMenuLayers)!!.visibility)
        // layerItems lists the topmost view first, and each pair's second member is the canvas
        // view itself.
        assertSame(top, activity.layerItems[0].second)
        assertSame(bottom, activity.layerItems[1].second)
        val list = activity.findViewById<DragListView>(R.id.drag_list_view)!!
        assertEquals(2, list.adapter.itemCount)

        // the drag list moves the row, then reports the drop
        java.util.Collections.swap(activity.layerItems, 0, 1)
        // The drag listener is private in DragListView, so the test reads the mDragListListener
        // field by reflection. This stands in for a real drag gesture.
        val listener = DragListView::class.java.getDeclaredField("mDragListListener").apply { isAccessible = true }.get(list)
            as DragListView.DragListListener
        // The reported drop from 0 to 1 makes the activity reorder the canvas children to match
        // the swapped list, which reverses the two views after idling.
        listener.onItemDragEnded(0, 1)
        idle()
        assertSame(bottom, activity.canvasLayout!!.getChildAt(1))
        assertSame(top, activity.canvasLayout!!.getChildAt(0))
    }

    @Test
    fun previewClearsTheSelectionAndBackAsksBeforeDiscarding() {
        open()
        addElement(0)
        val sticker = activity.canvasLayout!!.getChildAt(0) as StickerView
        // A newly added sticker shows its border. Preview hides it.
        assertTrue(sticker.borderVisibility)
        click(R.id.imgBtnPreview)
        assertFalse(sticker.borderVisibility)

        // With a sticker on the canvas, back opens a dialog instead of leaving. Cancel only closes
        // the dialog; discard finishes the screen.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.txtBtnCancel1)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtBtnDiscard1)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    private fun addElement(position: Int) {
        // The child count is recorded before the tap, so waitFor can detect exactly one new
        // sticker.
        val count = activity.canvasLayout!!.childCount
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the item grid takes taps again
        click(R.id.linearMenuElements)
        clickItem(activity.elementsRecycler!!, position)
        waitFor { activity.canvasLayout!!.childCount == count + 1 }
    }
}
