package com.beldevo.logo.maker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {
    /** The drawable resource decoded and scaled to width x height. */
    fun loadScaled(context: Context, resId: Int, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.resources, resId), width, height, true)
}
