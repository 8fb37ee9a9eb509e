package com.beldevo.logo.maker.activity


internal class LoadWatercolorItemExecute(private val item: LogoParamsActivity.LoadWatercolorItem) {
    /**
     * Steps run in order: the loading state, the background work, then its result.
     */
    suspend fun run() {
        item.showLoading()
        item.doInBackground()
        item.showResult()
    }
}

private suspend fun LogoParamsActivity.LoadWatercolorItem.execute() {
    // The loading indicator shows until the IO lookup has completed.
    showLoading()
    doInBackground()
    showResult()
}
