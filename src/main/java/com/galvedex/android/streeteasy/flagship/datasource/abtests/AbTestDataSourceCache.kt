/*
 * Serves the A/B test store from one process-wide map keyed by experiment id, with every read and
 * write guarded by the map's own lock.
 */
package com.galvedex.android.streeteasy.flagship.datasource.abtests

import com.galvedex.android.streeteasy.flagship.local.database.entity.test.AbTestEntity
import com.galvedex.android.streeteasy.flagship.repositories.ExperimentsRepository.AbTest
import java.util.Date

/**
 * Kept in memory for the life of the process.
 */
object AbTestDataSourceCache : AbTestDataSource {
    private val abTests = mutableMapOf<String, AbTestEntity>()

    override suspend fun getAbTests(ids: List<String>): List<AbTestEntity> = synchronized(abTests) {
        ids.mapNotNull { abTests[it] }
    }

    override suspend fun saveAbTests(tests: List<AbTest>) {
        // The timestamp is taken once, before locking, so every test in one save gets the same
        // upload date.
        val uploadDate = Date()
        synchronized(abTests) {
            tests.forEach { abTests[it.experiment] = AbTestEntity(it.experiment, it.fireable, it.variant, uploadDate) }
        }
    }
}
