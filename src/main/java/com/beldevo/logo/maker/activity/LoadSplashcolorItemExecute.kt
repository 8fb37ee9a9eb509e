package com.beldevo.logo.maker.activity

internal class LoadSplashcolorItemExecute(private val item: LogoEditorActivity.LoadSplashcolorItem) {
    /**
     * Steps run in order; a non-String background result makes the cast throw.
     */
    suspend fun run() {
        LogoEditorActivity.LoadSplashcolorItem.Companion.onPreExecute(item)
        val pass = LogoEditorActivity.LoadSplashcolorItem.Companion.runBackground(item) as String
        LogoEditorActivity.LoadSplashcolorItem.Companion.onBackgroundResult(item, pass)
    }
}
