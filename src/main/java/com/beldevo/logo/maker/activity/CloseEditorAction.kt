package com.beldevo.logo.maker.activity

/**
 * Closes the editor without discarding changes first.
 */
private class CloseEditorAction(private val activity: LogoEditorActivity1) : () -> Unit {
    override fun invoke() {
        activity.closeEditor()    }
}

/** What the discard dialog's discard button does last: the screen goes. */
internal fun LogoEditorActivity1.closeEditor() = onBackPressedDispatcher.onBackPressed()
