package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a catalogue category. bgColor 0 means an image item (image, imgThumb); any other
 * value is a colour resource shown instead of an image.
 */
data class ElementImagesItem(

    @field:SerializedName("image")
    val image: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("thumb")
    val imgThumb: String? = null,

    @field:SerializedName("bgColor")
    val bgColor: Int? = 0
) : Serializable
