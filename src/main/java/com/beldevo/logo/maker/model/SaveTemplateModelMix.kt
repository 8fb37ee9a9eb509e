/*
 * Holds one nullable TextStickerInfo and one ImageStickerInfo, with isTextSticker defaulting to
 * false and index to 0.
 */
package com.beldevo.logo.maker.model

import app.logo.editor.core.model.text.TextStickerInfo
import app.logo.editor.core.model.sticker.ImageStickerInfo

data class SaveTemplateModelMix(
    var textSticker: TextStickerInfo? = null,
    var imageSticker: ImageStickerInfo? = null,
    var isTextSticker: Boolean? = false,
    var index: Int? = 0,
)
