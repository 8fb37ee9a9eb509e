/*
 * Launches each given intent with startActivityForResult under request code 1, the code its result
 * will come back with.
 */
package com.beldevo.logo.maker.activity

import android.content.Intent

private class ResultIntentHandler1(private val activity: LogoParamsActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        activity.startActivityForResult(intent, activity.primaryRequestCode())
    }
}

private const val PRIMARY_REQUEST_CODE = 1

private fun LogoParamsActivity.primaryRequestCode() = PRIMARY_REQUEST_CODE
