package com.beldevo.logo.maker.activity

internal class LoadBgItemExecute(private val item: LogoEditorActivity.LoadBGItem) {

    suspend operator fun invoke() {
        item.onPreExecute()

        // The pre hook runs first; this result then goes to onPostExecute.
        val textResponse = item.doInBackground()

        item.onPostExecute(textResponse)
    }

}
