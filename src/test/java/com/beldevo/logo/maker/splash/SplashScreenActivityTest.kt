/*
 * Tests SplashScreenActivity's exits. The video's completion is faked, and settings load from a
 * database tree on CatalogueServer. The splash then stores ad counters and an update string in
 * beldevo_prefs and moves on: to IntroActivity on the first run and to MainActivity after. It also
 * checks the periodic reminder work and the retry dialog while offline. Last, it checks the
 * "Oops!" dialog that closes the app when settings can't be read. The firebase.database.url system
 * property picks the tree and is cleared after each test.
 */
package com.beldevo.logo.maker.splash

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.VideoView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.resources.ViewIds
import com.beldevo.logo.maker.activity.IntroActivity
import com.beldevo.logo.maker.activity.MainActivity
import com.beldevo.logo.maker.activity.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.CatalogueServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    @Before
    fun startServer() = CatalogueServer.start()

    @After
    fun resetDatabaseUrl() {
        // Clears it so a tree chosen by one test does not carry over to the next.
        System.clearProperty("firebase.database.url")
    }

    /**
     * Unlike waitFor in the other tests, this never fails on timeout; it just returns after 10
     * seconds and leaves the verdict to the caller's asserts.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Robolectric's shadow VideoView holds the completion listener, and calling it with a null
     * player acts as the video's end.
     */
    private fun endVideo(activity: SplashScreenActivity) =
        shadowOf(activity.findViewById<VideoView>(ViewIds.videoSplash)).onCompletionListener.onCompletion(null)

    private fun nextScreenAfterSplash(): Class<*>? {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        endVideo(activity)
        // settings arrive, then the splash leaves 600 ms later
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        // Null when nothing was started; otherwise the class is loaded so callers compare it with
        // a ::class.java.
        return shadowOf(activity).nextStartedActivity?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun settingsAndVideo_openIntroOnFirstRunThenMain() {
        assertEquals(IntroActivity::class.java, nextScreenAfterSplash())
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("beldevo_prefs", Context.MODE_PRIVATE)
        assertEquals(3, prefs.getInt("adsCounter", 0))
        assertEquals(2, prefs.getInt("adsCounterEditor", 0))
        assertEquals("", prefs.getString("save_update_res", null))
        // A second splash in the same test sees the prefs written by the first run, so it goes
        // straight to MainActivity.
        assertEquals(MainActivity::class.java, nextScreenAfterSplash())
    }

    @Test
    fun reminderWorkIsScheduled() {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Exactly one entry under this unique work name after a single launch.
        val infos = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("send_reminder_periodic").get()
        assertEquals(1, infos.size)
    }

    @Test
    fun noNetwork_retryDialogUntilConnected() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored before the second retry.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The toast is shown during setup, so no wait is needed.
        assertEquals("Please turn on the internet", ShadowToast.getTextOfLatestToast())
        val first = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val second = org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()
        // Retrying while still offline shows a new dialog instance rather than leaving the old
        // one.
        assertTrue("the dialog comes back while offline", second !== first && second.isShowing)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        (second as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        endVideo(activity)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); activity.isFinishing }
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedSettingsLoad_showsOopsAndClosesTheApp() {
        // no tree at all, and a tree without the settings node
        for (tree in listOf("missing.json", "stickers.json")) oopsClosesTheApp(tree)
    }

    private fun oopsClosesTheApp(tree: String) {
        // Points the database at a tree file on the local server: one the server lacks, or one
        // with no settings node.
        System.setProperty("firebase.database.url", "http://127.0.0.1:${CatalogueServer.port}/$tree")
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        endVideo(activity)
        var dialog: android.app.Dialog? = null
        // Captures the latest dialog and stops once it is showing.
        idleUntil { dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        val oops = dialog as androidx.appcompat.app.AlertDialog
        // appcompat's alertTitle view holds the dialog's title.
        assertEquals("Oops!", oops.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        oops.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Closing the app starts no other screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
