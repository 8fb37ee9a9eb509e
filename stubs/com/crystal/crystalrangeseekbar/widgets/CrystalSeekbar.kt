// Stand-in for CrystalSeekbar (the library is not served): a plain SeekBar over 0..100 with the
// calls the editor makes; setMinStartValue takes effect on apply(), and every value the bar takes
// (by the user or by apply) goes to the listener.
package com.crystal.crystalrangeseekbar.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener

class CrystalSeekbar(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {
    private var startValue = 0f
    private var listener: OnSeekbarChangeListener? = null

    init {
        max = 100
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener?.valueChanged(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    fun setMinStartValue(value: Float): CrystalSeekbar {
        startValue = value
        return this
    }

    fun apply() {
        progress = startValue.toInt()
    }

    fun setOnSeekbarChangeListener(listener: OnSeekbarChangeListener) {
        this.listener = listener
        listener.valueChanged(progress)
    }
}
