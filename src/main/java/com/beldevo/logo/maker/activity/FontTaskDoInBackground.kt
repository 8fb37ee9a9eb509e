/*
 * Fills activity.fontNames, first with the .ttf/.otf file names found in the activity's image
 * directory, then with every "Fonts" asset entry prefixed by that folder path; returns an empty
 * string.
 */
package com.beldevo.logo.maker.activity

import java.io.File
import java.io.IOException

fun fontTaskDoInBackground(activity: LogoParamsActivity): String {
    try {
        val file = activity.imageDirectory
        if (file != null && file.exists()) {
            val listFiles = file.listFiles()!!
            for (file2 in listFiles) {
                // The check is a substring test, so a name like "x.ttf.bak" is also added.
                if (file2.name.contains(".ttf") || file2.name.contains(".otf")) {
                    activity.fontNames.add(file2.name)
                }
            }
        }
        val list: Array<String> = activity.assets.list("Fonts")!!
        for (str in list) {
            // Asset entries are added unfiltered, with the folder prefix that asset paths need.
            activity.fontNames.add("Fonts" + File.separator + str)
        }
        return ""
    } catch (e: IOException) {
        e.printStackTrace()
        return ""
    }
}
