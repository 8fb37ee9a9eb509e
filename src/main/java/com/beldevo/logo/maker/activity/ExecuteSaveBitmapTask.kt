/*
 * Runs a SaveBitmapTask's pre, background and post steps in order.
 */
package com.beldevo.logo.maker.activity

private suspend fun LogoParamsActivity.SaveBitmapTask.executeSaveBitmapTask() {
            onPreExecute()
            val result = doInBackground()
            onPostExecute(result)
        }
