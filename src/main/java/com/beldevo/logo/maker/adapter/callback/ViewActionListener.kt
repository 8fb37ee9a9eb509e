package com.beldevo.logo.maker.adapter.callback

import android.view.View

/** Alignment actions on a sticker view. */
interface ViewActionListener {
    fun onMidX(alignView: View?)

    fun onMidY(alignView: View?)

    fun onMidXY(alignView: View?)

    fun onXY(alignView: View?)

    fun onTouchMoveUpClick(alignView: View?)
}
