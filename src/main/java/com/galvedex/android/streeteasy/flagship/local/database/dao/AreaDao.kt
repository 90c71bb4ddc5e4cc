/*
 * Declares the DAO for area rows, adding a transactional read of every area as AreaLocal and a
 * delete of the whole table.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaEntity
import com.galvedex.android.streeteasy.flagship.local.database.relation.AreaLocal

@Dao
abstract class AreaDao : BaseDao<AreaEntity>() {
    @Transaction
    @Query("SELECT * FROM area")
    abstract suspend fun getAreas(): List<AreaLocal>

    @Query("DELETE FROM area")
    abstract suspend fun clearTable()
}
