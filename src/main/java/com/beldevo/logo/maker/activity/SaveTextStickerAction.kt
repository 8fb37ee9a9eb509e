package com.beldevo.logo.maker.activity

import android.graphics.Color
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.customSticker.text.AutofitTextRel

import app.logo.editor.core.model.text.TextStickerInfo

import app.logo.editor.core.sticker.util.DisplayUtils

import app.logo.editor.core.model.sticker.IdGenerator

/**
 * Saves the edit text either onto every selected text sticker when editing, or as a new centered
 * sticker.
 */
class SaveTextStickerAction(
    private val activity: LogoParamsActivity,
    private val originTextInfo: TextStickerInfo?
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        // Newlines become spaces, so the stored text is always a single line.
        val text = activity.rawText.replace("\n", " ")
        val textInfo = TextStickerInfo()
        // Editing keeps the original sticker's size, style and position; only text, colors,
        // spacing, image and rotation come from the editor.
        if (originTextInfo != null) {
            textInfo.setText(text)
            try {
                textInfo.textColor = activity.defaultTextColor
                textInfo.lineSpacing = activity.letterSpacing
                textInfo.letterSpacing = activity.letterSpacing
                textInfo.rotation = activity.rot
                textInfo.textSize = originTextInfo.textSize
                textInfo.shadowColor = originTextInfo.shadowColor
                textInfo.shadowRadius = originTextInfo.shadowRadius
                textInfo.backgroundColor = originTextInfo.backgroundColor
                textInfo.fontName = originTextInfo.fontName
                textInfo.image = activity.selectedFontName
                textInfo.strokeWidth = originTextInfo.strokeWidth
                textInfo.alpha = originTextInfo.alpha
                textInfo.fontPath = ""
                textInfo.x = originTextInfo.x
                textInfo.y = originTextInfo.y
                textInfo.width = originTextInfo.width
                textInfo.height = originTextInfo.height
            } catch (e: Exception) {
                e.printStackTrace()
                textInfo.textColor = activity.defaultTextColor
                textInfo.lineSpacing = activity.letterSpacing
                textInfo.letterSpacing = activity.letterSpacing
                textInfo.textSize = 100
                textInfo.shadowColor = Color.BLACK
                textInfo.shadowRadius = 0
                textInfo.backgroundColor = Color.BLACK
                textInfo.fontName = "0"
                textInfo.strokeWidth = 0
                textInfo.alpha = 0
                textInfo.fontPath = ""
                // Centers a 200dp box: on a 1080px-wide view at density 3, 100dp is 300px, so x =
                // 540 - 300 = 240.
                textInfo.x = activity.canvasLayout!!.width / 2 -
                        DisplayUtils.dpToPx(activity, 100.0f)
                textInfo.y = activity.canvasLayout!!.height / 2 -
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

            // A visible border marks a sticker as selected, so every selected text sticker
            // receives the same info.
            for (i in 0 until activity.canvasLayout!!.childCount) {
                val v = activity.canvasLayout!!.getChildAt(i)
                if (v is AutofitTextRel) {
                    if (v.getBorderVisibility()) {
                        v.setTextInfo(textInfo, false)
                        v.setBorderVisibility(true)
                        v.setTextRotation(activity.rot)
                    }
                }
            }
        } else {
            textInfo.setText(text)
            textInfo.textColor = activity.defaultTextColor
            textInfo.lineSpacing = activity.letterSpacing
            textInfo.letterSpacing = activity.letterSpacing
            textInfo.textSize = 100
            textInfo.shadowColor = Color.BLACK
            textInfo.shadowRadius = 0
            textInfo.backgroundColor = Color.BLACK
            textInfo.fontName = "0"
            textInfo.image = activity.selectedFontName
            textInfo.strokeWidth = 0
            textInfo.alpha = 0
            textInfo.fontPath = ""
            textInfo.rotation = activity.rot
            textInfo.x = activity.canvasLayout!!.width / 2 -
                    DisplayUtils.dpToPx(activity, 100.0f)
            textInfo.y = activity.canvasLayout!!.height / 2 -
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
                // Cleared before adding, so the new sticker is the only one with a visible border
                // and later border checks find it.
                activity.clearStickerBorders()
                val textSticker = AutofitTextRel(activity)
                activity.canvasLayout!!.addView(textSticker)
                textSticker.setTextInfo(textInfo, false)
                textSticker.id = IdGenerator.next()
                textSticker.setEditorListener(activity)
                textSticker.setBorderVisibility(true)
                textSticker.setTextRotation(activity.rot)
            } catch (error: ArrayIndexOutOfBoundsException) {
                error.printStackTrace()
            }
        }
        // Runs on both paths: the edit field is emptied and the keyboard hidden after saving.
        activity.setProgressVisible(false)
        activity.textInput!!.setText("")
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.textInput!!.windowToken, 0)
    }
}

private val LogoParamsActivity.rawText get() = textInput!!.text.toString()

// The info's fields under this action's names; where the info has no such field, the one that the
// editor's own confirm button sets in its place.
private var TextStickerInfo.lineSpacing get() = letterSpacing; set(value) { letterSpacing = value }

private var TextStickerInfo.textSize get() = textAlpha; set(value) { textAlpha = value }

private var TextStickerInfo.image get() = textureImageUrl; set(value) { textureImageUrl = value }

private var TextStickerInfo.strokeWidth get() = bgAlpha; set(value) { bgAlpha = value }

private var TextStickerInfo.fontPath get() = fontName; set(value) { setFontPath(value) }

private var TextStickerInfo.x get() = posX; set(value) { posX = value }

private var TextStickerInfo.y get() = posY; set(value) { posY = value }
