package com.beldevo.logo.maker.activity


internal class LoadWatercolorItemExecute(private val item: LogoParamsActivity.LoadWatercolorItem) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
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
