package com.beldevo.logo.maker.model

import lc.TextInfo
import nc.ComponentInfo

/**
 * Text and image stickers are kept in separate lists, both null by default.
 */
data class SaveTemplateModel(
    var frame: String? = "",
    var bgColor: String? = "",
    var textSticker: List<TextInfo>? = null,
    var imageSticker: List<ComponentInfo>? = null
)
