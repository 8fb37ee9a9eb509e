/*
 * Gson fills one sticker group from JSON with its element image list, name, icon and numeric id.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null.
 */
data class StickerElementsItem(

    @field:SerializedName("Images")
    val images: List<ElementImagesItem>? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
) : Serializable
