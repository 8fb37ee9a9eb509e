package com.beldevo.logo.maker.activity


internal class LoadStickerElementItemExecute(private val item: LogoParamsActivity.LoadStickerElementItem) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
     */
    suspend fun run() {
        item.showLoading()
        item.doInBackground()
        item.showResult()
    }
}

private suspend fun LogoParamsActivity.LoadStickerElementItem.execute() {
    // The loading indicator covers the whole suspended lookup; hideLoading runs afterward.
    showLoading()
    doInBackground()
    showResult()
}
