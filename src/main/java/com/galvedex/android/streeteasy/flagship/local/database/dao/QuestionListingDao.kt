/*
 * Reads and deletes question_listing rows selected by id and ListingType. Observing returns a Flow
 * of a list, which is empty when nothing matches and emits again on each change to the table.
 */
package com.galvedex.android.streeteasy.flagship.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import kotlinx.coroutines.flow.Flow

/**
 * The read and the delete use the same id-and-type filter, so a delete removes every row the
 * observe query would emit for that pair.
 */
@Dao
abstract class QuestionListingDao : BaseDao<QuestionListingEntity>() {
    /**********
     *  SELECT
     **********/

    @Query(value = "SELECT * FROM question_listing WHERE id = :id AND type = :type")
    abstract fun observeQuestionListingByIdType(
        id: String,
        type: ListingType,
    ): Flow<List<QuestionListingEntity>>

    /**********
     *  DELETE
     **********/

    @Query(value = "DELETE FROM question_listing WHERE id = :id AND type = :type")
    abstract suspend fun deleteQuestionListingById(
        id: String,
        type: ListingType,
    )
}
