/*
 * Pairs an integer dialog status with an optional DialogData, which Gson maps from capitalised
 * JSON keys.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

data class Maintenance(
    @SerializedName("DialogStatus")
    val dialogStatus: Int? = 0,
    @SerializedName("DialogData")
    val dialogData: DialogData? = null
)
