/*
 * Contract for sending a batch of tracking events under one shared event type.
 */
package com.galvedex.android.streeteasy.repository

interface TrackingApi {
    data class CreateTrackingEvent(val eventType: String?, val itemType: String?, val id: String?, val count: Int?)

    suspend fun createTrackingEvent(eventType: String, events: List<CreateTrackingEvent>)
}
