/*
 * Opens the saved-logo screen on a PNG copied into the external Pictures folder and walks its
 * three actions in one scenario. The image must load into imgSavedLogo. Share must start a chooser
 * around a send intent that carries a content URI for the file, with read permission granted. Home
 * must start the main screen with clear-top and finish this one. Started intents are read from the
 * activity shadow in the order the clicks produced them.
 */
package com.beldevo.logo.maker.highlights

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.beldevo.logo.maker.activity.LogoSavedActivity
import com.beldevo.logo.maker.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogoSavedActivityTest {

    @Test
    fun showsTheSavedLogo_sharesIt_goesHome() {
        // on a device Pictures/ is inside external storage; Robolectric keeps the two apart
        val logo = File(Environment.getExternalStorageDirectory(), "Pictures/Logo Maker/logo_1.png")
        logo.parentFile!!.mkdirs()
        // overwrite lets repeated runs reuse the same path.
        File("stubs/data/highlights/love_1.png").copyTo(logo, overwrite = true)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LogoSavedActivity::class.java)
            .putExtra("imagePath", logo.absolutePath)
        ActivityScenario.launch<LogoSavedActivity>(intent).use { scenario ->
            scenario.onActivity { a ->
                val deadline = System.currentTimeMillis() + 10000
                // The image appears only after posted work runs, so this polls for up to ten
                // seconds, idling the looper between checks.
                while (a.binding.imgSavedLogo.drawable == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                assertTrue(a.binding.imgSavedLogo.drawable is BitmapDrawable)

                a.binding.txtShare.performClick()
                val chooser = shadowOf(a).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
                // The URI maps the file under external storage through a provider authority, with
                // the space in the folder name escaped as %20.
                assertEquals("content://com.beldevo.logo.maker.provider/external/Pictures/Logo%20Maker/logo_1.png", uri.toString())
                assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

                a.binding.imgHome.performClick()
                val home = shadowOf(a).nextStartedActivity
                assertEquals(MainActivity::class.java.name, home.component!!.className)
                assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
                // Going home also finishes this activity.
                assertTrue(a.isFinishing)
            }
        }
    }
}
