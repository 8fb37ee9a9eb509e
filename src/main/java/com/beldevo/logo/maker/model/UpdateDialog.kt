/*
 * Holds update-prompt settings parsed by Gson: current version, force flag, title, message and a
 * clear-data flag.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

/**
 * Properties stay nullable despite their defaults, since Gson can write explicit JSON nulls.
 */
data class UpdateDialog(
    @SerializedName("appCurrentVersion")
    val appCurrentVersion: String? = "",
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean? = false,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("clearData")
    val clearData: Boolean? = false
)
