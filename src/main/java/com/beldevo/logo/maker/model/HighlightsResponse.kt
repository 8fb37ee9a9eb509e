/*
 * Models a Gson-mapped reply carrying a response code, a message and a list of HighlightsItem
 * entries, all nullable and defaulting to null.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class HighlightsResponse(

    @field:SerializedName("ResponseCode")
    val responseCode: String? = null,

    @field:SerializedName("Highlights")
    val highlights: ArrayList<HighlightsItem?>? = null,

    @field:SerializedName("ResponseMessage")
    val responseMessage: String? = null
) : Serializable
