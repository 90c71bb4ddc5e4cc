/*
 * Sends rental listing questions and tour requests as GraphQL mutations through the shared legacy
 * client. Both public methods build the same ContactAgentInput from the listing id, the app-user
 * origin, the rental owner class and the converted MessageDetails. They then read the typed
 * response in handleResult: if the mutation's onContactAgentErrors branch is present, they return
 * ApiResult.Error, and otherwise ApiResult.Success(Unit). The repository keeps no state of its
 * own, so calls can be made in any order.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.legacy.graphql.AskQuestionMutation
import com.galvedex.android.streeteasy.legacy.graphql.RequestTourMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactAgentInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageDetailsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * Repository that sends questions and tour requests about rental listings.
 **/
class RentalFormRepository {

    /**
     * Form fields for one contact message. tourType, preferredTimes and preferredDates default to
     * null, so a caller that does not set them sends them as absent.
     */
    data class MessageDetails(
        val name: String,
        val email: String,
        val phone: String,
        val subject: String,
        val body: String,
        val searchPartnerEmails: List<String>?,
        val tourType: String? = null,
        val preferredTimes: String? = null,
        val preferredDates: String? = null,
    ) {
        /**
         * Name, email, phone, body and subject map straight across, while the nullable fields and
         * the partner email list go through Optional.presentIfNotNull first; a null
         * searchPartnerEmails is passed on as null, not as an empty list.
         */
        fun toMessageDetailsInput(): MessageDetailsInput = MessageDetailsInput(
            fromEmail = email,
            fromPhone = phone,
            fromName = name,
            text = body,
            subject = subject,
            searchPartnerEmails = Optional.presentIfNotNull(searchPartnerEmails),
            preferredTimes = Optional.presentIfNotNull(preferredTimes),
            preferredDates = Optional.presentIfNotNull(preferredDates),
            tourType = Optional.presentIfNotNull(tourType),
        )
    }

    /**
     * Runs AskQuestionMutation and reads the ask_question field. A null response, or a response
     * without the error branch, both give Success(Unit), so only server-reported contact errors
     * become an Error.
     */
    suspend fun sendQuestion(
        listingId: String,
        messageDetails: MessageDetails
    ): ApiResult<Unit> =
        GraphqlClient.legacyClient.mutation(
            AskQuestionMutation(
                contactAgentInput = ContactAgentInput(
                    listingId = Optional.presentIfNotNull(listingId),
                    origin = Optional.presentIfNotNull(SEApi.APP_USER),
                    ownerClass = Optional.presentIfNotNull(MessageOwnerClass.rental),
                    messageDetails = messageDetails.toMessageDetailsInput(),
                )
            )
        ).handleResult { response ->
            response?.ask_question?.onContactAgentErrors?.let { errors ->
                ApiResult.Error(errors.errors.map {
                    // Each server error becomes one ApiError, and map keeps their order. Its
                    // message lines are joined with newlines: ["Bad email", "Too long"] gives "Bad
                    // email\nToo long". The error type's rawValue is passed along with it.
                    ApiError(it.messages.joinToString(separator = "\n"), it.type.rawValue)
                })
            } ?: ApiResult.Success(Unit)
        }

    /**
     * Same input and result handling as sendQuestion, except that it runs RequestTourMutation and
     * reads the request_tour field of the response.
     */
    suspend fun sendRequestTour(
        listingId: String,
        messageDetails: MessageDetails
    ): ApiResult<Unit> =
        GraphqlClient.legacyClient.mutation(
            RequestTourMutation(
                contactAgentInput = ContactAgentInput(
                    listingId = Optional.presentIfNotNull(listingId),
                    origin = Optional.presentIfNotNull(SEApi.APP_USER),
                    ownerClass = Optional.presentIfNotNull(MessageOwnerClass.rental),
                    messageDetails = messageDetails.toMessageDetailsInput(),
                )
            )
        ).handleResult { response ->
            response?.request_tour?.onContactAgentErrors?.let { errors ->
                ApiResult.Error(errors.errors.map {
                    // Same mapping as in sendQuestion: one ApiError per entry, with its messages
                    // joined by newlines and the type's rawValue passed as well.
                    ApiError(it.messages.joinToString(separator = "\n"), it.type.rawValue)
                })
            } ?: ApiResult.Success(Unit)
        }
}
