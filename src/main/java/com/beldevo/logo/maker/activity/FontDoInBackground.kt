package com.beldevo.logo.maker.activity

import java.io.File
import java.io.IOException

class FontDoInBackground internal constructor(private val activity: LogoParamsActivity) {

    operator fun invoke(): String {

        try {
            if (activity.fontDir != null && activity.fontDir!!.exists()) {
                for (file in activity.fontDir!!.listFiles()!!) {
                    // Matches the extension anywhere in the name, not only at the end.
                    if (file.name.contains(".ttf") || file.name.contains(".otf")) {
                        activity.fontList.add(file.name)
                    }
                }
            }

            for (name in activity.assets.list("Fonts")!!) {
                // Asset entries keep the Fonts/ prefix; directory entries are bare file names.
                activity.fontList.add("Fonts" + File.separator + name)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ""
    }

}
