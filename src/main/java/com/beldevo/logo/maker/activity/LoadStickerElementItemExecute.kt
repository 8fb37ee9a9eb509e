package com.beldevo.logo.maker.activity

internal class LoadStickerElementItemExecute(private val item: LogoEditorActivity.LoadStickerElementItem) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
     */
    suspend fun run() {
        LogoEditorActivity.LoadStickerElementItem.Companion.onPreExecute(item)
        val pass = LogoEditorActivity.LoadStickerElementItem.Companion.runBackground(item) as String
        LogoEditorActivity.LoadStickerElementItem.Companion.onBackgroundResult(item, pass)
    }
}
