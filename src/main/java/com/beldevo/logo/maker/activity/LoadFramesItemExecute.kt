package com.beldevo.logo.maker.activity

internal class LoadFramesItemExecute(private val item: LogoEditorActivity.LoadFramesItem) {

    suspend operator fun invoke() {
        item.onPreExecute()

        // The pre hook runs first; this result then goes to onPostExecute.
        val textResponse = item.doInBackground()

        item.onPostExecute(textResponse)
    }

}
