/*
 * Extension that hands an ImageStickerInfo to a StickerView by calling its setComponentInfo.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.customSticker.view.StickerView

import app.logo.editor.core.model.sticker.ImageStickerInfo

fun StickerView.applyComponentInfo(componentInfo: ImageStickerInfo) {
    this.setComponentInfo(componentInfo)
}
