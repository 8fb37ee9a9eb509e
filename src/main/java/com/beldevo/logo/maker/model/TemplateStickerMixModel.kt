/*
 * Pairs a position index with a nullable text sticker, a nullable image sticker and a flag marking
 * it as text.
 */
package com.beldevo.logo.maker.model

import com.beldevo.logo.maker.model.TemplateData.ImageStickerItem
import com.beldevo.logo.maker.model.TemplateData.TextStickerItem

data class TemplateStickerMixModel(
    var index: Int,
    var textStickerItem: TextStickerItem?,
    var imageStickerItem: ImageStickerItem?,
    var isTextSticker: Boolean
)
