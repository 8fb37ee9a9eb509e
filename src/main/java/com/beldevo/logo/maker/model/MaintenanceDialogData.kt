/*
 * Carries a Gson-mapped title, message and two flags, forceDialog and firstTimeOnlyPerDay; strings
 * default to empty and flags to false.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

data class MaintenanceDialogData(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("forceDialog")
    val forceDialog: Boolean? = false,

    @SerializedName("firstTimeOnlyPerDay")
    val firstTimeOnlyPerDay: Boolean? = false


)
