/*
 * ViewPager page change listener whose three callbacks all do nothing, so scroll-state, scroll and
 * selection events are ignored.
 */
package com.beldevo.logo.maker.activity

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

}
