package com.beldevo.logo.maker.custom

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A CardView as high as it is wide. */
class SquareCardView(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
