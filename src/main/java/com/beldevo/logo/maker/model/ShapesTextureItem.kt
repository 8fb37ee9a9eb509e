/*
 * Gson maps a texture entry's thumb and image strings onto these nullable fields.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShapesTextureItem(

    @field:SerializedName("thumb")
    val imgThumb: String? = null,

    @field:SerializedName("image")
    val image: String? = null
) : Serializable
