package com.beldevo.logo.maker.model.TemplateData

import com.google.gson.annotations.SerializedName

/**
 * A template's text sticker; x, y, w, h are percentages of the canvas, color a "#RRGGBB" string.
 */
data class TextStickerItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("letterSpace") val letterSpace: Double? = null,
    @SerializedName("fontName") val fontName: String? = null,
    @SerializedName("index") val index: Int? = null,
    @SerializedName("rotate") val rotate: Float? = null,
    @SerializedName("x") val x: Double? = null,
    @SerializedName("y") val y: Double? = null,
    @SerializedName("w") val w: Double? = null,
    @SerializedName("h") val h: Double? = null
)
