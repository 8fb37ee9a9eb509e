/*
 * Shared driver for the editor tests. Each test opens the activity, through open() or its own
 * controller, then acts through click, clickItem, drag and touch, each of which idles the main
 * looper so posted work runs before the next check. waitFor polls in real time for work that
 * finishes later. Before each test the catalogue server is started so the editor has data to load,
 * and after each test closeEditor tears down any activity that was created.
 */
package com.beldevo.logo.maker.editor

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldevo.logo.maker.activity.LogoParamsActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.CatalogueServer

/** Opens the editor on the local catalogue server and drives it as a user would. */
abstract class EditorTestBase {

    protected lateinit var controller: ActivityController<LogoParamsActivity>
    /**
     * Read from the controller on every use, so it must not be touched before a test has set
     * controller.
     */
    protected val activity get() = controller.get()

    @Before
    fun startCatalogue() {
        // another test run on this machine may already serve the same files on the port
        runCatching { CatalogueServer.start() }
    }

    @After
    fun closeEditor() {
        // Tests that never open the editor leave controller unset, and this check avoids the
        // lateinit exception.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    protected fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        idle()
    }

    protected fun open() {
        controller = Robolectric.buildActivity(LogoParamsActivity::class.java).setup()
        // open() returns only once all three panel adapters exist, so later clicks find filled
        // lists.
        waitFor { activity.elementAdapter != null && activity.fontAdapter != null && activity.colorAdapter != null }
    }

    protected fun clickItem(recycler: RecyclerView, position: Int) {
        waitFor { recycler.findViewHolderForAdapterPosition(position) != null }
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    protected fun drag(view: View, fromX: Float, fromY: Float, dx: Float, dy: Float) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Down at the start, moves at half and full distance, then up at the end. With dx and dy
        // both zero this is a plain tap.
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 0.5f,
                MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)) {
            touch(view, action, location, fromX + dx * f, fromY + dy * f)
        }
    }

    protected fun touch(view: View, action: Int, location: IntArray, x: Float, y: Float) {
        // The raw coordinates are screen positions (view location plus offset), while setLocation
        // makes the local ones view-relative.
        val event = MotionEvent.obtain(0, 0, action, location[0] + x, location[1] + y, 0)
        event.setLocation(x, y)
        view.dispatchTouchEvent(event)
        event.recycle()
        idle()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            // The sleep lets background threads progress between looper idles; at 20 ms a pass,
            // the default allows at most 750 passes before failing.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
