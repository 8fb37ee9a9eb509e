package com.beldevo.logo.maker.activity

import app.beldevo.ColorPalette

class FontColorDoInBackground internal constructor(private val activity: LogoEditorActivity) {

    operator fun invoke(): String {

        // colorSource must be set before this runs, or this throws.
        val colorPalette = ColorPalette(activity.colorSource!!)

        activity.fontColors = colorPalette.colors

        return ""
    }

}
