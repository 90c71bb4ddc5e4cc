/*
 * Counts listing impressions and clicks in memory and reports them in batches. trackEvent routes
 * each key to one of three maps by event type; once a map holds ten distinct keys, or sendAll
 * runs, its entries become tracking events posted in a coroutine and the map is cleared. All entry
 * points synchronize on this object.
 */
package com.galvedex.android.streeteasy.analytics

import com.galvedex.android.streeteasy.repository.TrackingApi
import com.galvedex.android.streeteasy.repository.TrackingRepository
import com.galvedex.android.streeteasy.utils.extensions.titleize
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object EventsTrackingCache {
    private const val MAX_EVENTS = 10
    /**
     * Each map counts hits per key, so repeating a key raises its count, not the map size.
     */
    private val featuredEvents: MutableMap<String, Int> = mutableMapOf()
    private val searchEvents: MutableMap<String, Int> = mutableMapOf()
    private val sponsoredEvents: MutableMap<String, Int> = mutableMapOf()

    @Synchronized
    private fun increaseEventsMap(
        eventsMap: MutableMap<String, Int>,
        key: String,
        eventType: EventType
    ) {
        eventsMap[key] = (eventsMap[key] ?: 0) + 1
        // The flush depends on distinct keys, not on total hits: ten hits on one listing leave the
        // size at one.
        if (eventsMap.size == MAX_EVENTS) {
            sendEvents(eventsMap, eventType)
        }
    }

    @Synchronized
    private fun sendEvents(eventsMap: MutableMap<String, Int>, eventType: EventType) {
        val eventsToSend: MutableList<TrackingApi.CreateTrackingEvent> = ArrayList(eventsMap.keys.size)

        for (key in eventsMap.keys) {
            // Splitting reverses the key built in trackEvent, so position 0 is the event name, 1
            // the type string and 2 the id.
            val values = key.split("-")
            eventsToSend.add(
                TrackingApi.CreateTrackingEvent(
                    values[0],
                    values[1].titleize(),
                    values[2],
                    eventsMap[key]
                )
            )
        }

        if (eventsToSend.isNotEmpty()) {
            // The request runs asynchronously with its own list, so clearing the map below does
            // not affect it.
            MainScope().launch {
                TrackingRepository().createTrackingEvent(eventType.key, eventsToSend)
            }
        }

        eventsMap.clear()
    }

    @Synchronized
    fun sendAll() {
        sendEvents(featuredEvents, EventType.FEATURED)
        sendEvents(searchEvents, EventType.SEARCH)
        sendEvents(sponsoredEvents, EventType.SPONSORED)
    }

    @Synchronized
    fun trackEvent(
        typeStringForApi: String,
        id: String,
        eventType: EventType,
        eventName: EventName
    ) {
        // For example, an impression of type rental with id 42 gives impression-rental-42.
        val key = "${eventName.key}-$typeStringForApi-$id"
        when (eventType) {
            EventType.SEARCH -> {
                increaseEventsMap(searchEvents, key, eventType)
            }
            EventType.FEATURED -> {
                increaseEventsMap(featuredEvents, key, eventType)
            }
            EventType.SPONSORED -> {
                increaseEventsMap(sponsoredEvents, key, eventType)
            }
        }
    }

    enum class EventType(val key: String) {
        FEATURED("featured_events"),
        SEARCH("serp_events"),
        SPONSORED("sponsored_events"),
    }

    enum class EventName(val key: String) {
        IMPRESSION("impression"),
        CLICK("click")
    }
}
