/*
 * Receives a Drawable loaded by Glide and adds it as a sticker to the activity's SuperStickerView.
 * The drawable is stored in a shared ObjectRef. Its intrinsic size becomes the source rectangle.
 * The sticker item and z index come from the template sticker mix at the given index.
 */
package com.beldevo.logo.maker.activity

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable

import com.beldevo.logo.maker.stickers1.wediget.sticker.SuperStickerView

import com.bumptech.glide.request.target.CustomTarget

import kotlin.jvm.internal.Ref

import com.bumptech.glide.request.transition.Transition

import sticker.StickerParams

class StickerDrawableTarget(
    private val resourceRef: Ref.ObjectRef<Drawable?>,
    private val activity: LogoParamsActivity,
    private val index: Int
) : CustomTarget<Drawable>() {
    public  fun showStickerDrawable(resource: Drawable, transition: Transition<in Drawable>?) {
        resourceRef.element = resource
        // The source rect covers the whole drawable, so a 120x80 image gives left 0, top 0, right
        // 120, bottom 80.
        val sr = Rect()
        sr.left = 0
        sr.right = resourceRef.element!!.intrinsicWidth
        sr.top = 0
        sr.bottom = resourceRef.element!!.intrinsicHeight
        val stickerParams = StickerParams()
        stickerParams.setAlpha(255)
        stickerParams.setMovable(true)
        stickerParams.setStickerItem(LogoParamsActivity.Companion.getTemplateStickerMixes(activity).get(index).imageStickerItem)
        val superStickerView: SuperStickerView? =
            LogoParamsActivity.Companion.getSuperStickerView(activity)
        // Without a sticker view the drawable stays in resourceRef, but no sticker is added.
        if (superStickerView != null) {
            superStickerView.addSticker(
                resourceRef.element,
                stickerParams,
                Matrix(),
                sr,
                true,
                true,
                LogoParamsActivity.Companion.getTemplateStickerMixes(activity).get(index).index
            )
        }
    }

    public override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        showStickerDrawable(resource as Drawable, transition)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
