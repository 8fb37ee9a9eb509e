/*
 * Walks IntroActivity's pager with the next button until that button hides, then checks that
 * get-started appears only then, opens MainActivity and finishes the intro.
 */
package com.beldevo.logo.maker.splash

import android.view.View
import com.beldevo.logo.maker.activity.IntroActivity
import com.beldevo.logo.maker.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    @Test
    fun nextThroughThePagesThenGetStartedOpensMain() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(View.GONE, b.imgGetStarted.visibility)
        while (b.btnNext.visibility == View.VISIBLE) b.btnNext.performClick()
        // Next hides exactly on the last page, so the loop stops at count - 1.
        assertEquals(b.viewPager.adapter!!.count - 1, b.viewPager.currentItem)
        assertEquals(View.VISIBLE, b.imgGetStarted.visibility)
        b.imgGetStarted.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
