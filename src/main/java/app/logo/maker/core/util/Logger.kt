package app.logo.maker.core.util

import android.util.Log

object Logger {
    fun error(tag: String, message: String) = Log.e(tag, message)

    fun debug(tag: String, message: String) = Log.d(tag, message)
}
