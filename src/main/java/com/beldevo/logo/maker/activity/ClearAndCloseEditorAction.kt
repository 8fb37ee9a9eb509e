package com.beldevo.logo.maker.activity

private class ClearAndCloseEditorAction(private val activity: LogoEditorActivity1) : () -> Unit {

    /**
     * Discarding happens before closing, so nothing is kept on close.
     */
    override fun invoke() {
        activity.discardChanges()
        activity.closeEditor()    }
}

/** The discard dialog's first step; closeEditor (CloseEditorAction.kt) is the next. */
private fun LogoEditorActivity1.discardChanges() = dialog2?.dismiss()
