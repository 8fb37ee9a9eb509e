package app.logo.editor.core.util

import com.beldevo.logo.maker.utils.AppLogger

object LogUtil {
    fun log(tag: String, message: String) = AppLogger.log(tag, message)
}
