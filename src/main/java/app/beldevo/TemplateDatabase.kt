/*
 * Stores saved templates in one SQLite table whose rows hold a directory, a thumbnail path and a
 * JSON string, keyed by an integer id. SQLiteOpenHelper creates the table on first open and
 * rebuilds it when the version rises. The other methods read, insert, update or delete rows by id.
 */
package app.beldevo

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class TemplateDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    fun existsById(tblName: String, id: String): Boolean {

        val query = "SELECT * FROM " + TABLE_NAME + " where id = ?"
        val db = this.readableDatabase
        val cursor: Cursor = db.rawQuery(query, arrayOf(id))
        if (cursor.count > 0) {
            // Not empty
            cursor.close()
            return true
        } else {
            // Empty
            cursor.close()
            return false
        }
    }

    fun deleteById(id: String): Boolean {

        val db = this.writableDatabase

        return (db.delete(TABLE_NAME, "id = ?", arrayOf(id)) > 0)

    }

    /**
     * Returns rows with the highest id first. The cursor is returned open, and the caller must
     * close it.
     */
    fun queryAll(): Cursor? {
        val query = "select * FROM " + TABLE_NAME + " ORDER BY id DESC"
        return readableDatabase.rawQuery(query, null)
    }


    override fun onCreate(sqLiteDatabase: SQLiteDatabase?) {
        // Because id is INTEGER PRIMARY KEY, an insert without an id gets the next rowid assigned,
        // which is the value queryAll sorts on.
        val CREATE_TABLE = (
                "create table " + TABLE_NAME +
                        " (id INTEGER PRIMARY KEY, tempDir TEXT, thumbPath TEXT, templateJson TEXT)")

        sqLiteDatabase!!.execSQL(CREATE_TABLE)

    }

    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase?, oldVerNo: Int, newVerNo: Int) {
        // Dropping and recreating the table discards every saved row on upgrade.
        val DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME
        sqLiteDatabase!!.execSQL(DROP_TABLE)
        onCreate(sqLiteDatabase)
    }

    /**
     * Returns the new row id, or -1 if the insert failed.
     */
    fun insertRow(tblName: String, cv: ContentValues) = writableDatabase.run {
        val id = insert(tblName, null, cv)
        close()
        id
    }

    fun updateRow(tblName: String, cv: ContentValues, id: String) =
        writableDatabase.run {
            val done = update(tblName, cv, "id=?", arrayOf(id))
            close()
            done
        }

    companion object {

        private val DATABASE_VERSION = 1

        private val DATABASE_NAME = "beldevoDB"


        val TABLE_NAME = "tblTemplates"


        val tableName: String?
            get() = TABLE_NAME


    }
}
