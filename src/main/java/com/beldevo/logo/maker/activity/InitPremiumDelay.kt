/*
 * Hides progress, then enables the premium button after a two-second suspension.
 */
package com.beldevo.logo.maker.activity

import kotlinx.coroutines.delay

suspend fun MainActivity.enablePremiumAfterDelay() {
    showProgress(false)
    delay(2000)
    binding.lottieBtnPremium.isEnabled = true
}
