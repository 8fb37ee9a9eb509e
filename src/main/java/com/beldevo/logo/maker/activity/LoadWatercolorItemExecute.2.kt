package com.beldevo.logo.maker.activity

private suspend fun LogoEditorActivity1.LoadWatercolorItem.execute() {
    // The loading indicator shows until the IO lookup has completed.
    showLoading()
    val s = this@execute.doInBackground()
    hideLoading()
}
