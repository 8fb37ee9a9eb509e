/*
 * Dismisses the activity's loading dialog when an animation ends and ignores start and repeat
 * events.
 */
package com.beldevo.logo.maker.activity

import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener

class DismissDialogListener(private val activity: LogoParamsActivity) : AnimationListener {
    public override fun onAnimationStart(animation: Animation) {}

    public override fun onAnimationEnd(animation: Animation) {
        val loadingDialog = activity.loadingDialog
        // Nothing happens when no dialog exists, and the activity is not checked for finishing.
        loadingDialog?.dismiss()
    }

    public override fun onAnimationRepeat(animation: Animation) {}
}
