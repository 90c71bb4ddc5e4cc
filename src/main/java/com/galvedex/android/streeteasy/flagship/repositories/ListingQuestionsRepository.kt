/*
 * Fetches a listing's questions from the federated GraphQL client with NetworkOnly, so the
 * normalized cache is never read. It converts each result into a database entity, saves those
 * entities through the injected data source and returns them as domain models. The observe, update
 * and delete methods hand off directly to that same data source, so the local store is the state
 * shared between fetching and observing.
 */
package com.galvedex.android.streeteasy.flagship.repositories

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

/**
 * When no data source is passed, the ListingQuestionsDataSourceCache object is used.
 */
class ListingQuestionsRepository(private val listingQuestionsDataSource: ListingQuestionsDataSource = ListingQuestionsDataSourceCache) {

    suspend fun getListingQuestions(listingId: String, listingType: ListingType): ApiResult<List<QuestionListing>> =
        GraphqlClient.federatedClient.query(ListingQuestionsQuery(listingId, ListingTypeInput.safeValueOf(listingType.name)))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // This is null when the response or its listingQuestions is null. Each entity is
                // tagged with the requested listingId and listingType, which lets stored rows be
                // found again by id and type.
                val listingQuestions = it?.listingQuestions?.map { listingQuestion -> QuestionListingEntity(listingQuestion, listingId, listingType) }
                // Saving happens only when a list came back. An empty list is still passed to the
                // save call.
                listingQuestions?.let {
                    listingQuestionsDataSource.saveQuestionListings(it)
                }
                // A null result becomes an empty Success instead of an error.
                val questionListings = (listingQuestions ?: listOf()).map { QuestionListing(it) }
                ApiResult.Success(questionListings)
            }

    fun observeQuestionListingByIdType(id: String, type: ListingType) =
        listingQuestionsDataSource.observeQuestionListingByIdType(id, type)

    suspend fun updateQuestionListings(listing: QuestionListing) =
        listingQuestionsDataSource.updateQuestionListings(QuestionListingEntity(listing))

    suspend fun deleteQuestionListingById(id: String, type: ListingType) = listingQuestionsDataSource.deleteQuestionListingById(id, type)

    companion object {
        const val USER_ELIGIBLE_SCORE = 0.5
    }
}
