package com.beldevo.logo.maker.activity

import android.view.View
import app.logo.editor.core.model.text.TextStickerInfo

import com.beldevo.logo.maker.customSticker.text.AutofitTextRel

class ReloadTextStickersWithPanel(
    private val activity: LogoParamsActivity
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Does nothing on an empty stickerView; otherwise it shows the text menu and opens the editor
     * for each bordered text sticker.
     */
    override operator fun invoke() {
        try {
            val childCount = activity.stickerView!!.childCount
            if (childCount != 0) {

                if (activity.textMenu != null)
                    activity.textMenu!!.visibility = View.VISIBLE

                // Disabled before opening, so openTextEditor starts from that state.
                activity.setTextEditorEnabled(false)

                for (i in 0 until childCount) {
                    val v = activity.stickerView!!.getChildAt(i)
                    if (v is AutofitTextRel) {
                        if (v.getBorderVisibility()) {
                            activity.hideTextTools()
                            val textInfo = v.textInfo
                            // With several bordered stickers, each call reopens the editor and the
                            // last one is what remains.
                            activity.openTextEditor(textInfo)
                        }
                    }
                }
            }
        } catch (error: NullPointerException) {
            error.printStackTrace()
        }
    }
}

private val LogoParamsActivity.textMenu get() = editHintIcon

private fun LogoParamsActivity.setTextEditorEnabled(enabled: Boolean) { textPanel?.isEnabled = enabled }

private fun LogoParamsActivity.openTextEditor(textInfo: TextStickerInfo?) = setupTextEditor(textInfo)
