package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageDetailsInput
import com.galvedex.android.streeteasy.utility.ApiResult

/**
 * Contract for sending a rental listing inquiry or tour request.
 */
interface RentalFormApi {

    /**
     * The optional tour fields default to null, so a plain question can omit them.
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
         * Nullable fields are wrapped with Optional.presentIfNotNull so a null value is passed as
         * an optional input instead of being dropped from the constructor; required contact fields
         * map straight across.
         */
        fun toMessageDetailsInput(): MessageDetailsInput {
            return MessageDetailsInput(
                email = email,
                phone = phone,
                name = name,
                message = body,
                subject = subject,
                tour_date_1 = Optional.presentIfNotNull(preferredDates),
                tour_time_1 = Optional.presentIfNotNull(preferredTimes),
            )
        }
    }

    suspend fun sendQuestion(
        listingId: String,
        messageDetails: MessageDetails
    ): ApiResult<Unit>

    suspend fun sendRequestTour(
        listingId: String,
        messageDetails: MessageDetails
    ): ApiResult<Unit>
}
