/*
 * Builds a ColorPalette from the activity, stores its colors in the activity's colorList, and
 * returns an empty string.
 */
package com.beldevo.logo.maker.activity

import app.beldevo.ColorPalette

class FontColorDoInBackground internal constructor(private val activity: LogoParamsActivity) {

    operator fun invoke(): String {

                val colorPalette = ColorPalette(activity)

        activity.colorList = colorPalette.getColors()

        return ""
    }

}
