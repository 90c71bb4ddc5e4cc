/*
 * Binds a RecentSearchEntity into a DELETE on recent_searches keyed only by id.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.search.RecentSearchEntity

internal class RecentSearchDeleteAdapter : EntityDeleteOrUpdateAdapter<RecentSearchEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `recent_searches` WHERE `id` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: RecentSearchEntity,
    ) {
        // The id is bound as text at position 1. No other field of the entity affects which row is
        // removed.
        statement.bindText(1, entity.id)
    }
}
