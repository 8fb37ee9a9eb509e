/*
 * Click handler for my logos that opens them only once permission is held, otherwise requests it.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.utils.Utils

class MyLogoClickAction constructor(val mainActivity: MainActivity): () -> Unit {

    override fun invoke() {
        if (!Utils.hasPermission(mainActivity.hostActivity!!)) {
            mainActivity.requestPermission()
        } else {
            mainActivity.openMyLogo()
        }
    }

}
