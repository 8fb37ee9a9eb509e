/*
 * Re-enables the my-logo button in the main activity's binding.
 */
package com.beldevo.logo.maker.activity

class EnableMyLogoAction constructor(val mainActivity: MainActivity): () -> Unit {

    override fun invoke() {
        mainActivity.binding.linearBtnMyLogo.isEnabled = true
    }

}
