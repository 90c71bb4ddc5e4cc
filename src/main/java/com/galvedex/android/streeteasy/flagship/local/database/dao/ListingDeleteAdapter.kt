/*
 * Binds a ListingEntity into a DELETE that removes the listing row with the same id.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingEntity

internal class ListingDeleteAdapter : EntityDeleteOrUpdateAdapter<ListingEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `listing` WHERE `id` = ?"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: ListingEntity,
    ) {
        // Only the id is bound, so the listing's other fields play no part in choosing the row.
        statement.bindText(1, entity.id)
    }
}
