/*
 * Glide target that receives a loaded bitmap, dismisses the loading dialog through a Utils
 * wrapper, and adds the bitmap to the canvas as a sticker with two empty strings. It then closes
 * the active panel through setProgressVisible(false).
 */
package com.beldevo.logo.maker.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.beldevo.logo.maker.utils.Utils

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class StickerBitmapTarget(private val activity: LogoParamsActivity) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {}  // Nothing to clear

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val utils: Utils? = activity.utils
        utils?.dismissProgress()
        activity.addStickerView("", "", resource)
        activity.setProgressVisible(false)
    }
}

/**
 * Each access builds a new Utils around loadingDialog, so no Utils instance is kept between calls.
 */
internal val LogoParamsActivity.utils get() = Utils(loadingDialog)

/**
 * With true this does nothing; only false reaches hideActivePanel.
 */
internal fun LogoParamsActivity.setProgressVisible(visible: Boolean) { if (!visible) hideActivePanel() }
