/*
 * Runs a FontTask's onPreExecute, then doInBackground, then onPostExecute, in that order.
 */
package com.beldevo.logo.maker.activity

internal class FontExecute(private val task: LogoParamsActivity.FontTask) {

    suspend operator fun invoke() {
        task.onPreExecute()

        task.doInBackground()

        task.onPostExecute()
    }

}
