/*
 * Declares how stored listing questions are read and written, each keyed by a listing id together
 * with its ListingType: reads come back as a Flow that keeps emitting, while writes are suspend
 * calls.
 */
package com.galvedex.android.streeteasy.flagship.datasource.listingquestions

import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.flagship.models.questions.QuestionListing
import kotlinx.coroutines.flow.Flow

/**
 * Data source for fetching and saving user questions for listings
 */
interface ListingQuestionsDataSource {
    /**
     * Emits a list, which can be empty, rather than a single nullable item.
     */
    fun observeQuestionListingByIdType(id: String, type: ListingType): Flow<List<QuestionListing>>

    suspend fun updateQuestionListings(listing: QuestionListingEntity)
    suspend fun deleteQuestionListingById(id: String, type: ListingType)
    suspend fun saveQuestionListings(listings: List<QuestionListingEntity>)
}
