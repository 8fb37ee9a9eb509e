/*
 * Saves the editor's design through the save dialog's draft button, then reads it back from
 * TemplateDatabase, from the beldevo_prefs shared preferences, and by reopening it from My Logo.
 * design() builds the same two stickers each time: one element image, then a text sticker reading
 * Cafe. rows() returns every column of every row as strings in cursor order. The tests take the
 * first four columns as the id, tempDir, thumbPath and the prefs key. Before each test, the
 * storage permission is granted and the public Pictures directory is created.
 */
package com.beldevo.logo.maker.editor

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.beldevo.TemplateDatabase
import com.beldevo.logo.maker.R
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.activity.MyCreationLogoActivity
import com.beldevo.logo.maker.customSticker.text.AutofitTextRel
import com.beldevo.logo.maker.customSticker.view.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The editor's drafts: the save dialog's draft button keeps the design in TemplateDatabase; My Logo reopens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class EditorDraftTest : EditorTestBase() {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun allowStorage() {
        // Grants WRITE_EXTERNAL_STORAGE to the application and creates the public Pictures
        // directory before each test.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
    }

    private fun design() {
        click(R.id.linearMenuElements)
        clickItem(activity.elementsRecycler!!, 0)
        // Each step waits until the canvas has grown by one child: the image first, then the text.
        waitFor { activity.canvasLayout!!.childCount == 1 }
        click(R.id.linearMenuText)
        activity.findViewById<EditText>(R.id.edtInputText)!!.setText("Cafe")
        click(R.id.imgTextDone)
        waitFor { activity.canvasLayout!!.childCount == 2 }
    }

    /** Taps save, then the dialog's draft button; returns the intent of the screen it opens. */
    private fun saveDraft(): Intent {
        click(R.id.txtSave)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtBtnDraft)!!.performClick()
        // peekNextStartedActivity only looks at the intent. The following nextStartedActivity
        // consumes it, so a later saveDraft waits for a new intent instead of finding this one.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun rows(): List<List<String?>> = TemplateDatabase(context).queryAll()!!.use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
    }

    @Test
    fun theDraftButtonSavesARowAndOpensTheSavedScreenOnItsThumbnail() {
        open()
        design()
        val saved = saveDraft()

        assertEquals("com.beldevo.logo.maker.activity.LogoSavedActivity", saved.component!!.className)
        // Exactly one row must exist. Its columns are destructured by position as id, tempDir,
        // thumbPath and key.
        val (id, tempDir, thumbPath, key) = rows().single()
        // The editor keeps the new row's id as templateId.
        assertEquals(activity.templateId.toString(), id)
        assertEquals(thumbPath, saved.getStringExtra("imagePath"))
        // The saved screen opens on the row's thumbnail, which is a non-empty file. The row's
        // tempDir is an existing directory.
        assertTrue(File(thumbPath!!).length() > 0)
        assertTrue(File(tempDir!!).isDirectory)
        // the design's JSON is kept under the row's templateJson key
        val json = context.getSharedPreferences("beldevo_prefs", Context.MODE_PRIVATE).getString(key, "")!!
        // The stored JSON holds the typed text as "text":"Cafe".
        assertTrue(json.contains("\"text\":\"Cafe\""))
    }

    @Test
    fun savingAgainUpdatesTheSameRowAndKeepsItsId() {
        // another draft first, so the design's row id is not 1 (the count updateRow returns)
        val other = TemplateDatabase(context).insertRow(TemplateDatabase.TABLE_NAME, ContentValues().apply { put("thumbPath", "other") })
        open()
        design()
        saveDraft()
        val id = activity.templateId
        assertNotEquals(other, id)
        // Column 2 is thumbPath. The value is kept to check that later saves change it.
        val firstThumb = rows().first { it[0] == id.toString() }[2]

        saveDraft()
        // Saving again updates the same row rather than inserting one, so templateId is unchanged.
        assertEquals(id, activity.templateId)
        saveDraft()
        val rows = rows()
        // Three saves leave only two rows: the untouched other draft and the design's single row,
        // whose thumbnail path has changed.
        assertEquals(2, rows.size)
        assertEquals("other", rows.first { it[0] == other.toString() }[2])
        assertNotEquals(firstThumb, rows.first { it[0] == id.toString() }[2])
    }

    @Test
    fun myLogoReopensTheDraftWithItsStickers() {
        open()
        design()
        val text = (activity.canvasLayout!!.getChildAt(1) as AutofitTextRel).textInfo
        saveDraft()
        // Closes the first editor before the draft is reopened from My Logo.
        controller.pause().stop().destroy()

        // the intent My Logo starts for the draft
        var intent: Intent? = null
        ActivityScenario.launch(MyCreationLogoActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                a.onItemSelected(a.adapter.items.single())
                intent = shadowOf(a).nextStartedActivity
            }
        }
        // Builds a fresh editor from that intent; the lines below read the reopened editor.
        controller = Robolectric.buildActivity(LogoParamsActivity::class.java, intent).setup()
        val canvas = activity.canvasLayout!!
        // Waits until both stickers exist and the image sticker's bitmap has loaded.
        waitFor { canvas.childCount == 2 && (canvas.getChildAt(0) as? StickerView)?.componentInfo?.bitmap != null }

        // in their saved order: the image, then the text at its place
        val reopened = (canvas.getChildAt(1) as AutofitTextRel).textInfo
        assertEquals("Cafe", reopened.text)
        // The text returns to its saved position, within 1 px on each axis.
        assertEquals(text.posX, reopened.posX, 1f)
        assertEquals(text.posY, reopened.posY, 1f)
        assertNotNull((canvas.getChildAt(0) as StickerView).componentInfo.stickerPath)
    }
}
