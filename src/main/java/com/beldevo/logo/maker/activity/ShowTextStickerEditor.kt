package com.beldevo.logo.maker.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

import com.beldevo.logo.maker.R

import app.logo.editor.core.model.text.TextStickerInfo

/**
 * Switches the editor to the text panel: only textPanel and textIcon stay visible.
 */
class ShowTextStickerEditor(
    private val activity: LogoParamsActivity,
    private val originTextInfo: TextStickerInfo?
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        activity.colorPanel!!.visibility = View.GONE
        activity.texturePanel!!.visibility = View.GONE
        activity.textRecycler!!.visibility = View.VISIBLE
        activity.fontPanel!!.visibility = View.GONE
        activity.textIcon!!.visibility = View.VISIBLE
        activity.fontIcon!!.visibility = View.GONE
        activity.colorIcon!!.visibility = View.GONE
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        // Hides the keyboard so it does not cover the panel.
        imm.hideSoftInputFromWindow(activity.editText!!.windowToken, 0)
        activity.editText!!.textSize = activity.resources
            .getDimension(R.dimen._5ssp)
        // Adapter selection is restored only when editing an existing sticker and the adapter
        // exists.
        if (originTextInfo != null) {
            if (activity.fontAdapter != null) {
                activity.fontAdapter!!.setSelectedPosition(activity.textColor)
            }
        }
        activity.textRecycler!!.r1(0)
    }
}

// The text panel's tabs under the editor's names.
internal val LogoParamsActivity.colorPanel get() = fontsRecycler

internal val LogoParamsActivity.texturePanel get() = stylesRecycler

internal val LogoParamsActivity.textRecycler get() = fontStylesRecycler

internal val LogoParamsActivity.fontPanel get() = elementsGroup

internal val LogoParamsActivity.fontIcon get() = imgSelectOptionFontColor

internal val LogoParamsActivity.editText get() = textInput

internal val LogoParamsActivity.textColor get() = defaultTextColor

internal val LogoParamsActivity.selectedImage get() = selectedFontName

internal fun RecyclerView.r1(position: Int) = scrollToPosition(position)
