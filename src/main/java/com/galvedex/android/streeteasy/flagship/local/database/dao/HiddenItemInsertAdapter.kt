/*
 * Binds a HiddenItemEntity into an insert that writes its id and type. Because of OR IGNORE,
 * SQLite silently skips a row that breaks a constraint and leaves the existing row unchanged.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class HiddenItemInsertAdapter : EntityInsertAdapter<com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `hidden_items` (`id`,`type`) VALUES (?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: com.galvedex.android.streeteasy.flagship.local.database.entity.listing.HiddenItemEntity,
    ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.type)
    }
}
