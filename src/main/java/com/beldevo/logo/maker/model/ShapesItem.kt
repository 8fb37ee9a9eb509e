/*
 * Gson maps one shape group, read from the JSON keys Images, name, icon and id, onto this
 * Serializable class.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key missing from the JSON leaves its field null.
 */
data class ShapesItem(

    @field:SerializedName("Images")
    val images: List<ElementImagesItem>? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
) : Serializable
