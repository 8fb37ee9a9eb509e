/*
 * Groups frame and bgColor strings, which default to empty, with nullable lists of TextStickerInfo
 * and ImageStickerInfo.
 */
package com.beldevo.logo.maker.model

import app.logo.editor.core.model.text.TextStickerInfo
import app.logo.editor.core.model.sticker.ImageStickerInfo

data class SaveTemplateModel(
    var frame: String? = "",
    var bgColor: String? = "",
    var textSticker: List<TextStickerInfo>? = null,
    var imageSticker: List<ImageStickerInfo>? = null
)
