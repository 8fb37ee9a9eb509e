/*
 * Runs a LoadFramesItem's showLoading, doInBackground and showResult in order; the private execute
 * extension below repeats this same sequence.
 */
package com.beldevo.logo.maker.activity


internal class LoadFramesItemExecute(private val item: LogoParamsActivity.LoadFramesItem) {

    suspend operator fun invoke() {
        item.showLoading()

        item.doInBackground()

        item.showResult()
    }

}

private suspend fun LogoParamsActivity.LoadFramesItem.execute() {
    showLoading()
    doInBackground()
    showResult()
}
