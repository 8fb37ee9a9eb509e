package com.beldevo.logo.maker.activity

/**
 * Runs the pre, background and post steps in that order.
 */
private suspend fun LogoEditorActivity1.TemplateFramesTask.executeTemplateFramesTask() {
            onPreExecute()
            val apply_bitmap = doInBackground()
            onPostExecute(apply_bitmap)
        }
