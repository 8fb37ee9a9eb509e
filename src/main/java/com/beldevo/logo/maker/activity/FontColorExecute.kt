/*
 * Runs a FontColorTask's steps in a fixed order: showLoading, then doInBackground, then
 * showResult.
 */
package com.beldevo.logo.maker.activity

internal class FontColorExecute(private val task: LogoParamsActivity.FontColorTask) {

    suspend operator fun invoke() {
        task.showLoading()

        task.doInBackground()

        task.showResult()
    }

}
