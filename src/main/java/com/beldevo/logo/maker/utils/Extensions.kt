package com.beldevo.logo.maker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Toast
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.activity.PatternLoadTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the image at url; with a texture (the editor's shape preview), PatternLoadTarget shows the
 * texture cut to the image's shape (the texture kept only where the image is opaque).
 */
fun loadImage(imageView: ImageView, url: String?, texture: String? = null) {
    if (texture == null) {
        Glide.with(imageView).load(url).into(imageView)
        return
    }
    Glide.with(imageView).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(shape: Bitmap, transition: Transition<in Bitmap>?) {
            Glide.with(imageView).asBitmap().load(texture).override(shape.width, shape.height).centerCrop()
                .into(PatternLoadTarget(imageView.context as LogoParamsActivity, shape))
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
