/*
 * Besides the visibility switch, it hides the soft keyboard, sets the input text size from _5ssp
 * and, when editing an existing sticker, selects a font adapter position before scrolling the
 * style list to the top.
 */
package com.beldevo.logo.maker.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.R

import app.logo.editor.core.model.text.TextStickerInfo

/**
 * Switches the editor to the text panel: only fontStylesRecycler and textIcon stay visible.
 */
class ShowTextStickerEditor(
    private val activity: LogoParamsActivity,
    private val originTextInfo: TextStickerInfo?
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        activity.fontsRecycler!!.visibility = View.GONE
        activity.stylesRecycler!!.visibility = View.GONE
        activity.fontStylesRecycler!!.visibility = View.VISIBLE
        activity.elementsGroup!!.visibility = View.GONE
        activity.textIcon!!.visibility = View.VISIBLE
        activity.imgSelectOptionFontColor!!.visibility = View.GONE
        activity.colorIcon!!.visibility = View.GONE
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.textInput!!.windowToken, 0)
        activity.textInput!!.textSize = activity.resources
            .getDimension(R.dimen._5ssp)
        if (originTextInfo != null) {
            // Nothing is selected when there is no originTextInfo or fontAdapter is null.
            if (activity.fontAdapter != null) {
                // Uses defaultTextColor directly as the selected position, with no lookup.
                activity.fontAdapter!!.setSelectedPosition(activity.defaultTextColor)
            }
        }
        activity.fontStylesRecycler!!.scrollToPosition(0)
    }
}
