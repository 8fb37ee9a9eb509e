package com.beldevo.logo.maker.activity

private suspend fun LogoEditorActivity1.LoadSplashColorItem.execute() {
    // Loading stays on screen while this call is suspended on doInBackground.
    showLoading()
    val s = this@execute.doInBackground()
    hideLoading()
}
