/*
 * Plays the fade-out animation on the save dialog's layout; unlike SaveAndDismissDialogAction it
 * neither checks isFinishing nor starts a save.
 */
package com.beldevo.logo.maker.activity

import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Dismisses the save dialog once its animation ends.
 */
private class ShowSaveDialogAction(
    private val constraintSaveDialog: ConstraintLayout,
    private val activity: LogoParamsActivity
) : () -> Unit {
    override fun invoke() {
        constraintSaveDialog.startAnimation(activity.saveDialogAnimation())
        activity.saveDialogAnimation()
            ?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    activity.saveDialog()
                        ?.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })


    }
}

internal fun LogoParamsActivity.saveDialogAnimation() = fadeOutAnimation

/**
 * Read when the animation ends, not when it starts, so a dialog that is null by then means nothing
 * is dismissed.
 */
internal fun LogoParamsActivity.saveDialog() = dialog
