/*
 * Holds one image sticker decoded by Gson, mapping the JSON keys w, h, x and y onto the upper-case
 * properties W, H, X and Y.
 */
package com.beldevo.logo.maker.model.TemplateData

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key leaves its property null.
 */
data class ImageStickerItem(
    @SerializedName("rotate")
    val rotate: Int? = null,

    @SerializedName("index")
    val index: Int? = null,

    @SerializedName("w")
    val W: Double? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("h")
    val H: Double? = null,

    @SerializedName("x")
    val X: Double? = null,

    @SerializedName("y")
    val Y: Double? = null
)
