/*
 * Supplies color and background resource ids: an instance method returns the full ordered list of
 * sixty-six color ids, and a companion function picks one of seven gradient drawable ids at
 * random. Neither method keeps state between calls, so they can be called in any order and as
 * often as needed.
 */
package app.beldevo

import android.content.Context
import app.resources.ColorIds
import app.resources.DrawableIds
import kotlin.random.Random

class ColorPalette(mContext: Context) {


    /**
     * Builds a fresh list on every call, so a caller may modify or shuffle it without affecting
     * later calls. Ids are added in order colorz1 through colorz66, so index 0 is colorz1 and
     * index 65 is colorz66, and the same index gives the same color each time.
     */
    fun getColors(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors.add(ColorIds.colorz1)
        colors.add(ColorIds.colorz2)
        colors.add(ColorIds.colorz3)
        colors.add(ColorIds.colorz4)
        colors.add(ColorIds.colorz5)
        colors.add(ColorIds.colorz6)
        colors.add(ColorIds.colorz7)
        colors.add(ColorIds.colorz8)
        colors.add(ColorIds.colorz9)
        colors.add(ColorIds.colorz10)
        colors.add(ColorIds.colorz11)
        colors.add(ColorIds.colorz12)
        colors.add(ColorIds.colorz13)
        colors.add(ColorIds.colorz14)
        colors.add(ColorIds.colorz15)
        colors.add(ColorIds.colorz16)
        colors.add(ColorIds.colorz17)
        colors.add(ColorIds.colorz18)
        colors.add(ColorIds.colorz19)
        colors.add(ColorIds.colorz20)
        colors.add(ColorIds.colorz21)
        colors.add(ColorIds.colorz22)
        colors.add(ColorIds.colorz23)
        colors.add(ColorIds.colorz24)
        colors.add(ColorIds.colorz25)
        colors.add(ColorIds.colorz26)
        colors.add(ColorIds.colorz27)
        colors.add(ColorIds.colorz28)
        colors.add(ColorIds.colorz29)
        colors.add(ColorIds.colorz30)
        colors.add(ColorIds.colorz31)
        colors.add(ColorIds.colorz32)
        colors.add(ColorIds.colorz33)
        colors.add(ColorIds.colorz34)
        colors.add(ColorIds.colorz35)
        colors.add(ColorIds.colorz36)
        colors.add(ColorIds.colorz37)
        colors.add(ColorIds.colorz38)
        colors.add(ColorIds.colorz39)
        colors.add(ColorIds.colorz40)
        colors.add(ColorIds.colorz41)
        colors.add(ColorIds.colorz42)
        colors.add(ColorIds.colorz43)
        colors.add(ColorIds.colorz44)
        colors.add(ColorIds.colorz45)
        colors.add(ColorIds.colorz46)
        colors.add(ColorIds.colorz47)
        colors.add(ColorIds.colorz48)
        colors.add(ColorIds.colorz49)
        colors.add(ColorIds.colorz50)
        colors.add(ColorIds.colorz51)
        colors.add(ColorIds.colorz52)
        colors.add(ColorIds.colorz53)
        colors.add(ColorIds.colorz54)
        colors.add(ColorIds.colorz55)
        colors.add(ColorIds.colorz56)
        colors.add(ColorIds.colorz57)
        colors.add(ColorIds.colorz58)
        colors.add(ColorIds.colorz59)
        colors.add(ColorIds.colorz60)
        colors.add(ColorIds.colorz61)
        colors.add(ColorIds.colorz62)
        colors.add(ColorIds.colorz63)
        colors.add(ColorIds.colorz64)
        colors.add(ColorIds.colorz65)
        colors.add(ColorIds.colorz66)
        return colors
    }

    companion object {

        /**
         * Declared in the companion so it can be called without an instance or a Context. Each
         * call draws independently from Random.Default, so two calls in a row can return the same
         * id.
         */
        fun randomBackground(): Int {
            val colors = listOf(
                DrawableIds.bg_gradient_create_logo_1,
                DrawableIds.bg_gradient_create_logo_2,
                DrawableIds.bg_gradient_create_logo_3,
                DrawableIds.bg_gradient_create_logo_4,
                DrawableIds.bg_gradient_create_logo_5,
                DrawableIds.bg_gradient_create_logo_6,
                DrawableIds.bg_gradient_create_logo_7
            )
            // random throws on an empty list, but this list always holds seven entries, giving
            // each gradient a one-in-seven chance.
            return colors.random(Random.Default)
        }
    }

}
