/*
 * Closes the save dialog with the fade-out animation and starts a background-type save: the dialog
 * is dismissed when the animation ends unless the activity is finishing, while a progress message
 * is shown and SaveBitmapTask is executed straight away.
 */
package com.beldevo.logo.maker.activity

import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldevo.logo.maker.utils.Utils
import com.beldevo.logo.maker.R

/**
 * Save listener.
 */
private class SaveAndDismissDialogAction(
    private val constraintSaveDialog: ConstraintLayout,
    private val activity: LogoParamsActivity
) : () -> Unit {
    override fun invoke() {
        constraintSaveDialog.startAnimation(activity.saveDialogAnimation())
        activity.saveDialogAnimation()
            ?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // The isFinishing check keeps dismiss from running once the activity is
                    // already going away.
                    if (!activity.isFinishing) activity.saveDialog()
                        ?.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        // Progress and saving start at once, not after the animation ends.
        val utils: Utils? = activity.utils()
        utils?.showProgress(activity.getString(R.string.loading))
        activity.setSaveType(LogoParamsActivity.SaveType.BACKGROUND)
        activity.SaveBitmapTask().execute()
    }
}

private fun LogoParamsActivity.utils() = utils

private fun LogoParamsActivity.setSaveType(type: LogoParamsActivity.SaveType) { saveType = type }
