/*
 * Binds a HiddenItemEntity into a DELETE that removes the row whose id and type both equal the
 * entity's.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity

internal class HiddenItemDeleteAdapter : EntityDeleteOrUpdateAdapter<HiddenItemEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `hidden_items` WHERE `id` = ? AND `type` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: HiddenItemEntity,
    ) {
        // Placeholders are numbered from 1, in the order they appear in the query: id goes to the
        // first and type to the second.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.type)
    }
}
