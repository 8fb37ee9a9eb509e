/*
 * Runs the task's pre, background and post steps in order within the calling coroutine.
 */
package com.beldevo.logo.maker.activity

suspend fun fontTaskExecute(task: LogoParamsActivity.FontTask) {
    task.onPreExecute()
    task.doInBackground()
    task.onPostExecute()
}
