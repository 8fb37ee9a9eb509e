package com.beldevo.logo.maker.activity


internal class LoadSplashcolorItemExecute(private val item: LogoParamsActivity.LoadSplashColorItem) {
    /**
     * Steps run in order: the loading state, the background work, then its result.
     */
    suspend fun run() {
        item.showLoading()
        item.doInBackground()
        item.showResult()
    }
}

private suspend fun LogoParamsActivity.LoadSplashColorItem.execute() {
    // Loading stays on screen while this call is suspended on doInBackground.
    showLoading()
    doInBackground()
    showResult()
}
