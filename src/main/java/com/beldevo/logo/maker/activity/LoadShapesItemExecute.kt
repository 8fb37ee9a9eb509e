/*
 * Runs the shape-item steps in order: show loading, background step, then the result.
 */
package com.beldevo.logo.maker.activity

private suspend fun LogoParamsActivity.LoadShapesItem.execute() {
    showLoading()
    doInBackground()
    showResult()
}
