/*
 * Scans the activity's canvas for AutofitTextRel children whose border is visible and, for each
 * one, hides the active panel and opens the text editor on that sticker's textInfo. A
 * NullPointerException, such as from a null canvasLayout, is printed and swallowed, so the scan
 * simply stops.
 */
package com.beldevo.logo.maker.activity

import app.logo.editor.core.model.text.TextStickerInfo
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel

class ReloadTextStickers(
    private val activity: LogoParamsActivity
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        try {
            for (i in 0 until activity.canvasLayout!!.childCount) {
                val v = activity.canvasLayout!!.getChildAt(i)
                if (v is AutofitTextRel) {
                    if (v.getBorderVisibility()) {
                        activity.hideActivePanel()
                        activity.setupTextEditor(v.textInfo)
                    }
                }
            }
        } catch (error: NullPointerException) {
            error.printStackTrace()
        }
    }
}
