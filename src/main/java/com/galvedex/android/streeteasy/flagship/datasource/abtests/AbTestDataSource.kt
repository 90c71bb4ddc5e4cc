package com.galvedex.android.streeteasy.flagship.datasource.abtests

import com.galvedex.android.streeteasy.flagship.local.database.entity.test.AbTestEntity
import com.galvedex.android.streeteasy.flagship.repositories.ExperimentsRepository.AbTest

/**
 * A/B test variants kept on the device between requests.
 */
interface AbTestDataSource {
    /**
     * The stored tests among the given experiment ids; ids never stored are left out.
     */
    suspend fun getAbTests(ids: List<String>): List<AbTestEntity>

    /**
     * Stores each test stamped with the current time, replacing any stored one of the same id.
     */
    suspend fun saveAbTests(tests: List<AbTest>)
}
