/*
 * Implements RentEasyApi by turning each call into a generated GraphQL operation and sending it
 * through the shared GraphqlClient.apolloClient. Every method follows the same order: build the
 * operation with its builder, create the call, then hand handleResult a lambda that maps the
 * response data into ApiResult.Success. The SMS-start and tour-cancel mutations discard the
 * payload and return Unit. The other methods walk nullable field chains, so a missing field yields
 * Success(null) rather than a failure. The class keeps no state of its own.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.galvedex.android.streeteasy.graphql.CancelTourMutation
import com.galvedex.android.streeteasy.graphql.CheckSMSVerificationMutation
import com.galvedex.android.streeteasy.graphql.GraphqlClient
import com.galvedex.android.streeteasy.graphql.ScheduleTourMutation
import com.galvedex.android.streeteasy.graphql.StartSMSVerificationMutation
import com.galvedex.android.streeteasy.graphql.TourAvailabilityQuery
import com.galvedex.android.streeteasy.graphql.UpdateScheduledTourMutation
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

import java.util.Date

class RentEasyRepository : RentEasyApi {
    override suspend fun startSMSVerification(
        phone: String,
        appHash: String?
    ): ApiResult<Unit> {
        val mutation = StartSMSVerificationMutation
            .builder()
            .phone(phone)
            .app_hash(appHash)
            .build()

        val call = GraphqlClient.apolloClient.mutate(mutation)

        // The lambda never reads the response data, so callers learn only which ApiResult
        // handleResult produced, never any server payload.
        return call.handleResult {
            ApiResult.Success(Unit)
        }
    }

    override suspend fun cancelTour(
        tourRequestId: String
    ): ApiResult<Unit> {
        val mutation = CancelTourMutation
            .builder()
            .tour_request_id(tourRequestId)
            .build()

        val call = GraphqlClient.apolloClient.mutate(mutation)

        return call.handleResult {
            ApiResult.Success(Unit)
        }
    }

    override suspend fun checkSMSVerification(
        phone: String,
        code: String
    ): ApiResult<Boolean?>{

        val mutation = CheckSMSVerificationMutation
            .builder()
            .phone(phone)
            .code(code)
            .build()

        val call = GraphqlClient.apolloClient.mutate(mutation)

        // Each step of the chain may be null, so the result can be Success(null) when the
        // verification field is absent. That is distinct from Success(false), where the server
        // returned approved as false.
        return call.handleResult { data ->
            ApiResult.Success(data?.check_sms_verification_code()?.approved())
        }
    }

    override suspend fun getTourAvailability(
        listingId: String
    ): ApiResult<List<RentEasyApi.AvailableDay>?> {
        val query = TourAvailabilityQuery.builder().id(listingId).build()
        // Only this query sets a response fetcher on its call before executing; the mutations in this class
        // send the built operation as is.
        val call = GraphqlClient.apolloClient.query(query).toBuilder().responseFetcher(ApolloResponseFetchers.CACHE_FIRST).build()

        // Entries are wrapped one-for-one into AvailableDay, in server order. An empty
        // availability list gives Success(emptyList()), while a missing rental, tour_scheduling or
        // availability gives Success(null).
        return call.handleResult { data ->
            ApiResult.Success(data?.rental()?.tour_scheduling()?.availability()?.map {
                    RentEasyApi.AvailableDay(
                        it
                    )
                })
        }
    }

    override suspend fun scheduleTour(
        listingId: String,
        name: String,
        email: String,
        phone: String,
        startsAt: Date
    ): ApiResult<RentEasyApi.ScheduledTour?> {
        // The caller's listingId is sent as the mutation's rental_id field, and startsAt goes to
        // the builder as a Date without conversion here.
        val mutation = ScheduleTourMutation
            .builder()
            .rental_id(listingId)
            .name(name)
            .email(email)
            .phone(phone)
            .starts_at(startsAt)
            .build()

        val call = GraphqlClient.apolloClient.mutate(mutation)

        // ScheduledTour is built only when schedule_tour() is non-null; otherwise the result is
        // Success(null).
        return call.handleResult { data ->
            ApiResult.Success(data?.schedule_tour()?.let { RentEasyApi.ScheduledTour(it) })
        }

    }

    override suspend fun updateScheduledTour(
        tourId: String,
        name: String,
        email: String,
        phone: String,
        startsAt: Date
    ): ApiResult<RentEasyApi.ScheduledTour?> {
        // The tourId passed in fills tour_request_id, the same field cancelTour sets, so callers
        // use the same identifier for both.
        val mutation = UpdateScheduledTourMutation
            .builder()
            .tour_request_id(tourId)
            .name(name)
            .email(email)
            .phone(phone)
            .starts_at(startsAt)
            .build()

        val call = GraphqlClient.apolloClient.mutate(mutation)

        // Same mapping as scheduleTour: a null update_scheduled_tour() becomes Success(null)
        // rather than an error.
        return call.handleResult { data ->
            ApiResult.Success(data?.update_scheduled_tour()?.let { RentEasyApi.ScheduledTour(it) })
        }

    }
}
