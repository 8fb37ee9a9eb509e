/*
 * Dismisses the activity's loading dialog when an animation ends, but only while the activity is
 * not finishing. Start and repeat events are ignored.
 */
package com.beldevo.logo.maker.activity

import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener

class FinishCheckDismissListener(private val activity: LogoParamsActivity) : AnimationListener {
    public override fun onAnimationStart(animation: Animation) {}

    public override fun onAnimationEnd(animation: Animation) {
        // A finishing activity skips the dismiss, and a null dialog is skipped by the safe call.
        if (!activity.isFinishing) {
            val loadingDialog = activity.loadingDialog
            loadingDialog?.dismiss()
        }
    }

    public override fun onAnimationRepeat(animation: Animation) {}
}
