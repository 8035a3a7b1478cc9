/*
 * After the database file is deleted, the first query must recreate it with an empty timudetail
 * table, updateTimuStatus must set one row's status to 1, and no query may leave the file open; a
 * failed copy must throw and leave no file.
 */
package com.mi.immizt

import android.database.sqlite.SQLiteDebug
import android.database.sqlite.SQLiteException
import com.mi.immizt.data.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    @Test
    fun copiesTheShippedDatabaseOnFirstUseAndUpdatesOneRow() {
        resetDatabase()
        assertEquals(0, DatabaseHelper.queryAllTimuDetails().size)
        assertTrue(databaseFile.isFile)

        insert("insert into timudetail (id, content, answer, status) values (7, '甲', '乙', 0), (9, '丙', '丁', 0)")
        DatabaseHelper.updateTimuStatus(9)
        // Only id 9 changes, from (9, 0) to (9, 1), while (7, 0) stays.
        assertEquals(listOf(7 to 0, 9 to 1), DatabaseHelper.queryAllTimuDetails().map { it.id to it.status })
        DatabaseHelper.queryRemenAnliByTitle("甲")
        DatabaseHelper.queryLishiAnliByTitle("甲")
        DatabaseHelper.queryAllRemenAnli()
        DatabaseHelper.queryAllLishiAnli()
        assertFalse(SQLiteDebug.getDatabaseInfo().dbStats.any { it.dbName == databaseFile.path })
    }

    @Test
    fun aFailedCopyThrowsAndLeavesNoFile() {
        resetDatabase()
        val folder = databaseFile.parentFile!!
        folder.deleteRecursively()
        // A plain file where the databases folder belongs makes the copy fail.
        folder.writeText("")
        try {
            assertThrows(SQLiteException::class.java) { DatabaseHelper.queryAllTimuDetails() }
            assertFalse(databaseFile.exists())
        } finally {
            // Removes that file so later tests can make the folder again.
            folder.delete()
        }
    }
}
