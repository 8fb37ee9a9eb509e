/*
 * Gson reads one splash color group, with its Images list plus name, icon and id, into this class.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uses the same JSON keys and field types as the shape and sticker groups.
 */
data class SplashcolorItem(

    @field:SerializedName("Images")
    val images: List<ElementImagesItem>? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
) : Serializable
