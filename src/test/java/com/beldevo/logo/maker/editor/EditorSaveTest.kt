/*
 * Drives one save through three gates in order. An empty canvas is refused with a toast. A canvas
 * with an element but no storage permission only launches the permission request. Once the
 * permission is granted, the save dialog's button writes the files and starts the saved-logo
 * screen. All steps share the one activity from open(), so each state builds on the one before,
 * and the last checks read the started intent's image path and the files beside it.
 */
package com.beldevo.logo.maker.editor

import android.Manifest
import android.os.Environment
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.beldevo.logo.maker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The editor's save: the logo is saved as an image and the saved screen opens on it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditorSaveTest : EditorTestBase() {

    @Test
    fun saveWritesTheLogoWithBackgroundThenTransparentAndOpensTheSavedScreen() {
        open()
        // an empty canvas is not saved
        click(R.id.txtSave)
        assertEquals("Please first edit image", ShadowToast.getTextOfLatestToast())

        click(R.id.linearMenuElements)
        // Element 0 of the elements list is placed on the canvas; waitFor keeps idling the looper
        // until the sticker has become a child of the canvas.
        clickItem(activity.elementsRecycler!!, 0)
        waitFor { activity.canvasLayout!!.childCount == 1 }
        // without the storage permission the tap only asks for it
        click(R.id.txtSave)
        // The latest dialog has no save button, so no save dialog was shown; the request appears
        // instead as a started activity with the permission action.
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtBtnSave1))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)

        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The public Pictures directory is created before the save runs.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        click(R.id.txtSave)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtBtnSave1)!!.performClick()
        // The saved screen starts only after the write finishes. peek leaves the intent queued, so
        // the next line's nextStartedActivity still returns it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.beldevo.logo.maker.activity.LogoSavedActivity", intent.component!!.className)
        val saved = File(intent.getStringExtra("imagePath")!!)
        assertTrue(saved.name.endsWith(".png"))
        // a real PNG file
        assertEquals("\u0089PNG", String(saved.readBytes().copyOf(4), Charsets.ISO_8859_1))
        // the first pass wrote the JPEG with a white background next to it
        val folder = saved.parentFile!!
        assertEquals("Logo Maker", folder.name)
        // Exactly one JPEG is in the folder: this single save wrote one alongside the PNG.
        assertEquals(1, folder.listFiles()!!.count { it.name.endsWith(".jpg") })
        assertEquals(activity.getString(R.string.image_saved_successfully), ShadowToast.getTextOfLatestToast())
    }
}
