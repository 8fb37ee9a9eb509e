/*
 * Drives StoryHighlightActivity under Robolectric against the local CatalogueServer. It checks the
 * list of highlight groups, the group view shown in OpenHighlightItemFragment, and saving a
 * group's covers into the public Pictures "Logo Maker" folder. It also checks that back closes the
 * group before the screen. Each test captures the activity through onActivity and then polls with
 * waitFor. Loads finish on other threads, and their results only land once the main looper is
 * drained. The server is started before every test, so the unreachable case has to stop it itself.
 */
package com.beldevo.logo.maker.highlights

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.adapter.HighlightsAdapter
import com.beldevo.logo.maker.activity.StoryHighlightActivity
import com.beldevo.logo.maker.fragments.OpenHighlightItemFragment
import com.beldevo.logo.maker.model.HighlightsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.CatalogueServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StoryHighlightActivityTest {

    @Before
    fun startServer() = CatalogueServer.start()

    /**
     * Polls for up to 10 seconds of wall time rather than looper time: background work needs real
     * time, while what it posts to the main looper only runs when idle() drains it. The condition
     * is checked right after each drain, so a result already posted passes on the first pass.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Nothing lays views out under Robolectric, so this gives the list a fixed 1080x1920 size.
     * Without a layout, findViewHolderForAdapterPosition returns null for positions that have no
     * bound child.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    /**
     * A getter, so the path is rebuilt on each read; both download tests delete this folder first,
     * so gallery.list() holds only files written by their own click.
     */
    private val gallery get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Logo Maker")

    @Test
    fun listsGroups_opensOne_downloadsItsCovers() {
        ActivityScenario.launch(StoryHighlightActivity::class.java).use { scenario ->
            var activity: StoryHighlightActivity? = null
            scenario.onActivity { activity = it }
            val a = activity!!
            // The adapter is only set once the groups have arrived, so its presence marks the end
            // of the load.
            waitFor("the highlight groups") { a.binding.recyclerHighlights.adapter != null }
            assertEquals(View.GONE, a.binding.placeholderList.root.visibility)
            val list = a.binding.recyclerHighlights.laidOut()
            assertEquals(3, list.adapter!!.itemCount)
            // The cast fails if the row at position 2 was not laid out or is not a
            // HighlightHolder.
            val food = list.findViewHolderForAdapterPosition(2) as HighlightsAdapter.HighlightHolder
            assertEquals("Food", food.binding.txtHighlight.text.toString())
            assertEquals(View.VISIBLE, food.binding.imgHighlightCoverThumb2.visibility)
            // INVISIBLE, not GONE, so the unused third thumbnail still keeps its space in the row.
            assertEquals(View.INVISIBLE, food.binding.imgHighlightCoverThumb3.visibility)

            (list.findViewHolderForAdapterPosition(0) as HighlightsAdapter.HighlightHolder).binding.highlightCard.performClick()
            // Drains the transaction started by the click, so the fragment exists before it is
            // looked up; single() fails on zero or several fragments.
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = a.supportFragmentManager.fragments.filterIsInstance<OpenHighlightItemFragment>().single()
            assertEquals("Love", fragment.binding.titleText.text.toString())
            assertEquals(5, fragment.binding.highlightRecycler.adapter!!.itemCount)

            gallery.deleteRecursively()
            fragment.binding.downloadButton.performClick()
            // The button is disabled at once on click and enabled again when every download has
            // ended, which is why the wait below polls isEnabled.
            assertTrue(!fragment.binding.downloadButton.isEnabled)
            waitFor("the downloads") { fragment.binding.downloadButton.isEnabled }
            assertEquals("Download completed", ShadowToast.getTextOfLatestToast())
            // One file per item of the five-item group, named love_1.png to love_5.png; sorted
            // because list() gives no order.
            assertEquals((1..5).map { "love_$it.png" }, gallery.list()!!.sorted())
            // Compares the saved cover byte for byte with the file the server serves from
            // stubs/data/highlights.
            assertEquals(File("stubs/data/highlights/love_3.png").readBytes().toList(), File(gallery, "love_3.png").readBytes().toList())

            // back leaves the group first, then the screen
            a.onBackPressedDispatcher.onBackPressed()
            // Lets the fragment pop finish before the fragment list is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(a.supportFragmentManager.fragments.none { it is OpenHighlightItemFragment })
            // The first back only pops the group, so the activity is still alive; the back image
            // then finishes it.
            assertTrue(!a.isFinishing)
            a.binding.imgBack.performClick()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun catalogueUnreachable_hidesPlaceholderAndSaysSo() {
        // Stopped before launch so the very first catalogue request fails.
        CatalogueServer.stop()
        ActivityScenario.launch(StoryHighlightActivity::class.java).use { scenario ->
            var activity: StoryHighlightActivity? = null
            scenario.onActivity { activity = it }
            // The toast is the only sign that the failed load has been handled, so it is what the
            // wait polls.
            waitFor("the error") { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, activity!!.binding.placeholderList.root.visibility)
            // No adapter is ever set on failure, and the placeholder is hidden anyway instead of
            // being left spinning.
            assertEquals(null, activity!!.binding.recyclerHighlights.adapter)
        }
    }

    @Test
    fun failedCoverDownload_isReportedAfterTheOthers() {
        ActivityScenario.launch(StoryHighlightActivity::class.java).use { scenario ->
            var activity: StoryHighlightActivity? = null
            scenario.onActivity { activity = it }
            val a = activity!!
            val base = "http://127.0.0.1:${CatalogueServer.port}/highlights/"
            // Builds a group directly, bypassing the catalogue, with one URL the server has and
            // one it lacks.
            val fragment = OpenHighlightItemFragment.newInstance(HighlightsItem("Mixed", arrayListOf(base + "food_1.png", base + "missing.png")))
            // commitNow makes the fragment's view and binding exist before the click below.
            a.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            gallery.deleteRecursively()
            fragment.binding.downloadButton.performClick()
            waitFor("the downloads") { fragment.binding.downloadButton.isEnabled }
            // Checked only after the button is enabled again, i.e. after both downloads ended, so
            // the error is reported at the end rather than stopping the run.
            assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast())
            // The failed item leaves no file, and the good one is still saved.
            assertEquals(listOf("food_1.png"), gallery.list()!!.toList())
        }
    }
}
