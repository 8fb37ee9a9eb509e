package com.beldevo.logo.maker.activity

import android.view.View
import app.logo.editor.core.model.text.TextStickerInfo

import com.beldevo.logo.maker.customSticker.text.AutofitTextRel

class ReloadTextStickersWithPanel(
    private val activity: LogoParamsActivity
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Does nothing on an empty canvasLayout; otherwise it shows the text menu and opens the editor
     * for each bordered text sticker.
     */
    override operator fun invoke() {
        try {
            val childCount = activity.canvasLayout!!.childCount
            if (childCount != 0) {

                if (activity.editHintIcon != null)
                    activity.editHintIcon!!.visibility = View.VISIBLE

                // Disabled before opening, so setupTextEditor starts from that state.
                activity.setTextEditorEnabled(false)

                for (i in 0 until childCount) {
                    val v = activity.canvasLayout!!.getChildAt(i)
                    if (v is AutofitTextRel) {
                        if (v.getBorderVisibility()) {
                            activity.hideActivePanel()
                            val textInfo = v.textInfo
                            // With several bordered stickers, each call reopens the editor and the
                            // last one is what remains.
                            activity.setupTextEditor(textInfo)
                        }
                    }
                }
            }
        } catch (error: NullPointerException) {
            error.printStackTrace()
        }
    }
}

private fun LogoParamsActivity.setTextEditorEnabled(enabled: Boolean) { textPanel?.isEnabled = enabled }
