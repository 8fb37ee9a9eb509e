/*
 * Runs a SaveTemplateDataTask's pre, background and post steps in order, and execute launches that
 * run in a new coroutine on the task.
 */
package com.beldevo.logo.maker.activity

import kotlinx.coroutines.launch

private suspend fun LogoParamsActivity.SaveTemplateDataTask.executeSaveTemplateDataTask() {
            onPreExecute()
            val result = doInBackground()
            onPostExecute(result)
        }

fun LogoParamsActivity.SaveTemplateDataTask.execute() = launch { executeSaveTemplateDataTask() }
