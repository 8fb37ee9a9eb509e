package com.beldevo.logo.maker.activity

internal class TemplateFramesTaskExecute(private val task: LogoParamsActivity.TemplateFramesTask) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
     */
    suspend fun run() {
        task.onPreExecute()
        val result = task.doInBackground()
        task.applyTemplate(result)
    }
}
