/*
 * A Glide target that masks the held bitmap with a loaded pattern bitmap, using the activity's
 * frameProgress, and stores the result in activityPattern. Whether the load succeeds or fails, it
 * hides shapesProgressBar.
 */
package com.beldevo.logo.maker.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PatternLoadTarget(private val activity: LogoParamsActivity, private val bitmap: Bitmap) : CustomTarget<Bitmap>() {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // shapesProgressBar is hidden on this path as well as after applying the pattern.
            activity.shapesProgressBar!!.visibility = View.GONE
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // Nothing to release here.
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            applyPattern(resource, transition)
        }

        private fun applyPattern(patternResource: Bitmap, transition: Transition<in Bitmap>?) {
            // If frameProgress is null, the !! throws here, before the progress bar is hidden.
            activity.activityPattern = activity.maskBitmap(activity.frameProgress!!, bitmap, patternResource)
            activity.shapesProgressBar!!.visibility = View.GONE
        }
    }
