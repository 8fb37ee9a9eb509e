package com.beldevo.logo.maker.activity

private suspend fun LogoEditorActivity1.LoadStickerElementItem.execute() {
    // The loading indicator covers the whole suspended lookup; hideLoading runs afterward.
    showLoading()
    val s = this@execute.doInBackground()
    hideLoading()
}
