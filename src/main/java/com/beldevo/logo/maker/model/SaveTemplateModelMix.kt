package com.beldevo.logo.maker.model

import lc.TextInfo
import nc.ComponentInfo

/**
 * Nothing here ties isTextSticker to which sticker field is set.
 */
data class SaveTemplateModelMix(
    var textSticker: TextInfo? = null,
    var imageSticker: ComponentInfo? = null,
    var isTextSticker: Boolean? = false,
    var index: Int? = 0,
)
