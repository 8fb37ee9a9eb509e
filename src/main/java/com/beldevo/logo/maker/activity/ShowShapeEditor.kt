/*
 * Switches the editor to the shape panel: elementsGroup and colorIcon become visible, while the
 * three recyclers, textIcon and imgSelectOptionFontColor are hidden. It then hides the soft
 * keyboard and sets the text input size from the _5ssp dimension. A null view field throws
 * NullPointerException.
 */
package com.beldevo.logo.maker.activity

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beldevo.logo.maker.R

class ShowShapeEditor(
    private val activity: LogoParamsActivity
) : kotlin.jvm.functions.Function0<Unit> {
    override operator fun invoke() {
        activity.fontsRecycler!!.visibility = View.GONE
        activity.stylesRecycler!!.visibility = View.GONE
        activity.fontStylesRecycler!!.visibility = View.GONE
        activity.elementsGroup!!.visibility = View.VISIBLE
        activity.textIcon!!.visibility = View.GONE
        activity.imgSelectOptionFontColor!!.visibility = View.GONE
        activity.colorIcon!!.visibility = View.VISIBLE
        val imm = activity
            .getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(activity.textInput!!.windowToken, 0)
        activity.textInput!!.textSize = activity.resources
            .getDimension(R.dimen._5ssp)
    }
}
