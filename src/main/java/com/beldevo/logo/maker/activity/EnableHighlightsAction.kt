/*
 * Re-enables the highlights button in the main activity's binding.
 */
package com.beldevo.logo.maker.activity

class EnableHighlightsAction constructor(val mainActivity: MainActivity): () -> Unit {

    override fun invoke() {
        mainActivity.binding.linearBtnHighlights.isEnabled = true
    }

}
