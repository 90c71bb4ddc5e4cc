/*
 * Sends tracking events by turning each item into a GraphQL input. The list of inputs and the
 * shared event type go into one mutation, which runs on the legacy client.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.streeteasy.legacy.graphql.CreateTrackingEventMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateTrackingEventInput
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class TrackingRepository : TrackingApi {
    override suspend fun createTrackingEvent(
        eventType: String,
        events: List<TrackingApi.CreateTrackingEvent>,
    ) {
        // presentIfNotNull turns a null field into Optional.Absent, so that field is left out of
        // the input rather than sent as null. An empty list still produces one mutation with no
        // inputs.
        events.map {
            CreateTrackingEventInput(
                id = Optional.presentIfNotNull(it.id),
                count = Optional.presentIfNotNull(it.count),
                event_type = Optional.presentIfNotNull(it.eventType),
                item_type = Optional.presentIfNotNull(it.itemType),
            )
        }.let { createTrackingEventInput ->
            CreateTrackingEventMutation(
                eventType,
                createTrackingEventInput
            )
        }.let { createTrackingEventMutation ->
            GraphqlClient.legacyClient.mutation(
                createTrackingEventMutation
            ).handleResult {
                ApiResult.Success(Unit)
            }
        }
    }
}
