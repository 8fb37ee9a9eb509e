/*
 * Tests MainActivity's template catalogue from CatalogueServer. Categories become tabs and pager
 * pages, and each page's grid marks premium templates with a dot. A tap on a free template
 * downloads its zip, unzips it, and starts LogoParamsActivity with the folder path in
 * unzipPathKey. Premium templates open a lock dialog. Its watch-ad button opens the template only
 * when ShowRewardedAdBeldeVo.testReward is true, and its unlock-all button opens the subscription
 * sheet. The file also covers a failed zip download, a catalogue outage with retry, and the
 * premium button's delay. testReward is reset after each test.
 */
package com.beldevo.logo.maker.main

import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPagerFrameBinding
import app.resources.ViewIds
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.activity.MainActivity
import com.beldevo.logo.maker.ads.ShowRewardedAdBeldeVo
import com.beldevo.logo.maker.fragments.FramePagerFragment
import com.beldevo.logo.maker.model.TemplatesItem
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.CatalogueServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TemplatePagesTest {

    @Before
    fun startServer() = CatalogueServer.start()

    @After
    fun noReward() {
        ShowRewardedAdBeldeVo.testReward = false
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun launchWithPages(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The pager adapter is set only once the categories arrive, so it marks the end of
        // loading.
        waitFor("the pages") { activity.binding.viewpagerCard.adapter != null }
        return activity
    }

    /** The template grid of the page on screen, laid out. */
    private fun currentGrid(activity: MainActivity): RecyclerView {
        // The pager keeps neighbouring pages as fragments too, so the page on screen is the
        // visible one whose view is attached. The grid gets an exact width and an unspecified
        // height, so every item gets a child and getChildAt(i) matches position i.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FramePagerFragment>()
            .first { it.isVisible && it.requireView().parent != null }
        val grid = ViewPagerFrameBinding.bind(fragment.requireView()).cardRecycler
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        grid.layout(0, 0, 1080, grid.measuredHeight)
        return grid
    }

    private fun startedEditorFolder(activity: MainActivity): File {
        var intent: android.content.Intent? = null
        // The start follows a download and unzip off the main thread, so this polls; each
        // nextStartedActivity call also takes the intent off the queue.
        waitFor("the editor") { intent = shadowOf(activity).nextStartedActivity; intent != null }
        assertEquals(LogoParamsActivity::class.java.name, intent!!.component!!.className)
        return File(intent!!.getStringExtra("unzipPathKey")!!)
    }

    @Test
    fun categories_becomeTabsAndPagesWithPremiumMarks() {
        val activity = launchWithPages()
        val b = activity.binding
        assertEquals(2, b.viewpagerCard.adapter!!.count)
        // Tab titles follow the categories' order from the server.
        assertEquals(listOf("Business", "Sports"), (0 until b.materialTabLayout.tabCount).map { b.materialTabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, b.placeholderHome.root.visibility)
        assertEquals(View.VISIBLE, b.viewpagerCard.visibility)
        val grid = currentGrid(activity)
        assertEquals(2, grid.adapter!!.itemCount)
        val dots = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<View>(ViewIds.viewPremiumDot)!!.visibility }
        // The first template is free and has no dot; the second is premium and shows one.
        assertEquals(listOf(View.GONE, View.VISIBLE), dots)
    }

    @Test
    fun freeTemplate_isDownloadedUnzippedAndOpenedInTheEditor() {
        val activity = launchWithPages()
        currentGrid(activity).getChildAt(0).performClick()
        val folder = startedEditorFolder(activity)
        // myconfig.json holds a JSON array whose first object's "frame" names an image file inside
        // the unzipped folder.
        val frame = JsonParser.parseString(File(folder, "myconfig.json").readText()).asJsonArray[0].asJsonObject["frame"].asString
        assertTrue(File(folder, frame).isFile)
        assertTrue(folder.listFiles()!!.any { it.name.endsWith(".ttf") })
        // The latest dialog is the loading one, and it has been dismissed by the time the editor
        // starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun premiumTemplate_staysLockedWithoutReward() {
        val activity = launchWithPages()
        currentGrid(activity).getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(ViewIds.imgWatchAd)!!.performClick()
        // Five seconds of looper time let any delayed work run; with testReward false, nothing
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the loading dialog is gone too
    }

    @Test
    fun premiumTemplate_opensOnceTheAdRewards() {
        val activity = launchWithPages()
        currentGrid(activity).getChildAt(1).performClick()
        // Set after the tap but before watch-ad, since showAd reads the flag only when it is
        // called.
        ShowRewardedAdBeldeVo.testReward = true
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.imgWatchAd)!!.performClick()
        assertTrue(File(startedEditorFolder(activity), "myconfig.json").isFile)
    }

    @Test
    fun premiumTemplate_unlockAll_opensTheSubscriptionSheet() {
        val activity = launchWithPages()
        currentGrid(activity).getChildAt(1).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.imgUnlockAll)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("subscription"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun failedDownload_showsTheErrorAndOpensNothing() {
        val activity = launchWithPages()
        // Calls openTemplateInEditor directly with a zip URL the server does not have, bypassing
        // the grid.
        activity.openTemplateInEditor(TemplatesItem(zip = "http://127.0.0.1:${CatalogueServer.port}/templates/zips/none.zip", tempId = 99))
        waitFor("the error toast") { ShadowToast.getLatestToast() != null }
        // The download error's own message, HTTP 404, is what the toast shows.
        assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun catalogueDown_offersRetry_thenLoadsThePages() {
        // Stopped before the activity is built, so the first catalogue load fails.
        CatalogueServer.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls for an AlertDialog in particular, since a loading dialog may be the latest one
        // before the retry dialog shows.
        waitFor("the retry dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(View.VISIBLE, activity.binding.placeholderHome.root.visibility)
        // The premium button stays off while the placeholder shows.
        assertFalse(activity.binding.lottieBtnPremium.isEnabled)
        // Restarted before retry is pressed, so the second load succeeds.
        CatalogueServer.start()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the pages") { activity.binding.viewpagerCard.adapter != null }
        assertEquals(2, activity.binding.viewpagerCard.adapter!!.count)
    }

    @Test
    fun premiumButton_comesOnTwoSecondsAfterProgressHides_andOpensTheSubscriptionSheet() {
        // the pages (and so the hiding of progress) come at some moment between start and loaded
        val start = SystemClock.uptimeMillis()
        val activity = launchWithPages()
        val loaded = SystemClock.uptimeMillis()
        val premium = activity.binding.lottieBtnPremium
        assertEquals(View.GONE, activity.binding.placeholderHome.root.visibility)
        assertFalse(premium.isEnabled)
        // Progress hid at some time t between start and loaded, so the button comes on at t+2000,
        // later than start+1999. With start 100 and loaded 400, idling 1699 ms reaches 2099,
        // before the earliest possible 2100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - loaded))
        assertFalse(premium.isEnabled)
        // t is at most loaded, so by loaded+2000 the button must be on. With loaded 400, the clock
        // is idled up to 2400.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(loaded + 2000 - SystemClock.uptimeMillis()))
        assertTrue(premium.isEnabled)
        premium.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("subscription"))
    }
}
