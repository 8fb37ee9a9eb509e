package com.beldevo.logo.maker.utils

import android.content.Context

/** The editor's preferences: strings and JSON snapshots by key, "" when unset. */
class PreferenceManager(context: Context) {
    private val prefs = context.getSharedPreferences("beldevo_prefs", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
