/*
 * Holds a whole template decoded by Gson: canvas size and ratio, background color, frame and thumb
 * strings, and lists of text stickers, shapes and image stickers.
 */
package com.beldevo.logo.maker.model.TemplateData

import com.google.gson.annotations.SerializedName

/**
 * Both each list and its elements are nullable, so readers must check each list and each item for
 * null.
 */
data class TemplateDataResponse(
	@SerializedName("textSticker") var textSticker: List<TextStickerItem?>? = null,
	@SerializedName("thumb") var thumb: String? = null,
	@SerializedName("shapes") var shapes: List<ShapesItem?>? = null,
	@SerializedName("width") var width: Int? = null,
	@SerializedName("frame") var frame: String? = null,
	@SerializedName("bgColor") var bgColor: String? = null,
	@SerializedName("height") var height: Int? = null,
	@SerializedName("ratio") var ratio: String? = null,
	@SerializedName("imageSticker") var imageSticker: List<ImageStickerItem?>? = null
)
