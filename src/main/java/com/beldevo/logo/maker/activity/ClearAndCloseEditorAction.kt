package com.beldevo.logo.maker.activity

private class ClearAndCloseEditorAction(private val activity: LogoEditorActivity1) : () -> Unit {

    /**
     * Discarding happens before closing, so nothing is kept on close.
     */
    override fun invoke() {
        activity.discardChanges()
        activity.closeEditor()    }
}

/** The discard dialog's steps: the dialog goes, then the screen. */
private fun LogoEditorActivity1.discardChanges() = dialog2?.dismiss()

private fun LogoEditorActivity1.closeEditor() = onBackPressedDispatcher.onBackPressed()
