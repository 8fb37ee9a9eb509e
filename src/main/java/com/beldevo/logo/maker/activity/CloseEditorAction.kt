package com.beldevo.logo.maker.activity

/**
 * Closes the editor without discarding changes first.
 */
private class CloseEditorAction(private val activity: LogoParamsActivity) : () -> Unit {
    override fun invoke() {
        activity.closeEditor()    }
}

/** What the discard dialog's discard button does last: the screen goes. */
internal fun LogoParamsActivity.closeEditor() = onBackPressedDispatcher.onBackPressed()
