package com.beldevo.logo.maker.activity

import android.content.Context
import android.view.View

/**
 * Failures are only logged; the caller always receives an empty string.
 */
private suspend fun LogoParamsActivity.saveBitmapInBackground(): String {
        try {
            Try_savedImages_temp(activity!!, layoutCreate!!);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        return ""
    }

private val LogoParamsActivity.layoutCreate get() = canvasLayout

private fun LogoParamsActivity.Try_savedImages_temp(context: Context, view: View) = saveImage(context, view)
