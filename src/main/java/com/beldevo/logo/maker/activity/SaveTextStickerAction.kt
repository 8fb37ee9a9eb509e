/*
 * Builds a new TextStickerInfo from the activity's text input and applies it to the canvas, then
 * clears the input and hides the soft keyboard. With an originTextInfo it copies that sticker's
 * styling and geometry, overlaid with the activity's current color, spacing, rotation and texture
 * name, and pushes the result onto the bordered AutofitTextRel children. Without one it uses fixed
 * defaults and adds a new sticker centered on the canvas. The text is read from textInput at the
 * start, before the field is emptied at the end.
 */
package com.beldevo.logo.maker.activity

import android.graphics.Color
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.customSticker.text.AutofitTextRel

import app.logo.editor.core.model.text.TextStickerInfo

import app.logo.editor.core.sticker.util.DisplayUtils

import app.logo.editor.core.model.sticker.IdGenerator

class SaveTextStickerAction(
    private val activity: LogoParamsActivity,
    private val originTextInfo: TextStickerInfo?
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        // Newlines become spaces, so the stored text is one line; for example "AB\nCD" becomes "AB
        // CD".
        val text = activity.rawText.replace("\n", " ")
        val textInfo = TextStickerInfo()
        if (originTextInfo != null) {
            textInfo.setText(text)
            // Any exception while copying jumps to the catch below, which resets most fields to
            // the new-sticker defaults; rotation and textureImageUrl are not reset there, so they
            // hold a value only if it was assigned before the failure.
            try {
                textInfo.textColor = activity.defaultTextColor
                textInfo.letterSpacing = activity.letterSpacing
                textInfo.rotation = activity.rot
                textInfo.textAlpha = originTextInfo.textAlpha
                textInfo.shadowColor = originTextInfo.shadowColor
                textInfo.shadowRadius = originTextInfo.shadowRadius
                textInfo.backgroundColor = originTextInfo.backgroundColor
                textInfo.fontName = originTextInfo.fontName
                textInfo.textureImageUrl = activity.selectedFontName
                textInfo.bgAlpha = originTextInfo.bgAlpha
                textInfo.alpha = originTextInfo.alpha
                textInfo.fontPath = ""
                textInfo.posX = originTextInfo.posX
                textInfo.posY = originTextInfo.posY
                textInfo.width = originTextInfo.width
                textInfo.height = originTextInfo.height
            } catch (e: Exception) {
                e.printStackTrace()
                textInfo.textColor = activity.defaultTextColor
                textInfo.letterSpacing = activity.letterSpacing
                textInfo.textAlpha = 100
                textInfo.shadowColor = Color.BLACK
                textInfo.shadowRadius = 0
                textInfo.backgroundColor = Color.BLACK
                textInfo.fontName = "0"
                textInfo.bgAlpha = 0
                textInfo.alpha = 0
                textInfo.fontPath = ""
                // Centers a 200dp box by taking half the canvas size minus 100dp; for example, if
                // dpToPx gives 300 for 100dp on a 1080px-wide canvas, posX is 540 - 300 = 240.
                textInfo.posX = activity.canvasLayout!!.width / 2 -
                        DisplayUtils.dpToPx(activity, 100.0f)
                textInfo.posY = activity.canvasLayout!!.height / 2 -
                        DisplayUtils.dpToPx(activity, 100.0f)
                textInfo.width = DisplayUtils.dpToPx(
                    activity,
                    200.0f
                )
                textInfo.height = DisplayUtils.dpToPx(
                    activity,
                    200.0f
                )
            }

            // Only children with a visible border receive the new info; with none bordered nothing
            // on the canvas changes, and with several bordered each gets the same TextStickerInfo
            // instance.
            for (i in 0 until activity.canvasLayout!!.childCount) {
                val v = activity.canvasLayout!!.getChildAt(i)
                if (v is AutofitTextRel) {
                    if (v.getBorderVisibility()) {
                        v.setTextInfo(textInfo, false)
                        v.setBorderVisibility(true)
                        v.setRotation(activity.rot)
                    }
                }
            }
        } else {
            // New sticker: the same defaults as the catch fallback, plus rotation and texture name
            // taken from the activity.
            textInfo.setText(text)
            textInfo.textColor = activity.defaultTextColor
            textInfo.letterSpacing = activity.letterSpacing
            textInfo.textAlpha = 100
            textInfo.shadowColor = Color.BLACK
            textInfo.shadowRadius = 0
            textInfo.backgroundColor = Color.BLACK
            textInfo.fontName = "0"
            textInfo.textureImageUrl = activity.selectedFontName
            textInfo.bgAlpha = 0
            textInfo.alpha = 0
            textInfo.fontPath = ""
            textInfo.rotation = activity.rot
            textInfo.posX = activity.canvasLayout!!.width / 2 -
                    DisplayUtils.dpToPx(activity, 100.0f)
            textInfo.posY = activity.canvasLayout!!.height / 2 -
                    DisplayUtils.dpToPx(activity, 100.0f)
            textInfo.width = DisplayUtils.dpToPx(
                activity,
                200.0f
            )
            textInfo.height = DisplayUtils.dpToPx(
                activity,
                200.0f
            )
            try {
                activity.clearStickerBorders()
                val textSticker = AutofitTextRel(activity)
                // The view is attached to canvasLayout before setTextInfo, so the info is applied
                // to a view that is already on the canvas.
                activity.canvasLayout!!.addView(textSticker)
                textSticker.setTextInfo(textInfo, false)
                textSticker.id = IdGenerator.next()
                textSticker.setOnAutofitListener(activity)
                textSticker.setBorderVisibility(true)
                textSticker.setRotation(activity.rot)
            } catch (error: ArrayIndexOutOfBoundsException) {
                error.printStackTrace()
            }
        }
        // Cleanup runs on both branches. setProgressVisible(false) ends in hideActivePanel, and
        // then the input is emptied and the keyboard is hidden using textInput's window token.
        activity.setProgressVisible(false)
        activity.textInput!!.setText("")
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.textInput!!.windowToken, 0)
    }
}

/**
 * Reads textInput's current contents; this throws NullPointerException if textInput is null.
 */
private val LogoParamsActivity.rawText get() = textInput!!.text.toString()

// The info has a setFontPath (which stores the font name) but no fontPath to read.
private var TextStickerInfo.fontPath get() = fontName; set(value) { setFontPath(value) }
