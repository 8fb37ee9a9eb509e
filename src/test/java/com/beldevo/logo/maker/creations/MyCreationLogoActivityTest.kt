/*
 * Runs MyCreationLogoActivity under Robolectric against drafts that are written straight into
 * TemplateDatabase. The tests check the list order, the intent that opens a draft, selection mode,
 * deletion and the empty state. Each test seeds its rows with saveDraft before launching, because
 * its assertions run right after the launch inside onActivity. holder forces a layout pass on
 * every call, so view holders exist for the asked positions even after the adapter has changed.
 * Deleting a draft is expected to remove both its database row and its thumbnail file, and to
 * leave every other draft's row and file alone.
 */
package com.beldevo.logo.maker.creations

import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.adapter.EditableTemplateAdapter
import app.beldevo.TemplateDatabase
import com.beldevo.logo.maker.activity.LogoParamsActivity
import com.beldevo.logo.maker.activity.MyCreationLogoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyCreationLogoActivityTest {
    /**
     * The application context is shared by the seeding helper and by the checks made after a
     * launch. The activity must see the same TemplateDatabase rows for the assertions to hold.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Copies a stub image into filesDir as the thumbnail and inserts a row with tempDir, thumbPath
     * and templateJson. It returns the row id together with the thumbnail file, so a test can
     * check afterwards whether deletion removed that file. The tempDir directory is only named
     * here; it is never created.
     */
    private fun saveDraft(name: String): Pair<Long, File> {
        val thumb = File(context.filesDir, "$name.png")
        // The source path is relative to the working directory. overwrite = true keeps copyTo from
        // throwing when the target file already exists.
        File("stubs/data/highlights/love_1.png").copyTo(thumb, overwrite = true)
        val cv = ContentValues()
        cv.put("tempDir", File(context.filesDir, name).absolutePath)
        cv.put("thumbPath", thumb.absolutePath)
        // A distinct marker per draft, so the test can check that this exact string reaches the
        // editor's intent.
        cv.put("templateJson", "json-$name")
        return TemplateDatabase(context).insertRow(TemplateDatabase.TABLE_NAME, cv) to thumb
    }

    /**
     * Measures and lays out the list at an exact 1080x1920. Without this layout pass no children
     * are bound, findViewHolderForAdapterPosition returns null, and the cast fails.
     */
    private fun MyCreationLogoActivity.holder(position: Int): EditableTemplateAdapter.TemplateHolder {
        val list: RecyclerView = binding.recyclerImages
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as EditableTemplateAdapter.TemplateHolder
    }

    @Test
    fun listsDrafts_opensOne_deletesTheSelected() {
        val (first, firstThumb) = saveDraft("a")
        val (second, secondThumb) = saveDraft("b")
        // The drafts are inserted before launch, so the activity's first load already sees both
        // rows.
        ActivityScenario.launch(MyCreationLogoActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                assertEquals(View.GONE, a.binding.constraintImagesNotFound.visibility)
                // The row inserted last comes first: b (second), then a (first).
                assertEquals(listOf(second, first), a.adapter.items.map { it.id })

                // Because of that order, position 1 is draft a. Outside selection mode, a click
                // opens the editor.
                a.holder(1).binding.root.performClick()
                val editor = shadowOf(a).nextStartedActivity
                assertEquals(LogoParamsActivity::class.java.name, editor.component!!.className)
                // The editor receives the row's tempDir as unzipPathKey, its id as templateId, and
                // the stored string as templateJson.
                assertEquals(File(context.filesDir, "a").absolutePath, editor.getStringExtra("unzipPathKey"))
                assertEquals(first, editor.getLongExtra("templateId", -1))
                assertEquals("json-a", editor.getStringExtra("templateJson"))

                // The long click starts selection mode, and the click that follows checks item 0
                // (draft b) instead of opening it. The checked-box assertion shows that the long
                // click alone does not select the item.
                a.holder(0).binding.root.performLongClick()
                a.holder(0).binding.root.performClick()
                assertEquals(View.VISIBLE, a.binding.constraintDelete.visibility)
                assertTrue(a.holder(0).binding.chkDelete.isChecked)
                // In selection mode every row shows its check box, not only the checked one.
                assertEquals(View.VISIBLE, a.holder(1).binding.chkDelete.visibility)
                a.binding.btnDelete.performClick()

                assertEquals(listOf(first), a.adapter.items.map { it.id })
                assertFalse(TemplateDatabase(context).existsById(TemplateDatabase.TABLE_NAME, second.toString()))
                // Deletion also removes the deleted draft's thumbnail file, while the remaining
                // draft's file stays.
                assertFalse(secondThumb.exists())
                assertTrue(firstThumb.exists())
                assertEquals(View.GONE, a.binding.constraintDelete.visibility)
                // After the delete the adapter leaves selection mode, so the remaining row hides
                // its check box again.
                assertEquals(View.GONE, a.holder(0).binding.chkDelete.visibility)
            }
        }
    }

    @Test
    fun noDrafts_showsTheEmptyState() {
        // With no rows, loading ends in the empty state: the list and the progress view are hidden
        // and the not-found view is shown.
        ActivityScenario.launch(MyCreationLogoActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                assertEquals(View.VISIBLE, a.binding.constraintImagesNotFound.visibility)
                assertEquals(View.GONE, a.binding.recyclerImages.visibility)
                assertEquals(View.GONE, a.binding.progressImages.visibility)
            }
        }
    }

    @Test
    fun deletingTheLastDraft_showsTheEmptyState() {
        saveDraft("a")
        ActivityScenario.launch(MyCreationLogoActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                a.holder(0).binding.root.performLongClick()
                a.holder(0).binding.root.performClick()
                // This test deletes with imgDelete rather than btnDelete. Removing the only draft
                // must switch to the empty state and leave the table with zero rows.
                a.binding.imgDelete.performClick()
                assertEquals(View.VISIBLE, a.binding.constraintImagesNotFound.visibility)
                assertTrue(TemplateDatabase(context).queryAll()!!.use { it.count == 0 })
            }
        }
    }

    @Test
    fun deleteWithNothingSelected_keepsEveryDraft() {
        saveDraft("a")
        ActivityScenario.launch(MyCreationLogoActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                a.holder(0).binding.root.performLongClick()
                // Pressing delete in selection mode with nothing checked only shows a toast. The
                // draft count stays 1 and selection mode stays on.
                a.binding.btnDelete.performClick()
                assertEquals("Please select a logo", ShadowToast.getTextOfLatestToast())
                assertEquals(1, a.adapter.itemCount)
                assertTrue(a.adapter.isSelectionMode())
            }
        }
    }

    @Test
    fun backLeavesSelectionModeBeforeTheScreen() {
        saveDraft("a")
        ActivityScenario.launch(MyCreationLogoActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                a.holder(0).binding.root.performLongClick()
                a.holder(0).binding.root.performClick()
                // The first back only leaves selection mode and clears the selection. Idling the
                // main looper runs any posted work before the checks. Only the second back
                // finishes the screen.
                a.binding.imgBack.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertFalse(a.isFinishing)
                assertFalse(a.adapter.isSelectionMode())
                assertTrue(a.adapter.getSelectedItems().isEmpty())
                assertEquals(View.GONE, a.binding.constraintDelete.visibility)
                a.binding.imgBack.performClick()
                assertTrue(a.isFinishing)
            }
        }
    }
}
