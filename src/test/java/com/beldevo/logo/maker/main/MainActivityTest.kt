/*
 * Checks where MainActivity's three entry buttons lead. Each click's intent is read from the
 * shadow's queue of started activities, so nothing is really launched. Without
 * WRITE_EXTERNAL_STORAGE, the create button goes to Dexter's permission screen instead. After a
 * tap, all three buttons are disabled together and come back after exactly one second of looper
 * time. setup() takes each activity through create, start and resume before any click.
 */
package com.beldevo.logo.maker.main

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.activity.MainActivity
import com.beldevo.logo.maker.activity.MyCreationLogoActivity
import com.beldevo.logo.maker.activity.StoryHighlightActivity
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startServer() = CatalogueServer.start()

    /**
     * Robolectric's shadow application grants the permission, so checks in the activity see it
     * granted; tests that skip this call see it denied.
     */
    private fun grantStorage() = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun createCard_opensEditor() {
        grantStorage()
        val activity = launch()
        activity.binding.cardCreateBanner.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LogoParamsActivity::class.java.name, intent.component!!.className)
        // No unzipPathKey extra, so the editor opens blank; template opens pass a folder path
        // under this key.
        assertNull(intent.getStringExtra("unzipPathKey"))
    }

    @Test
    fun createCard_withoutPermission_asksForItInstead() {
        val activity = launch()
        activity.binding.cardCreateBanner.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, intent.component!!.className)
        // Nothing else was queued, so the editor was not started behind the permission screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun myLogo_opensMyCreations() {
        grantStorage()
        val activity = launch()
        activity.binding.linearBtnMyLogo.performClick()
        assertEquals(MyCreationLogoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun highlights_opensStoryHighlightsForResult201() {
        grantStorage()
        val activity = launch()
        activity.binding.linearBtnHighlights.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StoryHighlightActivity::class.java.name, started.intent.component!!.className)
        // Started for a result with request code 201, not with a plain startActivity.
        assertEquals(201, started.requestCode)
    }

    @Test
    fun tappedButtons_comeBackOnAfterASecond() {
        grantStorage()
        val activity = launch()
        val b = activity.binding
        b.cardCreateBanner.performClick()
        b.linearBtnMyLogo.performClick()
        b.linearBtnHighlights.performClick()
        // Every tap leaves all three buttons disabled, not just the one tapped.
        assertFalse(b.cardCreateBanner.isEnabled || b.linearBtnMyLogo.isEnabled || b.linearBtnHighlights.isEnabled)
        // 999 ms of looper time still leaves them off, and one more millisecond turns them on,
        // pinning the delay to 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        assertFalse(b.cardCreateBanner.isEnabled || b.linearBtnMyLogo.isEnabled || b.linearBtnHighlights.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(b.cardCreateBanner.isEnabled && b.linearBtnMyLogo.isEnabled && b.linearBtnHighlights.isEnabled)
        val shadow = shadowOf(activity)
        // nextStartedActivity returns null once the queue is empty, which ends the sequence. Both
        // lists are sorted, so the check holds each screen started once in any order.
        val started = generateSequence { shadow.nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(LogoParamsActivity::class.java.name, MyCreationLogoActivity::class.java.name,
            StoryHighlightActivity::class.java.name).sorted(), started.sorted())
    }
}
