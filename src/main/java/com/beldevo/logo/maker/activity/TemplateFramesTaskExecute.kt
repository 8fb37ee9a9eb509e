package com.beldevo.logo.maker.activity

internal class TemplateFramesTaskExecute(private val task: LogoParamsActivity.TemplateFramesTask) {
    /**
     * Steps run in order: the loading state, the background work, then its result.
     */
    suspend fun run() {
        task.onPreExecute()
        val result = task.doInBackground()
        task.applyTemplate(result)
    }
}
