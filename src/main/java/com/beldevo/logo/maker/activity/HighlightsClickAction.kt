/*
 * Click handler for highlights that requests permission if missing, otherwise launches
 * StoryHighlightActivity for a result.
 */
package com.beldevo.logo.maker.activity

import android.content.Intent
import com.beldevo.logo.maker.utils.Utils

class HighlightsClickAction constructor(val mainActivity: MainActivity): () -> Unit {

    override fun invoke() {
        if (!Utils.hasPermission(mainActivity.hostActivity!!)) {
            mainActivity.requestPermission()
        } else {
            // Request code 201 is returned to the activity's result callback to identify this
            // launch.
            mainActivity.startActivityForResult(Intent(mainActivity.hostActivity, StoryHighlightActivity::class.java), 201)
        }
    }

}
