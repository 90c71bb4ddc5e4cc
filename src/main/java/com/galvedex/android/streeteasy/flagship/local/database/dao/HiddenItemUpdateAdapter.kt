/*
 * Binds a HiddenItemEntity into an UPDATE OR IGNORE on hidden_items. The entity's id and type
 * appear twice, once as the new values and once to locate the row.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity

internal class HiddenItemUpdateAdapter : EntityDeleteOrUpdateAdapter<HiddenItemEntity>() {
    protected override fun createQuery(): String = "UPDATE OR IGNORE `hidden_items` SET `id` = ?,`type` = ? WHERE `id` = ? AND `type` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: HiddenItemEntity,
    ) {
        // Positions 1 and 2 fill the SET values and positions 3 and 4 fill the WHERE clause. For
        // example, id "42" with type "rental" sets id and type to "42" and "rental" where id is
        // "42" and type is "rental".
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.id)
        statement.bindText(4, entity.type)
    }
}
