package com.beldevo.logo.maker.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.model.StickersResponse

import app.logo.editor.core.model.text.TextStickerInfo

/**
 * Switches to the color and texture panels with the font icon; when editing, it also restores the
 * selected color and texture.
 */
class ShowFontStickerEditor(
    private val activity: LogoParamsActivity,
    private val originTextInfo: TextStickerInfo?
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        activity.colorPanel!!.visibility = View.VISIBLE
        activity.texturePanel!!.visibility = View.VISIBLE
        activity.textRecycler!!.visibility = View.GONE
        activity.fontPanel!!.visibility = View.GONE
        activity.textIcon!!.visibility = View.GONE
        activity.fontIcon!!.visibility = View.VISIBLE
        activity.colorIcon!!.visibility = View.GONE
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.editText!!.windowToken, 0)


        // The larger text size applies only while a texture image is selected.
        if (activity.selectedImage != "") {
            activity.editText!!.textSize = activity.resources
                .getDimension(R.dimen._12ssp)
        }


        // Reset first, so a new sticker shows no texture selected.
        activity.textureAdapter!!.setSelectedPosition(-1)
        if (originTextInfo != null) {
            if (activity.colorAdapter != null) activity.colorAdapter!!
                .setSelectedPosition(activity.selectedColorIndex)
            // Stays -1 when no image is selected or no texture's image matches it.
            var position = -1
            if (activity.selectedImage != "") {
                // A selected image requires a first stickersResponse entry with non-null
                // shapesTextures; a null item in that list also throws.
                val items = activity.stickersResponse!![0].shapesTextures!!
                for (k in items.indices) {
                    if (items
                        .get(k)!!
                        .image == activity.selectedImage
                    ) {
                        position = k
                        break
                    }
                }
            }
            activity.textureAdapter!!.setSelectedPosition(position)
        }
        activity.colorPanel!!.r1(activity.selectedColorIndex)
        activity.texturePanel!!.r1(0)
    }
}

private val LogoParamsActivity.textureAdapter get() = fontSelector

private val LogoParamsActivity.stickersResponse get() = stickerResponses

private val StickersResponse.shapesTextures get() = ShapesTextures
