package com.beldevo.logo.maker.activity

/**
 * The loading indicator stays visible until the suspended load returns.
 */
private suspend fun LogoEditorActivity1.LoadFramesItem.execute() {
    showLoading()
    val s = this@execute.doInBackground()
    hideLoading()
}
