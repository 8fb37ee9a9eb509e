package com.beldevo.logo.maker.activity

internal class LoadWatercolorItemExecute(private val item: LogoEditorActivity.LoadWatercolorItem) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
     */
    suspend fun run() {
        LogoEditorActivity.LoadWatercolorItem.Companion.onPreExecute(item)
        val pass = LogoEditorActivity.LoadWatercolorItem.Companion.runBackground(item) as String
        LogoEditorActivity.LoadWatercolorItem.Companion.onBackgroundResult(item, pass)
    }
}
