/*
 * Dexter single-permission listener that ignores both grant and denial results and never shows a
 * rationale when one is asked for.
 */
package com.beldevo.logo.maker.activity

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionRationaleListener : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {}

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken) {
        // Continuing the token lets the pending permission request go ahead without any rationale
        // being shown first.
        token.continuePermissionRequest()
    }

}
