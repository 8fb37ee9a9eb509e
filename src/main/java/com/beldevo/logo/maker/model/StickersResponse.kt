/*
 * Top-level Gson target for the sticker response. It holds a response code and message, then one
 * list per asset category: sticker elements, alphabets, frames, backgrounds, watercolor, splash
 * color, shapes and shape textures.
 */
package com.beldevo.logo.maker.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * All ten properties default to null, so a category absent from the JSON stays null rather than
 * empty, and each list needs a null check.
 */
data class StickersResponse(

    @field:SerializedName("ResponseCode")
    val responseCode: String? = null,

    @field:SerializedName("ResponseMessage")
    val responseMessage: String? = null,

    @field:SerializedName("StickerElements")
    val stickerElements: ArrayList<StickerElementsItem>? = null,

    @field:SerializedName("Alphabets")
    val alphabets: ArrayList<AlphabetsItem>? = null,

    @field:SerializedName("Frames")
    val frames: ArrayList<FramesItem>? = null,

    @field:SerializedName("Backgrounds")
    val backgrounds: ArrayList<BackgroundsItem>? = null,

    @field:SerializedName("Watercolor")
    val Watercolor: ArrayList<WatercolorItem>? = null,

    @field:SerializedName("Splashcolor")
    val Splashcolor: ArrayList<SplashcolorItem>? = null,

    @field:SerializedName("Shapes")
    val Shapes: ArrayList<ShapesItem>? = null,

    @field:SerializedName("ShapesTexture")
    val ShapesTextures: ArrayList<ShapesTextureItem>? = null
) : Serializable
