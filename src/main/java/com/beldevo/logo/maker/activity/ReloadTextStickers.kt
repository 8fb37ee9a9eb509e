package com.beldevo.logo.maker.activity

import app.logo.editor.core.model.text.TextStickerInfo
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel

class ReloadTextStickers(
    private val activity: LogoParamsActivity
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Loads the info of each selected text sticker into the editor; with several selected, the
     * last one applied wins.
     */
    override operator fun invoke() {
        try {
            for (i in 0 until activity.stickerView!!.childCount) {
                val v = activity.stickerView!!.getChildAt(i)
                if (v is AutofitTextRel) {
                    if (v.getBorderVisibility()) {
                        activity.hideTextTools()
                        activity.applyTextInfo(v.textInfo)
                    }
                }
            }
        } catch (error: NullPointerException) {
            error.printStackTrace()
        }
    }
}

internal val LogoParamsActivity.stickerView get() = canvasLayout

internal fun LogoParamsActivity.hideTextTools() = hideActivePanel()

private fun LogoParamsActivity.applyTextInfo(textInfo: TextStickerInfo?) = setupTextEditor(textInfo)
