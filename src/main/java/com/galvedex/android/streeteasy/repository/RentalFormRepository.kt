/*
 * Sends a listing's rental contact form to the agent through one of two legacy GraphQL mutations:
 * asking a question or requesting a tour. Both methods build the same ContactAgentInput from the
 * listing id and MessageDetails and run their mutation through handleResult. They then turn the
 * response's contact-agent error branch into an ApiResult.Error and report Success(Unit)
 * otherwise.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.legacy.graphql.AskQuestionMutation
import com.galvedex.android.streeteasy.legacy.graphql.RequestTourMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class RentalFormRepository : RentalFormApi {

    override suspend fun sendQuestion(
        listingId: String,
        messageDetails: RentalFormApi.MessageDetails
    ): ApiResult<Unit> {

        // Each request is tagged as a rental inquiry on the listing.
        val contactAgentInput = ContactAgentInput(
            owner_id = Optional.presentIfNotNull(listingId),
            message_details = messageDetails.toMessageDetailsInput(),
            owner_type = Optional.presentIfNotNull(MessageOwnerClass.rental)
        )

        // Unlike the queries in RecentHistoryRepository, no fetch policy is set here, and a false
        // flag is passed positionally to handleResult.
        return handleResult(
            GraphqlClient.legacyClient.mutation(AskQuestionMutation(contactAgentInput)), false,
            { data: AskQuestionMutation.Data? ->
                val errors = data?.ask_question?.onContactAgentErrors?.errors

                // errors is non-null only when ask_question resolved to the ContactAgentErrors
                // branch. Even an empty list there still yields Error with an empty list rather
                // than Success.
                if (errors != null) {
                    ApiResult.Error(errors.map {
                        // Each error's messages are joined with newlines, so ["Invalid email",
                        // "Required"] becomes "Invalid email\nRequired". The error type's raw
                        // value is kept as the second argument.
                        GraphqlError(it.messages.joinToString("\n"), it.type.rawValue)
                    })
                } else {
                    // Null data, a null ask_question and any other response branch all reach this
                    // line and count as success.
                    ApiResult.Success(Unit)
                }
            }
        )
    }

    override suspend fun sendRequestTour(
        listingId: String,
        messageDetails: RentalFormApi.MessageDetails
    ): ApiResult<Unit> {

        // This input is identical to the one in sendQuestion; only the mutation and the response
        // field read below differ.
        val contactAgentInput = ContactAgentInput(
            owner_id = Optional.presentIfNotNull(listingId),
            message_details = messageDetails.toMessageDetailsInput(),
            owner_type = Optional.presentIfNotNull(MessageOwnerClass.rental)
        )

        return handleResult(
            GraphqlClient.legacyClient.mutation(RequestTourMutation(contactAgentInput)), false,
            { data: RequestTourMutation.Data? ->
                val errors = data?.request_tour?.onContactAgentErrors?.errors

                // The same rule as in sendQuestion applies, read from request_tour: a present
                // errors list, even an empty one, is an Error, and a missing one is Success(Unit).
                if (errors != null) {
                    ApiResult.Error(errors.map {
                        GraphqlError(it.messages.joinToString("\n"), it.type.rawValue)
                    })
                } else {
                    ApiResult.Success(Unit)
                }
            }
        )
    }
}
