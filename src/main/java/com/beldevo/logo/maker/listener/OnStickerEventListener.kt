package com.beldevo.logo.maker.listener

/** Canvas-level sticker events the editor answers: a relayout request, a closed panel, an edit request. */
interface OnStickerEventListener {
    fun onCanvasStateChanged(value: Int)

    fun onPanelDismissed()

    fun onEditRequested()
}
