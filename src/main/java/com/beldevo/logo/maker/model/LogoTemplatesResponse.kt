/*
 * Maps a reply listing LogoCategoryItem entries plus a response code and message; every field is
 * nullable and defaults to null.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class LogoTemplatesResponse(

	@field:SerializedName("ResponseCode")
	val responseCode: String? = null,

	@field:SerializedName("LogoCategory")
	val logoCategory: ArrayList<LogoCategoryItem?>? = null,

	@field:SerializedName("ResponseMessage")
	val responseMessage: String? = null
) : Serializable
