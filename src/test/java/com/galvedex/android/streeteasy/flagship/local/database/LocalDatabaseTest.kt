/*
 * Runs the hidden-items DAO on an in-memory Room database that allows main-thread queries, so the
 * calls run directly under runBlocking, and the database is closed after each test. Items are
 * keyed by id and type together: one id stored as both rental and sale makes two rows. Inserting
 * an existing pair again leaves the count at two, deleting one pair keeps the other, and clearing
 * empties the table.
 */
package com.galvedex.android.streeteasy.flagship.local.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LocalDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun hiddenItemsRoundTripKeyedByIdAndType() = runBlocking {
        val dao = db.hiddenListingDao
        dao.insert(listOf(HiddenItemEntity("1", "rental"), HiddenItemEntity("1", "sale")))
        dao.insertOrUpdate(HiddenItemEntity("1", "rental"))
        assertEquals(2, dao.getHiddenItems().size)

        dao.deleteByIdType("1", "rental")
        // observeHiddenItem emits null for a pair that is no longer stored.
        assertNull(dao.observeHiddenItem("1", "rental").first())
        assertEquals(HiddenItemEntity("1", "sale"), dao.observeHiddenItem("1", "sale").first())

        dao.clearTable()
        assertEquals(emptyList<HiddenItemEntity>(), dao.getHiddenItems())
    }
}
