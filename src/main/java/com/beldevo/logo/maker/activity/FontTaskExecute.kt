package com.beldevo.logo.maker.activity

/**
 * Runs the pre, background and post steps in this order.
 */
suspend fun fontTaskExecute(task: LogoParamsActivity.FontTask) {
    task.onPreExecute()
    val result = task.doInBackground()
    task.onPostExecute()
}
