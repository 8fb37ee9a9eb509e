/*
 * Builds stickers directly in a RelativeLayout on a plain activity and feeds them info objects,
 * with no editor around them. One test round-trips an ImageStickerInfo through Gson. It checks
 * that a draft keeps the file path and geometry but not the bitmap, and that the sticker reloads
 * the image from that path. The other test checks how a TextStickerInfo's colour and alpha values
 * reach the background and text child views.
 */
package com.beldevo.logo.maker.editor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import app.logo.editor.core.model.sticker.ImageStickerInfo
import app.logo.editor.core.model.text.TextStickerInfo
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** What a sticker shows from its info, and what a saved draft keeps of it. */
@RunWith(RobolectricTestRunner::class)
class StickerContentTest {

    private val canvas = RelativeLayout(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun aReopenedDraftStickerReadsItsImageFromStickerPath_theBitmapIsNotSaved() {
        val file = File.createTempFile("sticker", ".png")
        // A 40x20 PNG on disk, so the reloaded size proves the image came from the file and not
        // from the 1x1 bitmap set below.
        file.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val saved = Gson().toJson(ImageStickerInfo().apply {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            stickerPath = file.absolutePath; posX = 10f; posY = 20f; width = 200f; height = 100f; rotation = 30f
        })
        // The bitmap field is left out of the JSON.
        assertFalse(saved.contains("bitmap"))

        val sticker = StickerView(canvas.context)
        canvas.addView(sticker)
        sticker.setComponentInfo(Gson().fromJson(saved, ImageStickerInfo::class.java))

        // Child 1 is the sticker's image view.
        val shown = ((sticker.getChildAt(1) as ImageView).drawable as BitmapDrawable).bitmap
        assertEquals(40, shown.width)
        assertEquals(20, shown.height)
        // The info width of 200 becomes the layout width in pixels.
        assertEquals(200, sticker.layoutParams.width)
        assertEquals(30f, sticker.rotation, 0f)
    }

    @Test
    fun textBackgroundIsTheColourAtBgAlphaUnlessADrawableIsNamed() {
        val sticker = AutofitTextRel(canvas.context)
        canvas.addView(sticker)
        sticker.setTextInfo(TextStickerInfo().apply {
            // bgAlpha is on a 0-255 scale (51 gives 0.2) and textAlpha on a 0-100 scale (50 gives
            // 0.5), as the assertions below show.
            text = "Logo"; width = 200f; height = 100f; bgColor = Color.RED; bgAlpha = 51; textAlpha = 50
        }, false)
        val background = sticker.getChildAt(1) as ImageView
        assertEquals(Color.RED, (background.background as ColorDrawable).color)
        assertEquals(0.2f, background.alpha, 0.001f)
        // Child 2 is the text view; its alpha carries textAlpha.
        assertEquals(0.5f, sticker.getChildAt(2).alpha, 0.001f)
    }
}
