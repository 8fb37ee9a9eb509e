/*
 * Switches the editor to the font-and-style panel. It shows fontsRecycler, stylesRecycler and
 * imgSelectOptionFontColor, hides the other panel views and closes the soft keyboard. When an
 * existing sticker is being edited, it restores the color selection and marks in fontSelector the
 * ShapesTextures entry whose image equals selectedFontName, or -1 if none does.
 */
package com.beldevo.logo.maker.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.R

import app.logo.editor.core.model.text.TextStickerInfo

class ShowFontStickerEditor(
    private val activity: LogoParamsActivity,
    private val originTextInfo: TextStickerInfo?
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        activity.fontsRecycler!!.visibility = View.VISIBLE
        activity.stylesRecycler!!.visibility = View.VISIBLE
        activity.fontStylesRecycler!!.visibility = View.GONE
        activity.elementsGroup!!.visibility = View.GONE
        activity.textIcon!!.visibility = View.GONE
        activity.imgSelectOptionFontColor!!.visibility = View.VISIBLE
        activity.colorIcon!!.visibility = View.GONE
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.textInput!!.windowToken, 0)


        // The text size changes only when a texture name is selected; otherwise the input keeps
        // its current size.
        if (activity.selectedFontName != "") {
            activity.textInput!!.textSize = activity.resources
                .getDimension(R.dimen._12ssp)
        }


        // Reset to -1 first, so with no originTextInfo the selector ends with nothing selected.
        activity.fontSelector!!.setSelectedPosition(-1)
        if (originTextInfo != null) {
            if (activity.colorAdapter != null) activity.colorAdapter!!
                .setSelectedPosition(activity.selectedColorIndex)
            // Stays -1 when no name is selected or no entry matches; because of the break, the
            // first matching index wins.
            var position = -1
            if (activity.selectedFontName != "") {
                // A selected image requires a first stickerResponses entry with non-null
                // ShapesTextures; a null item in that list also throws.
                val items = activity.stickerResponses!![0].ShapesTextures!!
                for (k in items.indices) {
                    if (items
                        .get(k)!!
                        .image == activity.selectedFontName
                    ) {
                        position = k
                        break
                    }
                }
            }
            activity.fontSelector!!.setSelectedPosition(position)
        }
        // fontsRecycler is scrolled by selectedColorIndex, not by the font position found above.
        activity.fontsRecycler!!.scrollToPosition(activity.selectedColorIndex)
        activity.stylesRecycler!!.scrollToPosition(0)
    }
}
