/*
 * Holds a dialog's title, message and two optional flags, which Gson fills from the JSON keys
 * named in each annotation.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

data class DialogData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("forceDialog")
    val forceDialog: Boolean? = null,
    @SerializedName("firstTimeOnlyPerDay")
    val firstTimeOnlyPerDay: Boolean? = null
)
