/*
 * Click handler for the create card that opens logo creation only once permission is held.
 */
package com.beldevo.logo.maker.activity

import com.beldevo.logo.maker.utils.Utils

class CreateCardClickAction constructor(val mainActivity: MainActivity): () -> Unit {

    override fun invoke() {
        // When permission is missing it only requests it, so the user must tap again afterwards.
        if (!Utils.hasPermission(mainActivity.hostActivity!!)) {
            mainActivity.requestPermission()
        } else {
            mainActivity.openCreateLogo()
        }
    }

}
