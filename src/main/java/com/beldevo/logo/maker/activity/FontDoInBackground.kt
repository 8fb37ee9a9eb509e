/*
 * Fills the activity's fontNames with font names. Files in imageDirectory whose names contain .ttf
 * or .otf come first, then every entry of the Fonts asset folder.
 */
package com.beldevo.logo.maker.activity

import java.io.File
import java.io.IOException

class FontDoInBackground internal constructor(private val activity: LogoParamsActivity) {

    operator fun invoke(): String {

        try {
            if (activity.imageDirectory != null && activity.imageDirectory!!.exists()) {
                for (file in activity.imageDirectory!!.listFiles()!!) {
                    if (file.name.contains(".ttf") || file.name.contains(".otf")) {
                        activity.fontNames.add(file.name)
                    }
                }
            }

            for (name in activity.assets.list("Fonts")!!) {
                // Asset entries get the folder prefix, for example Fonts/a.ttf, while directory
                // files keep their bare name.
                activity.fontNames.add("Fonts" + File.separator + name)
            }
        } catch (e: IOException) {
            // Names added before an IOException stay in fontNames.
            e.printStackTrace()
        }

        return ""
    }

}
