package com.beldevo.logo.maker.activity

private class ClearAndCloseEditorAction(private val activity: LogoParamsActivity) : () -> Unit {

    /**
     * Discarding happens before closing, so nothing is kept on close.
     */
    override fun invoke() {
        activity.discardChanges()
        activity.closeEditor()    }
}

/** The discard dialog's first step; closeEditor (CloseEditorAction.kt) is the next. */
private fun LogoParamsActivity.discardChanges() = dialog2?.dismiss()
