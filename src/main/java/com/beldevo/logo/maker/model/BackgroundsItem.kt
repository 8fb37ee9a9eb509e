package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A catalogue category: its items under the capitalized key "Images", name, icon and id.
 */
data class BackgroundsItem(

    @field:SerializedName("Images")
    val images: List<ElementImagesItem>? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
) : Serializable
