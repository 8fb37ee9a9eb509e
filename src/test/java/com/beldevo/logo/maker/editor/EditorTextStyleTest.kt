/*
 * Checks the text panel from input to sticker. Styles chosen while typing (font, palette colour,
 * spacing, the custom colour dialog, an image texture) show live on the input field and are then
 * carried into the TextStickerInfo of the sticker that the done button adds. The third test
 * reopens an existing sticker through the edit button and confirms that done updates it in place.
 * Every test starts from open() and the text menu, and reads the field through the input property.
 */
package com.beldevo.logo.maker.editor

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Text stickers: font, palette and dialog colour, image texture, letter spacing, editing again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditorTextStyleTest : EditorTestBase() {

    /**
     * Looked up on each use, so it refers to the current activity's field.
     */
    private val input get() = activity.findViewById<EditText>(R.id.edtInputText)!!

    @Test
    fun fontColourAndSpacingGoIntoTheNewTextSticker() {
        open()
        click(R.id.linearMenuText)
        input.setText("Logo")
        // font grid: the second asset font
        val defaultFont = input.typeface
        clickItem(activity.findViewById(R.id.recyclerFontStyles)!!, 1)
        // Compared by identity, so any new Typeface object counts as a change.
        assertNotSame(defaultFont, input.typeface)
        // colour tab: palette colour 3
        click(R.id.linearOptionFontColor)
        clickItem(activity.findViewById(R.id.recyclerFontColor)!!, 3)
        // colorList holds colour resource ids, resolved here into the colour the field is expected
        // to show.
        val colour = ContextCompat.getColor(activity, activity.colorList[3])
        assertEquals(colour, input.currentTextColor)
        // letter spacing tab: the seekbar value / 100, shown in txtSpacingCount
        click(R.id.linearOptionFontTextStyle)
        activity.findViewById<SeekBar>(R.id.seekLetterSpacing)!!.progress = 25
        // The field shows spacing in ems, progress / 100, so 25 gives 0.25, while the sticker
        // keeps the raw 25, as checked below.
        assertEquals(0.25f, input.letterSpacing, 0.001f)
        assertEquals(activity.getString(R.string.txt_space_count, "25"), activity.findViewById<TextView>(R.id.txtSpacingCount)!!.text.toString())

        click(R.id.imgTextDone)
        val info = (activity.canvasLayout!!.getChildAt(0) as AutofitTextRel).textInfo
        assertEquals("Logo", info.text)
        // The sticker keeps the font as the fontNames entry at the clicked position.
        assertEquals(activity.fontNames[1], info.fontName)
        assertEquals(colour, info.textColor)
        // colorPosition keeps the palette index, 3, alongside the resolved colour.
        assertEquals(3, info.colorPosition)
        assertEquals(25f, info.letterSpacing, 0.001f)
    }

    @Test
    fun customColourDialogAndImageTexture() {
        open()
        click(R.id.linearMenuText)
        input.setText("Tex")
        click(R.id.linearOptionFontColor)
        // the first palette entry opens the colour dialog; its positive button applies the colour
        clickItem(activity.findViewById(R.id.recyclerFontColor)!!, 0)
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ColorPicker") as ColorPickerDialog
        // android.R.id.button1 is the dialog's positive button.
        dialog.dialog!!.findViewById<View>(android.R.id.button1)!!.performClick()
        idle()
        // After confirming, the selected index stays 0, the dialog entry.
        assertEquals(0, activity.selectedColorIndex)

        // an image texture paints the text through a shader
        val texture = activity.stickerResponses!![0].ShapesTextures!![0].image
        clickItem(activity.findViewById(R.id.recyclerTextTextures)!!, 0)
        // The shader is set only once the texture image has loaded, hence the wait.
        waitFor { input.paint.shader != null }
        // selectedFontName holds the texture's image string while a texture is chosen.
        assertEquals(texture, activity.selectedFontName)
        click(R.id.imgTextDone)
        val info = (activity.canvasLayout!!.getChildAt(0) as AutofitTextRel).textInfo
        assertEquals(texture, info.textureImageUrl)
    }

    @Test
    fun aSelectedTextStickerIsEditedAgain() {
        open()
        click(R.id.linearMenuText)
        input.setText("First")
        click(R.id.imgTextDone)
        val sticker = activity.canvasLayout!!.getChildAt(0) as AutofitTextRel
        // a tap on the sticker selects it and shows the edit button
        tap(sticker)
        val edit = activity.findViewById<View>(R.id.imgEditTextSticker)!!
        assertEquals(View.VISIBLE, edit.visibility)
        edit.performClick()
        idle()
        assertEquals(View.VISIBLE, activity.textPanel!!.visibility)
        assertEquals("First", input.text.toString())
        input.setText("Second")
        click(R.id.imgTextDone)
        // There is still one child: done edited the selected sticker instead of adding one, and
        // the same view object shows the new text.
        assertEquals(1, activity.canvasLayout!!.childCount)
        assertEquals("Second", sticker.textInfo.text)
    }

    private fun tap(view: View) = drag(view, 10f, 10f, 0f, 0f)
}
