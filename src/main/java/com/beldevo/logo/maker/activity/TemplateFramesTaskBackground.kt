/*
 * Does the background step of loading templates. It reads myconfig.json from the activity's image
 * directory, parses it with Gson and appends the entries to templateList.
 */
package com.beldevo.logo.maker.activity

import com.google.gson.Gson
import com.beldevo.logo.maker.model.TemplateData.TemplateDataResponse

import java.io.File

internal class TemplateFramesTaskBackground(private val activity: LogoParamsActivity) {
    suspend fun run(): String {

        // Any exception is swallowed and templateList stays as it was. This covers a null
        // directory, an unreadable file or bad JSON.
        try {

            val templateDirectory = activity.imageDirectory!!
            val frameThemesSting = activity.readFileText(
                (templateDirectory.absolutePath + File.separator + "myconfig.json")
            )
            val themeResponse = Gson().fromJson<List<TemplateDataResponse>>(
                frameThemesSting,
                TemplateFramesListType().type
            )
            // The entries are appended, not replaced, so each successful run adds them again.
            activity.templateList.addAll(themeResponse)
        } catch (ignored: Exception) {

        }

        return ""
    }
}
