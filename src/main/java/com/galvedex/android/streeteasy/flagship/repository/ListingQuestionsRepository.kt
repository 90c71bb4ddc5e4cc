/*
 * Fetches a listing's questions from the federated GraphQL service, stores them through a
 * listing-questions data source, and offers observe, update and delete calls against that same
 * source. A network result flows from the query response to entities tagged with the requested
 * listing id and type, is saved, and is then mapped to QuestionListing models for the caller.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.federated.graphql.ListingQuestionsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.ListingTypeInput
import com.galvedex.android.streeteasy.flagship.datasource.listingquestions.ListingQuestionsDataSource
import com.galvedex.android.streeteasy.flagship.datasource.listingquestions.ListingQuestionsDataSourceCache
import com.galvedex.android.streeteasy.flagship.local.database.entity.listing.QuestionListingEntity
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.flagship.models.questions.QuestionListing
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import kotlinx.coroutines.flow.Flow

/**
 * When no data source is passed in, ListingQuestionsDataSourceCache is used, so every
 * default-built repository shares that one object.
 */
class ListingQuestionsRepository(private val listingQuestionsDataSource: ListingQuestionsDataSource = ListingQuestionsDataSourceCache) {
    companion object {
        const val USER_ELIGIBLE_SCORE = 0.50
    }

    fun observeQuestionListingByIdType(id: String, type: ListingType): Flow<QuestionListing?> =
        listingQuestionsDataSource.observeQuestionListingByIdType(id, type)

    suspend fun getListingQuestions(
        listingId: String,
        listingType: ListingType,
    ): ApiResult<List<QuestionListing>> {
        // NetworkOnly skips Apollo's normalized cache, so each call hits the server. The data
        // source is the app's local copy.
        return GraphqlClient.federatedClient.query(
            ListingQuestionsQuery(
                id = listingId,
                listingType = ListingTypeInput.safeValueOf(listingType.name),
            ),
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            val dataList = data?.listingQuestions?.map {
                QuestionListingEntity(
                    entity = it,
                    listingId = listingId,
                    listingType = listingType,
                )
            }

            // An empty question list is still saved. A null list saves nothing and leaves rows
            // stored earlier as they were.
            if (dataList != null) {
                listingQuestionsDataSource.saveQuestionListings(dataList)
            }

            // The saved entities are converted to models, not the raw response. A null response
            // list gives Success with an empty list.
            ApiResult.Success((dataList ?: listOf()).map { QuestionListing(it) })
        }
    }

    suspend fun deleteQuestionListingById(id: String, type: ListingType) {
        listingQuestionsDataSource.deleteQuestionListingById(id, type)
    }

    suspend fun updateQuestionListings(listing: QuestionListing) {
        listingQuestionsDataSource.updateQuestionListings(QuestionListingEntity(listing))
    }
}
