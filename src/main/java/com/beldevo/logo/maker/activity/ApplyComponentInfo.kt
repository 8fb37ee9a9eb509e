package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.customSticker.view.StickerView

import nc.ComponentInfo

/**
 * Extension wrapper that only forwards componentInfo to setComponentInfo on this view.
 */
fun StickerView.applyComponentInfo(componentInfo: ComponentInfo) {
    this.setComponentInfo(componentInfo)
}
