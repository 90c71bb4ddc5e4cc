/*
 * Binds a SaleDataEntity into an INSERT OR REPLACE on sale_data. The listingId, saleType and
 * status are written as text, and the sold price is written as either an integer or NULL.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.SaleDataEntity

internal class SaleDataInsertAdapter : EntityInsertAdapter<SaleDataEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sale_data` (`listingId`,`saleType`,`soldPrice`,`status`) VALUES (?,?,?,?)"

    protected override fun bind(
        statement: SQLiteStatement,
        entity: SaleDataEntity,
    ) {
        statement.bindText(1, entity.listingId)
        statement.bindText(2, entity.saleType)
        // Reading the nullable property into a local variable lets the null check smart-cast it to
        // a non-null value for bindLong.
        val _tmpSoldPrice: Int? = entity.soldPrice
        if (_tmpSoldPrice == null) {
            statement.bindNull(3)
        } else {
            // The price is widened to a Long because SQLite stores integers as 64-bit values. For
            // example, 850000 is bound as 850000L at position 3.
            statement.bindLong(3, _tmpSoldPrice.toLong())
        }
        statement.bindText(4, entity.status)
    }
}
