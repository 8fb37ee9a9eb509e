package com.beldevo.logo.maker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import app.resources.ViewIds
import com.beldevo.logo.maker.activity.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.CatalogueServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would: the launcher activity (SplashScreenActivity) under Robolectric, with
 * the local catalogue server. It does only the host's part (the splash video reaches its end, the main
 * looper runs) and follows the screens that the app itself opens, saving a PNG of each under
 * target/screens/ and printing its visible texts. The app is started twice: a first run, then the next.
 * Not a *Test class: run it with `mvn -B -Pstart test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    private var shot = 0

    @Test
    fun start() {
        CatalogueServer.start()
        for (run in listOf("first run", "next run")) {
            println("== $run")
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            idle()
            show(splash)
            shadowOf(splash.findViewById<VideoView>(ViewIds.videoSplash)).onCompletionListener.onCompletion(null)
            var activity: Activity = splash
            while (true) {
                val deadline = System.currentTimeMillis() + 15000
                var next = shadowOf(activity).nextStartedActivity
                while (next == null && System.currentTimeMillis() < deadline) {
                    idle(); Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    next = shadowOf(activity).nextStartedActivity
                }
                if (next == null) break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                idle()
                show(activity)
            }
        }
        CatalogueServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(activity: Activity) {
        repeat(30) { idle(); Thread.sleep(50) } // lets the images that load in the background arrive
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val dir = File("target/screens").apply { mkdirs() }
        val file = File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("screen ${activity.javaClass.simpleName}: ${file.path}")
        println("  texts: ${texts.joinToString(" | ")}")
    }
}
