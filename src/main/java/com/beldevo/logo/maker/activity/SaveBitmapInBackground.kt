package com.beldevo.logo.maker.activity

/**
 * Failures are only logged; the caller always receives an empty string.
 */
private suspend fun LogoEditorActivity1.saveBitmapInBackground(): String {
        try {
            Try_savedImages_temp(activity!!, layoutCreate!!);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        return ""
    }
