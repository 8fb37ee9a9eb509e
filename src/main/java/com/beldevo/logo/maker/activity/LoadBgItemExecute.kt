/*
 * Runs a LoadBGItem's showLoading, then doInBackground, then showResult, in that order.
 */
package com.beldevo.logo.maker.activity

internal class LoadBgItemExecute(private val item: LogoParamsActivity.LoadBGItem) {

    suspend operator fun invoke() {
        item.showLoading()

        item.doInBackground()

        item.showResult()
    }

}
