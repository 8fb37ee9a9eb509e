/*
 * Pairs an integer update-dialog status with an optional UpdateDialog, which Gson maps from
 * capitalised JSON keys.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("UpdateDialogStatus")
    val updateDialogStatus: Int? = 0,
    @SerializedName("UpdateDialog")
    val updateDialog: UpdateDialog? = null
)
