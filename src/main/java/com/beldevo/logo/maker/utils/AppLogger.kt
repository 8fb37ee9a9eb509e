/*
 * Writes debug-level messages under the given tag through android.util.Log.
 */
package com.beldevo.logo.maker.utils

import android.util.Log

object AppLogger {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
