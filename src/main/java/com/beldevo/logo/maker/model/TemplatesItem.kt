/*
 * Describes one template record parsed by Gson from JSON keys matching each property name, with
 * every property nullable and defaulting to null.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets whole instances be written with Java object serialization.
 */
data class TemplatesItem(

	@field:SerializedName("zip")
	val zip: String? = null,

	@field:SerializedName("tempId")
	val tempId: Int? = null,

	@field:SerializedName("tempColor")
	val tempColor: String? = null,

	@field:SerializedName("tempThumb")
	val tempThumb: String? = null,

	@field:SerializedName("isPremium")
	val isPremium: Boolean? = null,

	@field:SerializedName("isOldTemplate")
	val isOldTemplate: Boolean? = null
) : Serializable
