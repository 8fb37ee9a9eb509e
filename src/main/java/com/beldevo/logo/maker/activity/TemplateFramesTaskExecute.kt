package com.beldevo.logo.maker.activity

internal class TemplateFramesTaskExecute(private val task: LogoEditorActivity.TemplateFramesTask) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
     */
    suspend fun run() {
        LogoEditorActivity.TemplateFramesTask.Companion.onPreExecute(task)
        val pass = LogoEditorActivity.TemplateFramesTask.Companion.runBackground(task) as String
        LogoEditorActivity.TemplateFramesTask.Companion.onBackgroundResult(task, pass)
    }
}
