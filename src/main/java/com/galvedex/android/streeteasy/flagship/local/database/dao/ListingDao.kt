/*
 * Writes listings together with their rental and sale data, and reads listings either as a stream
 * of ListingEntity or as ListingLocal rows for given ids. Inserts of the three kinds of rows are
 * grouped in one transaction so they are committed together. A single query empties the listing
 * table.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.ListingLocal
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.RentalDataEntity
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.SaleDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ListingDao : BaseDao<ListingEntity>() {
    /**********
     *  INSERT
     **********/

    @Transaction
    open suspend fun insertOrUpdateListings(
        listingEntities: List<ListingEntity>,
        rentalDataEntities: List<RentalDataEntity>,
        saleDataEntities: List<SaleDataEntity>,
    ) {
        // All three writes share the @Transaction, so if any insert throws, every write made by
        // this call is rolled back.
        insertOrUpdate(listingEntities)
        insertRentalData(rentalDataEntities)
        insertSaleData(saleDataEntities)
    }

    /**
     * REPLACE means a row that conflicts is deleted and the new one inserted in its place. The
     * returned list holds the row id of each inserted entity, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSaleData(saleData: List<SaleDataEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRentalData(rentalData: List<RentalDataEntity>): List<Long>

    /**********
     *  SELECT
     **********/

    @Transaction
    @Query(value = "SELECT * FROM listing")
    abstract fun observeListings(): Flow<List<ListingEntity>>

    @Transaction
    @Query(value = "SELECT * FROM listing WHERE id IN (:ids)")
    abstract suspend fun getListingsByIds(ids: List<String>): List<ListingLocal>

    /**********
     *  DELETE
     **********/

    @Query(value = "DELETE FROM listing")
    abstract suspend fun clearTable()
}
