/*
 * Compares the editor's lists with activity.stickerResponses[0], the catalogue object the editor
 * holds. It opens and closes each menu panel with back, turns tapped items and typed text into
 * stickers, and moves, rotates and scales a sticker through synthetic touches. A final test checks
 * the toasts shown when there is no network. Panel lists fill after the click that opens them, so
 * their counts are awaited with waitFor rather than read at once. The helpers open, clickItem,
 * waitFor, idle, touch and drag come from EditorTestBase.
 */
package com.beldevo.logo.maker.editor

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import server.CatalogueServer

/** The editor opens blank, the catalogue fills its panels, items and text become stickers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditorCatalogueTest : EditorTestBase() {

    @Test
    fun opensBlankAndLoadsTheCatalogueIntoItsPanels() {
        open()
        // Opened without a template, the canvas starts with no stickers.
        assertEquals(0, activity.canvasLayout!!.childCount)
        // no template: the reset button is hidden
        assertEquals(View.GONE, activity.gridIcon!!.visibility)
        val catalogue = activity.stickerResponses!![0]
        // Each top-level recycler has one item per catalogue group of its kind. The panel
        // recyclers opened further down have one item per image of the first group.
        assertEquals(catalogue.stickerElements!!.size, activity.elementRecyclerView!!.adapter!!.itemCount)
        assertEquals(catalogue.frames!!.size, activity.frameRecyclerView!!.adapter!!.itemCount)
        assertEquals(catalogue.Watercolor!!.size, activity.recyclerView!!.adapter!!.itemCount)
        assertEquals(catalogue.Splashcolor!!.size, activity.alignList!!.adapter!!.itemCount)
        assertEquals(catalogue.Shapes!!.size, activity.shapeRecyclerView!!.adapter!!.itemCount)
        // the Background panel starts with the palette as a "Solid" group
        assertEquals("Solid", catalogue.backgrounds!![0].name)
        // fonts from the assets, colours from the palette
        waitFor { activity.fontStylesRecycler!!.adapter?.itemCount ?: 0 > 0 }
        // Font names are asset paths under Fonts/.
        assertTrue(activity.fontNames.all { it.startsWith("Fonts/") })
        assertEquals(66, activity.fontColorRecycler!!.adapter!!.itemCount)

        // Each entry pairs a menu id with the panel view it shows and the recycler inside it. The
        // expected count is the number of images in the first group of that catalogue category.
        // Frames open colorPanel3, Watercolor opens bottomLayout and Splashcolor opens
        // bottomContainer.
        val panels = listOf(
            Triple(R.id.linearMenuElements, activity.elementsMenu!!, activity.elementsRecycler!!) to catalogue.stickerElements!![0].images!!.size,
            Triple(R.id.linearMenuFrames, activity.colorPanel3!!, activity.framesRecycler!!) to catalogue.frames!![0].images!!.size,
            Triple(R.id.linearMenuBackground, activity.backgroundMenu!!, activity.backgroundRecycler!!) to catalogue.backgrounds!![0].images!!.size,
            Triple(R.id.linearMenuWatercolor, activity.bottomLayout!!, activity.watercolorRecycler!!) to catalogue.Watercolor!![0].images!!.size,
            Triple(R.id.linearMenuSplashcolor, activity.bottomContainer!!, activity.splashColorRecycler!!) to catalogue.Splashcolor!![0].images!!.size,
            Triple(R.id.linearMenuShapes, activity.shapePanel!!, activity.shapesRecycler!!) to catalogue.Shapes!![0].images!!.size
        )
        for ((views, items) in panels) {
            val (menu, panel, recycler) = views
            activity.findViewById<View>(menu)!!.performClick()
            waitFor { recycler.adapter?.itemCount == items }
            assertEquals(View.VISIBLE, panel.visibility)
            // Back closes the open panel, and the loop then goes on to the next menu.
            activity.onBackPressed()
            assertEquals(View.GONE, panel.visibility)
        }
    }

    @Test
    fun elementFrameWatercolorAndSplashItemsBecomeImageStickers() {
        open()
        val menus = listOf(
            R.id.linearMenuElements to activity.elementsRecycler!!,
            R.id.linearMenuFrames to activity.framesRecycler!!,
            R.id.linearMenuWatercolor to activity.watercolorRecycler!!,
            R.id.linearMenuSplashcolor to activity.splashColorRecycler!!
        )
        // One item from each of four menus. Each tap adds a StickerView at the next child index,
        // and the sticker carries a loaded bitmap.
        for ((index, menu) in menus.withIndex()) {
            activity.findViewById<View>(menu.first)!!.performClick()
            clickItem(menu.second, 0)
            waitFor { activity.canvasLayout!!.childCount == index + 1 }
            val sticker = activity.canvasLayout!!.getChildAt(index) as StickerView
            assertTrue(sticker.borderVisibility)
            assertTrue(sticker.componentInfo.bitmap != null)
        }
        // only the newest sticker keeps its border
        assertEquals(1, (0 until 4).count { (activity.canvasLayout!!.getChildAt(it) as StickerView).borderVisibility })
    }

    @Test
    fun theSameItemListTakesASecondTap() {
        open()
        activity.findViewById<View>(R.id.linearMenuElements)!!.performClick()
        clickItem(activity.elementsRecycler!!, 0)
        waitFor { activity.canvasLayout!!.childCount == 1 }
        // Advancing the clock 500 ms between taps lets the same list accept a second tap on the
        // same item, which adds a second sticker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        clickItem(activity.elementsRecycler!!, 0)
        waitFor { activity.canvasLayout!!.childCount == 2 }
    }

    @Test
    fun textPanelAddsATextStickerWithTheTypedText() {
        open()
        activity.findViewById<View>(R.id.linearMenuText)!!.performClick()
        assertEquals(View.VISIBLE, activity.textPanel!!.visibility)
        // Example: "  Beldevo\nlogo " becomes "Beldevo logo". The sticker text is trimmed, and the
        // line break is replaced by a space.
        activity.findViewById<EditText>(R.id.edtInputText)!!.setText("  Beldevo\nlogo ")
        activity.findViewById<View>(R.id.imgTextDone)!!.performClick()
        idle()
        val sticker = activity.canvasLayout!!.getChildAt(0) as AutofitTextRel
        assertEquals("Beldevo logo", sticker.textInfo.text)
        assertEquals(View.GONE, activity.textPanel!!.visibility)

        // blank text: a toast, no sticker, the panel stays open
        activity.findViewById<View>(R.id.linearMenuText)!!.performClick()
        // The field is blank on reopening, as the toast shows: done with blank text adds nothing
        // and keeps the panel open.
        activity.findViewById<View>(R.id.imgTextDone)!!.performClick()
        assertEquals("Type something", ShadowToast.getTextOfLatestToast())
        assertEquals(1, activity.canvasLayout!!.childCount)
        assertEquals(View.VISIBLE, activity.textPanel!!.visibility)
    }

    @Test
    fun stickersAreSelectedMovedRotatedAndScaledByTouch() {
        open()
        activity.findViewById<View>(R.id.linearMenuElements)!!.performClick()
        clickItem(activity.elementsRecycler!!, 0)
        waitFor { activity.canvasLayout!!.childCount == 1 }
        val sticker = activity.canvasLayout!!.getChildAt(0) as StickerView
        idle()
        // a touch on the empty canvas deselects
        touch(activity.canvasLayout!!, MotionEvent.ACTION_DOWN, IntArray(2), 5f, 5f)
        assertTrue(!sticker.borderVisibility)

        val x = sticker.x
        val y = sticker.y
        // Dragging the sticker by (60, 40) selects it again and moves it by the same amount,
        // within 1 px.
        drag(sticker, 0f, 0f, 60f, 40f)
        assertTrue(sticker.borderVisibility)
        assertEquals(x + 60f, sticker.x, 1f)
        assertEquals(y + 40f, sticker.y, 1f)

        // The test relies on the order of the sticker's visible children: the one before last
        // rotates and the last one scales.
        val handles = (0 until sticker.childCount).map { sticker.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        val rotation = sticker.rotation
        // A 120 px vertical drag on the rotate handle must change the rotation.
        drag(handles[handles.size - 2], 0f, 0f, 0f, 120f)
        assertNotEquals(rotation, sticker.rotation)

        val width = sticker.layoutParams.width
        // An 80 px diagonal drag on the scale handle must widen the layout params.
        drag(handles[handles.size - 1], 0f, 0f, 80f, 80f)
        assertTrue(sticker.layoutParams.width > width)
    }

    @Test
    fun withoutNetworkThePanelsSaySo() {
        open()
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, every menu below refuses to open and shows the
        // please_turn_on_internet toast.
        shadowOf(cm).setActiveNetworkInfo(null)
        for (menu in listOf(R.id.linearMenuText, R.id.linearMenuElements, R.id.linearMenuFrames, R.id.linearMenuBackground,
                R.id.linearMenuWatercolor, R.id.linearMenuSplashcolor, R.id.linearMenuShapes)) {
            // Resets the toast record, so each menu's toast is checked on its own and not left
            // over from the one before.
            ShadowToast.reset()
            activity.findViewById<View>(menu)!!.performClick()
            assertEquals(activity.getString(R.string.please_turn_on_internet), ShadowToast.getTextOfLatestToast())
        }
        // The panels stay closed after the refused taps.
        assertEquals(View.GONE, activity.elementsMenu!!.visibility)
        assertEquals(View.GONE, activity.textPanel!!.visibility)
    }
}
