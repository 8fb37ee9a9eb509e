/*
 * Calls TemplateDatabase's row methods directly and checks what each one returns. Inserted ids
 * increase, and queryAll lists the newest row first. updateRow returns how many rows changed, and
 * deleteById reports whether a row went away. thumbs() reads the thumbPath of every row in cursor
 * order and serves as the observed table state for each step.
 */
package com.beldevo.logo.maker.creations

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import app.beldevo.TemplateDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateDatabaseTest {
    private val db = TemplateDatabase(ApplicationProvider.getApplicationContext())

    private fun row(thumb: String) = ContentValues().apply {
        put("tempDir", "/t")
        put("thumbPath", thumb)
        put("templateJson", "j")
    }

    /**
     * generateSequence stops at the first null, which it returns once moveToNext fails. use closes
     * the cursor afterwards.
     */
    private fun thumbs(): List<String> = db.queryAll()!!.use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("thumbPath")) else null }.toList()
    }

    @Test
    fun insertUpdateDelete() {
        val first = db.insertRow(TemplateDatabase.TABLE_NAME, row("1.png"))
        // insertRow closes the database; the next call opens it again
        val second = db.insertRow(TemplateDatabase.TABLE_NAME, row("2.png"))
        assertTrue(second > first)
        assertEquals(listOf("2.png", "1.png"), thumbs())
        assertTrue(db.existsById(TemplateDatabase.TABLE_NAME, first.toString()))

        assertEquals(1, db.updateRow(TemplateDatabase.TABLE_NAME, row("1b.png"), first.toString()))
        // Updating an id with no row changes nothing and returns 0; the list afterwards shows no
        // row was added.
        assertEquals(0, db.updateRow(TemplateDatabase.TABLE_NAME, row("x.png"), "999"))
        assertEquals(listOf("2.png", "1b.png"), thumbs())

        assertTrue(db.deleteById(second.toString()))
        // Deleting the same id a second time returns false.
        assertFalse(db.deleteById(second.toString()))
        assertFalse(db.existsById(TemplateDatabase.TABLE_NAME, second.toString()))
        assertEquals(listOf("1b.png"), thumbs())
    }

    @Test
    fun upgradeStartsAnEmptyTable() {
        db.insertRow(TemplateDatabase.TABLE_NAME, row("1.png"))
        // onUpgrade from version 1 to 2 leaves the table empty. The inserts that follow still
        // succeed, so the table exists again after the upgrade.
        db.onUpgrade(db.writableDatabase, 1, 2)
        assertEquals(emptyList<String>(), thumbs())
        assertTrue(db.insertRow(TemplateDatabase.TABLE_NAME, row("2.png")) > 0)
        assertEquals(listOf("2.png"), thumbs())
    }
}
