package com.beldevo.logo.maker.activity

import android.content.Intent

/**
 * Opens the saved screen with the thumbnail path under the imagePath extra.
 */
private val LogoParamsActivity.saveTemplateDataTaskOnPostExecute: () -> Unit
    get() = {
        // SaveTemplateData Post Code Start
        val intent = Intent(activity, LogoSavedActivity::class.java)
        intent.putExtra("imagePath", thumbPath)
        startActivity(intent)

        // SaveTemplateData Post Code End
    }

/** The draft task's last step. */
internal fun LogoParamsActivity.openSavedDraft() = saveTemplateDataTaskOnPostExecute()
