/*
 * Declares the DAO for area-related rows, adding table clearing to BaseDao's operations.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaRelatedEntity

abstract class AreaRelatedDao : BaseDao<AreaRelatedEntity>() {
    abstract suspend fun clearTable()
}
