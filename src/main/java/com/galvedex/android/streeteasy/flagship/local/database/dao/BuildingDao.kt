/*
 * Room DAO for the building table, adding a bulk delete to the shared BaseDao operations.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.BuildingEntity

@Dao
abstract class BuildingDao : BaseDao<BuildingEntity>() {
    @Query("DELETE FROM building")
    abstract suspend fun clearTable()
}
