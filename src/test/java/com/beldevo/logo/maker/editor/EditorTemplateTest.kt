/*
 * Covers two ways the editor takes template data. The first test builds a template folder on disk
 * (frame image, sticker image, font and a myconfig.json whose geometry is in percentages) and
 * passes its path under unzipPathKey. It then checks the frame, stickers and font the activity
 * builds from it, and that reset rebuilds the same canvas from the folder. The second test adds a
 * text sticker by hand, calls fetchTemplateParams, and checks that the selected box takes
 * rotation, spacing and geometry from the fetched params while keeping its typed text.
 */
package com.beldevo.logo.maker.editor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/** The editor on a template: a downloaded template folder opens with its frame, font and stickers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditorTemplateTest : EditorTestBase() {

    @Test
    fun aTemplateFolderOpensWithItsFrameFontAndStickersPlacedByPercentages() {
        val folder = Files.createTempDirectory("template").toFile()
        File("stubs/data/stickers/element_a_item_a.png").copyTo(File(folder, "frame.png"))
        File("stubs/data/stickers/element_b_item_a.png").copyTo(File(folder, "icon.png"))
        File("src/main/assets/Fonts/Arvo-Regular.ttf").copyTo(File(folder, "Brand.ttf"))
        // Geometry is in percent of the canvas: the image sticker at x=50, y=50 lands at half the
        // canvas width and height. The index fields, not the order in the JSON, decide the
        // stickers' order on the canvas.
        File(folder, "myconfig.json").writeText("""[{"frame": "frame.png", "bgColor": "",
            "textSticker": [{"text": "Cafe", "color": "#FF0000", "letterSpace": 10, "fontName": "Brand.ttf", "index": 2,
                "rotate": 0, "x": 10, "y": 20, "w": 60, "h": 40}],
            "imageSticker": [{"icon": "icon.png", "index": 1, "x": 50, "y": 50, "w": 80, "h": 90}]}]""")

        val intent = Intent(ApplicationProvider.getApplicationContext(), LogoParamsActivity::class.java)
            .putExtra("unzipPathKey", folder.absolutePath)
        // The activity is built here rather than through open(), because the template path must
        // already be in the launch intent.
        controller = Robolectric.buildActivity(LogoParamsActivity::class.java, intent).setup()
        // Geometry is read from componentInfo below, so the wait also covers that info being set,
        // not only the child count.
        waitFor { activity.canvasLayout!!.childCount == 2 && (activity.canvasLayout!!.getChildAt(0) as? StickerView)?.componentInfo != null }
        assertEquals(View.VISIBLE, activity.gridIcon!!.visibility)

        // the frame fills both background images
        waitFor { activity.findViewById<ImageView>(R.id.imgBG)!!.drawable is BitmapDrawable }
        assertTrue(activity.findViewById<ImageView>(R.id.imgBGMain)!!.drawable is BitmapDrawable)

        // stickers in the template's index order: the image (index 1), then the text (index 2)
        val canvas = activity.canvasLayout!!
        val image = (canvas.getChildAt(0) as StickerView).componentInfo
        // A tolerance of 1 pixel absorbs rounding from the percent conversion.
        assertEquals(canvas.width * 50 / 100f, image.posX, 1f)
        assertEquals(canvas.height * 50 / 100f, image.posY, 1f)
        val text = (canvas.getChildAt(1) as AutofitTextRel).textInfo
        assertEquals("Cafe", text.text)
        assertEquals(Color.RED, text.textColor)
        // The font is stored as an absolute path into the template folder, not as the bare file
        // name from the JSON.
        assertEquals(File(folder, "Brand.ttf").absolutePath, text.fontName)
        assertEquals(canvas.width * 10 / 100f, text.posX, 1f)
        // Expected width is half the canvas width, truncated to whole pixels; for a canvas 1000
        // pixels wide this is 500f.
        assertEquals((canvas.width * 50 / 100f).toInt().toFloat(), text.width, 1f)

        // the template's font joins the font list ahead of the bundled ones
        waitFor { activity.fontNames.isNotEmpty() }
        assertEquals("Brand.ttf", activity.fontNames[0])

        // reset reloads the template from its folder
        click(R.id.imgBtnReset)
        // Reset clears and rebuilds the canvas, so the same two conditions as the first load are
        // waited for again.
        waitFor { canvas.childCount == 2 && (canvas.getChildAt(0) as? StickerView)?.componentInfo != null }
        assertEquals("Cafe", (canvas.getChildAt(1) as AutofitTextRel).textInfo.text)
        folder.deleteRecursively()
    }

    @Test
    fun theTemplateParamsNodeSetsTheSelectedTextBox() {
        open()
        click(R.id.linearMenuText)
        activity.findViewById<android.widget.EditText>(R.id.edtInputText)!!.setText("Box")
        click(R.id.imgTextDone)
        val sticker = activity.canvasLayout!!.getChildAt(0) as AutofitTextRel
        // The new text sticker is left selected, and that selected box is the one
        // fetchTemplateParams changes.
        assertTrue(sticker.borderVisibility)

        activity.fetchTemplateParams()
        // The params arrive after a fetch, so the test waits for the rotation of 15 before reading
        // the other values.
        waitFor { sticker.textInfo.rotation == 15f }
        val canvas = activity.canvasLayout!!
        assertEquals("Box", sticker.textInfo.text)
        assertEquals(12f, sticker.textInfo.letterSpacing, 0.001f)
        assertEquals(canvas.width * 10 / 100f, sticker.textInfo.posX, 1f)
        assertEquals(canvas.height * 20 / 100f, sticker.textInfo.posY, 1f)
        // The width is 60 percent of the canvas, truncated to whole pixels: 600 for a canvas 1000
        // pixels wide.
        assertEquals((canvas.width * 60 / 100f).toInt().toFloat(), sticker.textInfo.width, 1f)
    }
}
