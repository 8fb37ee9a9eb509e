/*
 * Writes the ad and purchase-screen counters and arbitrary strings into the app's shared
 * preferences file, and keeps a one-time intro flag. Each write uses apply, so it is saved
 * asynchronously and returns Unit.
 */
package com.beldevo.logo.maker.utils

import android.app.Activity
import android.content.Context

class PreferenceHelper(activity: Activity) {
    private val prefs = activity.getSharedPreferences("beldevo_prefs", Context.MODE_PRIVATE)

    fun setAdsCounter(value: Int) = prefs.edit().putInt("adsCounter", value).apply()

    fun setAdsCounterEditor(value: Int) = prefs.edit().putInt("adsCounterEditor", value).apply()

    fun setFirstPurchaseScreenCount(value: Int) = prefs.edit().putInt("firstPurchaseScreenCount", value).apply()

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /** True the first time only: the intro is shown once. */
    fun shouldShowIntro(): Boolean {
        // Checks and marks the flag in one call. apply updates the in-memory values at once, so a
        // second call returns false even before the write reaches disk.
        val show = !prefs.getBoolean("introShown", false)
        if (show) prefs.edit().putBoolean("introShown", true).apply()
        return show
    }
}
