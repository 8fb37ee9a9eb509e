/*
 * Keeps one activity reference that init sets. Also offers a short-toast helper and Glide helpers
 * that load into an ImageView either from a URL string or from a local file path.
 */
package com.beldevo.logo.maker.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import java.io.File

object ActivityUtils {
    var activity: Activity? = null

    fun init(context: Activity, activity: Activity) {
        this.activity = activity
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadImageFromPath(imageView: ImageView, path: String?) {
        // A null path passes null to Glide, which handles it as a failed load.
        Glide.with(imageView).load(path?.let { File(it) }).into(imageView)
    }
}
