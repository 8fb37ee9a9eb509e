/*
 * Runs TemplateFramesTask's pre and background steps, then feeds applyTemplate the result.
 */
package com.beldevo.logo.maker.activity

private suspend fun LogoParamsActivity.TemplateFramesTask.executeTemplateFramesTask() {
            onPreExecute()
            val result = doInBackground()
            applyTemplate(result)
        }
