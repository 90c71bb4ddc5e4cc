/*
 * Declares the DAO for area_child rows, adding one query that deletes every row on top of the
 * write methods inherited from BaseDao.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaChildEntity

@Dao
abstract class AreaChildDao : BaseDao<AreaChildEntity>() {
    @Query("DELETE FROM area_child")
    abstract suspend fun clearTable()
}
