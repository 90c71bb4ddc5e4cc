/*
 * Implements the listing questions data source as a singleton over the local database. Every write
 * forwards to the question listing DAO. Observation turns each emitted list of stored entities
 * into QuestionListing models.
 */
package com.galvedex.android.streeteasy.flagship.datasource.listingquestions

import com.galvedex.android.streeteasy.flagship.local.database.LocalDatabase
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.flagship.models.questions.QuestionListing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Cached version of [ListingQuestionsDataSource]
 */
object ListingQuestionsDataSourceCache : ListingQuestionsDataSource {
    /**
     * Resolved on first access to this object, then reused for every call.
     */
    private val questionListingDao = LocalDatabase.getInstance().questionListingDao

    override suspend fun deleteQuestionListingById(id: String, type: ListingType) {
        questionListingDao.deleteQuestionListingById(id = id, type = type)
    }

    override fun observeQuestionListingByIdType(id: String, type: ListingType): Flow<List<QuestionListing>> {
        // The outer map runs on each emission of the DAO flow, and the inner map converts every
        // row. An empty result therefore comes through as an empty list.
        return questionListingDao.observeQuestionListingByIdType(id = id, type = type).map { listings ->
            listings.map { QuestionListing(it) }
        }
    }

    override suspend fun saveQuestionListings(listings: List<QuestionListingEntity>) {
        questionListingDao.insertOrUpdate(listings)
    }

    override suspend fun updateQuestionListings(listing: QuestionListingEntity) {
        questionListingDao.update(entity = listing)
    }
}
