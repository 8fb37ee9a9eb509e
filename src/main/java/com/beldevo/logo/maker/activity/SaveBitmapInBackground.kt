/*
 * Saves canvasLayout as an image through saveImage and prints any exception, so the caller always
 * gets an empty string.
 */
package com.beldevo.logo.maker.activity

private suspend fun LogoParamsActivity.saveBitmapInBackground(): String {
        try {
            saveImage(activity!!, canvasLayout!!);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        return ""
    }
