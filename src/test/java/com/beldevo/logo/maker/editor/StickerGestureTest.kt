/*
 * Drives the stickers' touch handling with raw MotionEvents on a 1000x1000 canvas, without the
 * editor. imageSticker() builds a StickerView with a 300x300 box at (100, 200), a size cap of 800
 * and the recording listener. Each test sends down, move and up events to the sticker body or to
 * one of its handle children. The listener records callback names in calls, so tests check both
 * the order of the callbacks and the resulting geometry, in the view and in its info. Touch points
 * are raw screen values, so centre() converts the sticker's position through the canvas's location
 * on screen.
 */
package com.beldevo.logo.maker.editor

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import app.logo.editor.core.model.sticker.ImageStickerInfo
import app.logo.editor.core.model.text.TextStickerInfo
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.AutoResizeTextView
import com.beldevo.logo.maker.customSticker.view.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A sticker's own touch rules: select on touch, drag, rotate and scale by the handles. */
@RunWith(RobolectricTestRunner::class)
class StickerGestureTest {

    private lateinit var canvas: RelativeLayout
    /**
     * Callback names in arrival order; JUnit makes a new test instance, and so a new list, for
     * each test.
     */
    private val calls = ArrayList<String>()

    /**
     * One object implements the listener interfaces of both sticker types.
     */
    private val listener = object : StickerView.Listener, AutofitTextRel.Listener {
        override fun onRotateDown(view: View?) { calls.add("rotateDown") }
        override fun onRotateMove(view: View?) { calls.add("rotateMove") }
        override fun onRotateUp(view: View?) { calls.add("rotateUp") }
        override fun onScaleDown(view: View?) { calls.add("scaleDown") }
        override fun onScaleMove(view: View?) { calls.add("scaleMove") }
        override fun onScaleUp(view: View?) { calls.add("scaleUp") }
        override fun onTouchDown(view: View?) {
            // The editor clears every border here; the sticker shows its own afterwards.
            (view as StickerView?)?.setBorderVisibility(false)
            calls.add("touchDown")
        }
        override fun onTouchMove(view: View?) { calls.add("touchMove") }
        override fun onTouchUp(view: View?) { calls.add("touchUp") }
    }

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        canvas = RelativeLayout(activity)
        // Attaching the canvas at a fixed 1000x1000 gives it a location on screen for centre() to
        // read.
        activity.setContentView(canvas, RelativeLayout.LayoutParams(1000, 1000))
    }

    private fun imageSticker(): StickerView {
        val sticker = StickerView(canvas.context)
        canvas.addView(sticker)
        // The parent size bounds where a drag may move the centre; setViewWH sets the largest box
        // that scaling may reach.
        sticker.setParentSize(1000f, 1000f)
        sticker.setViewWH(800f, 800f)
        sticker.setComponentInfo(ImageStickerInfo().apply {
            bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            posX = 100f; posY = 200f; width = 300f; height = 300f
        })
        sticker.setOnStickerListener(listener)
        // Idling runs work posted while the sticker was set up, before any touch arrives.
        settle()
        return sticker
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Sends a raw (screen) touch point to the view. */
    private fun touch(view: View, action: Int, rawX: Float, rawY: Float) {
        val now = SystemClock.uptimeMillis()
        // The sticker's handlers are driven by the raw screen values given here.
        val event = MotionEvent.obtain(now, now, action, rawX, rawY, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** The sticker's centre in screen coordinates. */
    private fun centre(sticker: View): Pair<Float, Float> {
        val onScreen = IntArray(2)
        canvas.getLocationOnScreen(onScreen)
        // Built from x and y plus half the layout size, so it follows moves and scaling; rotation
        // about the centre does not move it.
        return Pair(onScreen[0] + sticker.x + sticker.layoutParams.width / 2f, onScreen[1] + sticker.y + sticker.layoutParams.height / 2f)
    }

    @Test
    fun touchSelectsAfterTheListenerAndDragMovesByTheFingersPath() {
        val sticker = imageSticker()
        assertEquals(false, sticker.borderVisibility)

        touch(sticker, MotionEvent.ACTION_DOWN, 500f, 500f)
        // The border shows after onTouchDown runs, even though the listener hid it.
        assertTrue(sticker.borderVisibility)
        touch(sticker, MotionEvent.ACTION_MOVE, 550f, 430f)
        touch(sticker, MotionEvent.ACTION_UP, 550f, 430f)

        assertEquals(listOf("touchDown", "touchMove", "touchUp"), calls)
        // The finger moved by (+50, -70), so the box moved from (100, 200) to (150, 130).
        assertEquals(150f, sticker.componentInfo.posX, 0.01f)
        assertEquals(130f, sticker.componentInfo.posY, 0.01f)
    }

    @Test
    fun dragKeepsTheCentreInsideTheCanvas() {
        val sticker = imageSticker()
        touch(sticker, MotionEvent.ACTION_DOWN, 0f, 0f)
        // The requested move is far outside the canvas; clamping holds the centre on the edge:
        // centre x = 850 + 150 = 1000 and centre y = -150 + 150 = 0.
        touch(sticker, MotionEvent.ACTION_MOVE, 5000f, -5000f)
        // width 300: the left edge stops at 1000 - 150, the top at -150
        assertEquals(850f, sticker.x, 0.01f)
        assertEquals(-150f, sticker.y, 0.01f)
    }

    @Test
    fun rotateHandleTurnsByTheAngleSweptAroundTheCentre() {
        val sticker = imageSticker()
        // Child 2 is the rotate handle.
        val rotateHandle = sticker.getChildAt(2)
        val (cx, cy) = centre(sticker)
        touch(rotateHandle, MotionEvent.ACTION_DOWN, cx + 100f, cy)
        touch(rotateHandle, MotionEvent.ACTION_MOVE, cx, cy + 100f)
        // From right of the centre to below it is a quarter turn clockwise in screen coordinates:
        // 90 degrees.
        assertEquals(90f, sticker.rotation, 0.01f)
        // This point sits just above the left side, a sweep of about 180.57 degrees from the
        // start, which is reported as -179.43.
        touch(rotateHandle, MotionEvent.ACTION_MOVE, cx - 100f, cy - 1f)
        touch(rotateHandle, MotionEvent.ACTION_UP, cx - 100f, cy - 1f)
        // a sweep past the half turn is the same turn the other way round
        assertEquals(-179.43f, sticker.rotation, 0.01f)
        // The view's rotation and the stored info's rotation stay in step.
        assertEquals(-179.43f, sticker.componentInfo.rotation, 0.01f)
        assertEquals(listOf("rotateDown", "rotateMove", "rotateMove", "rotateUp"), calls)
    }

    @Test
    fun scaleHandleResizesAboutTheCentreUpToTheLimit() {
        val sticker = imageSticker()
        // Child 3 is the scale handle.
        val scaleHandle = sticker.getChildAt(3)
        val (cx, cy) = centre(sticker)
        touch(scaleHandle, MotionEvent.ACTION_DOWN, cx + 100f, cy)
        touch(scaleHandle, MotionEvent.ACTION_MOVE, cx + 200f, cy)
        // The handle starts 100 from the centre and moves to 200, so the 300 box doubles to 600.
        assertEquals(600, sticker.layoutParams.width)
        // The centre stays at (250, 350), so the new left is 250 - 300 = -50 and the new top is
        // 350 - 300 = 50.
        assertEquals(-50f, sticker.x, 0.01f)
        assertEquals(50f, sticker.y, 0.01f)
        // setViewWH(800, 800) caps the size
        touch(scaleHandle, MotionEvent.ACTION_MOVE, cx + 1000f, cy)
        assertEquals(800, sticker.layoutParams.height)
        val info = sticker.componentInfo
        assertEquals(800f, info.width, 0.01f)
        // At the capped size of 800, the left edge is 250 - 400 = -150, which keeps the centre at
        // 250.
        assertEquals(cx, centre(sticker).first, 0.01f)
    }

    @Test
    fun scalingATextStickerFitsItsTextToTheLargerBox() {
        // On a text sticker the text view is child 2 and the scale handle is child 4.
        val sticker = AutofitTextRel(canvas.context)
        canvas.addView(sticker)
        sticker.setTextInfo(TextStickerInfo().apply {
            text = "Logo"; posX = 100f; posY = 100f; width = 200f; height = 120f
        }, false)
        sticker.setOnAutofitListener(listener)
        settle()
        val text = sticker.getChildAt(2) as AutoResizeTextView
        val before = text.textSize

        val (cx, cy) = centre(sticker)
        // The handle moves from 50 to 100 pixels right of the centre, doubling the 200 width to
        // 400.
        touch(sticker.getChildAt(4), MotionEvent.ACTION_DOWN, cx + 50f, cy)
        touch(sticker.getChildAt(4), MotionEvent.ACTION_MOVE, cx + 100f, cy)
        touch(sticker.getChildAt(4), MotionEvent.ACTION_UP, cx + 100f, cy)
        settle()

        assertEquals(400f, sticker.textInfo.width, 0.01f)
        // The text size must grow by more than half, not merely stay the same.
        assertTrue("text grows with the box: $before -> ${text.textSize}", text.textSize > before * 1.5f)
        val paint = text.paint
        // After growing, the text must still fit inside the view's inner width.
        assertTrue(paint.measureText("Logo") <= text.width - text.compoundPaddingLeft - text.compoundPaddingRight)
    }

    @Test
    fun letterSpacingIsKeptRawAndShownInHundredthsOfTheTextSize() {
        val sticker = AutofitTextRel(canvas.context)
        canvas.addView(sticker)
        sticker.setTextInfo(TextStickerInfo().apply { text = "Logo"; width = 200f; height = 100f }, false)
        // The value is given raw, in the same units as the letter-spacing seekbar's progress.
        sticker.applyLetterSpacing(25f)
        assertEquals(25f, sticker.textInfo.letterSpacing, 0f)
        // The text view gets 25 / 100 = 0.25 em.
        assertEquals(0.25f, (sticker.getChildAt(2) as AutoResizeTextView).letterSpacing, 0.0001f)
    }
}
