package com.beldevo.logo.maker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows the image at url; with a texture, shows the texture cut to the image's shape (the texture
 * kept only where the image is opaque).
 */
fun loadImage(imageView: ImageView, url: String?, texture: String? = null) {
    if (texture == null) {
        Glide.with(imageView).load(url).into(imageView)
        return
    }
    Glide.with(imageView).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(shape: Bitmap, transition: Transition<in Bitmap>?) {
            Glide.with(imageView).asBitmap().load(texture).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(pattern: Bitmap, transition: Transition<in Bitmap>?) {
                    val result = Bitmap.createBitmap(shape.width, shape.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(result)
                    canvas.drawBitmap(Bitmap.createScaledBitmap(pattern, shape.width, shape.height, true), 0f, 0f, null)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                    canvas.drawBitmap(shape, 0f, 0f, paint)
                    imageView.setImageBitmap(result)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
