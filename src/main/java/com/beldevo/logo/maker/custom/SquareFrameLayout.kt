package com.beldevo.logo.maker.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout as high as it is wide. */
class SquareFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
