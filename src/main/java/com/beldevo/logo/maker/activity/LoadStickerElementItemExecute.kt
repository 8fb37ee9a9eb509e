package com.beldevo.logo.maker.activity


internal class LoadStickerElementItemExecute(private val item: LogoParamsActivity.LoadStickerElementItem) {
    /**
     * Steps run in order: the loading state, the background work, then its result.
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
