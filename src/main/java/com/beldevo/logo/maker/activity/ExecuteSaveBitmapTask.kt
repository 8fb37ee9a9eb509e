package com.beldevo.logo.maker.activity

/**
 * Runs the pre, background and post steps strictly in this order.
 */
private suspend fun LogoParamsActivity.SaveBitmapTask.executeSaveBitmapTask() {
            onPreExecute()
            val apply_bitmap = doInBackground()
            onPostExecute(apply_bitmap)
        }
