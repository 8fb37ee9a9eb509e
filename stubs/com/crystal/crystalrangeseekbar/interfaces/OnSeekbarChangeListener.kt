// Stand-in for CrystalSeekbar's listener (the library is not served): told each value the bar takes.
package com.crystal.crystalrangeseekbar.interfaces

interface OnSeekbarChangeListener {
    fun valueChanged(number: Number)
}
