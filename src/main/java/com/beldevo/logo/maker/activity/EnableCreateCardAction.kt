/*
 * Re-enables the create banner card in the main activity's binding.
 */
package com.beldevo.logo.maker.activity

class EnableCreateCardAction constructor(val mainActivity: MainActivity): () -> Unit {

    override fun invoke() {
        mainActivity.binding.cardCreateBanner.isEnabled = true
    }

}
