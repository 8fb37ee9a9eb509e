/*
 * A highlight group from the catalogue JSON: nullable name, and a nullable list of cover URLs that
 * may themselves be null.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HighlightsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("covers")
	val covers: ArrayList<String?>? = null
) : Serializable
