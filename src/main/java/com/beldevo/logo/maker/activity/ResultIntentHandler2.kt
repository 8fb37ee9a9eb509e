/*
 * Launches each given intent with startActivityForResult under request code 2, keeping its results
 * apart from ResultIntentHandler1's code 1.
 */
package com.beldevo.logo.maker.activity

import android.content.Intent

private class ResultIntentHandler2(private val activity: LogoParamsActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {

        activity.startActivityForResult(intent, activity.secondaryRequestCode())
    }
}

private const val SECONDARY_REQUEST_CODE = 2

private fun LogoParamsActivity.secondaryRequestCode() = SECONDARY_REQUEST_CODE
