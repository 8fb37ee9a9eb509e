package com.beldevo.logo.maker.activity

/**
 * Passes the template id string from doInBackground to onPostExecute.
 */
private suspend fun LogoEditorActivity1.SaveTemplateDataTask.executeSaveTemplateDataTask() {
            onPreExecute()
            val result = doInBackground()
            onPostExecute(result)
        }
