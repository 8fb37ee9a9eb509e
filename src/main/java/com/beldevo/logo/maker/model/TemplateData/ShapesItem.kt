/*
 * Holds one shape decoded by Gson from JSON: an image string plus its position and size, given as
 * percent values.
 */
package com.beldevo.logo.maker.model.TemplateData

import com.google.gson.annotations.SerializedName

/**
 * Each of the five fields stays null when its key is missing.
 */
data class ShapesItem(
    @SerializedName("percentHeight")
    val percentHeight: Double? = null,

    @SerializedName("percentLeft")
    val percentLeft: Double? = null,

    @SerializedName("shapeImg")
    val shapeImg: String? = null,

    @SerializedName("percentTop")
    val percentTop: Double? = null,

    @SerializedName("percentWidth")
    val percentWidth: Double? = null
)
