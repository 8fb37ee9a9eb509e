package com.beldevo.logo.maker.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.R

/**
 * Switches to the font panel and color icon and hides the other panels.
 */
class ShowShapeEditor(
    private val activity: LogoParamsActivity
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        activity.colorPanel!!.visibility = View.GONE
        activity.texturePanel!!.visibility = View.GONE
        activity.textRecycler!!.visibility = View.GONE
        activity.fontPanel!!.visibility = View.VISIBLE
        activity.textIcon!!.visibility = View.GONE
        activity.fontIcon!!.visibility = View.GONE
        activity.colorIcon!!.visibility = View.VISIBLE
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.editText!!.windowToken, 0)
        // Shrinks the edit field's text size while the shape panel is open.
        activity.editText!!.textSize = activity.resources
            .getDimension(R.dimen._5ssp)
    }
}
