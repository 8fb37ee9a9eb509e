/*
 * Runs the save task's background work on the IO dispatcher, passing the activity's canvas layout
 * to saveImage; any failure is printed and swallowed.
 */
package com.beldevo.logo.maker.activity

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LogoParamsActivity.SaveBitmapTask.doInBackground(): String = withContext(Dispatchers.IO) {
    try {
        val activity = getActivity()
        // If either view is null, the !! throws and the catch absorbs it, so nothing is saved.
        activity.saveBitmap(activity.getBackgroundImage()!!, getActivity().getPreviewLayout()!!)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    ""
}

private fun LogoParamsActivity.getBackgroundImage() = backgroundTopImage

private fun LogoParamsActivity.getPreviewLayout() = canvasLayout

private fun LogoParamsActivity.saveBitmap(background: ImageView, preview: View) = saveImage(this, preview)
