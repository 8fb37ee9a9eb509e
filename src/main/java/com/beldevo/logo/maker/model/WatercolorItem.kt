/*
 * Maps a named watercolor group with its icon, id and element images from JSON via Gson; the
 * images list comes from the capitalized key "Images".
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WatercolorItem(

	@field:SerializedName("Images")
	val images: List<ElementImagesItem>? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
) : Serializable
