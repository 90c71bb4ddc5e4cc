/*
 * Batches impression and click counts for dwellings and reports them to the API. A single shared
 * instance keeps one count map per category, keyed "eventType-itemType-id". When a map reaches
 * MAX_EVENTS distinct keys, it is sent as one event through SEApi.createEvent and cleared. sendAll
 * flushes both maps at any time. All mutating methods synchronize on the instance.
 */
package com.galvedex.android.streeteasy.util.api;

import android.text.TextUtils;

import com.galvedex.android.util.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsTrackingCache {

    public static final String FEATURED = "featured";
    public static final String SEARCH = "search";


    @Retention(RetentionPolicy.SOURCE)
    public @interface EventCategory {}

    public static final String IMPRESSION = "impression";
    public static final String CLICK = "click";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {}

    private static final String FEATURED_EVENT_NAME = "featured_events";
    private static final String SERP_EVENT_NAME = "serp_events";

    /**
     * A limit on distinct keys, not on total events: ten clicks on one listing leave the map at
     * size 1 and send nothing.
     */
    private static final int MAX_EVENTS = 10;

    private HashMap<String, Integer> featuredEvents = new HashMap<>();
    private HashMap<String, Integer> searchEvents = new HashMap<>();

    private static EventsTrackingCache sInstance;

    private EventsTrackingCache() {
    }

    public static synchronized EventsTrackingCache getInstance() {
        if (sInstance == null) {
            sInstance = new EventsTrackingCache();
        }
        return sInstance;
    }

    private synchronized void increaseEventsMap(HashMap<String, Integer> eventMaps, String key, String EVENT_NAME) {
        if (eventMaps.containsKey(key)) {
            eventMaps.put(key, eventMaps.get(key) + 1);
        } else {
            eventMaps.put(key, 1);
        }
        // The check runs after the insert, and a new key grows the size by exactly one. The tenth
        // distinct key therefore triggers a send, while repeat hits on existing keys never do.
        if (eventMaps.size() == MAX_EVENTS) {
            sendEvents(eventMaps, EVENT_NAME);
        }
    }

    private synchronized void sendEvents(HashMap<String, Integer> eventMaps, String EVENT_NAME) {
        JSONArray eventsJsonArray = new JSONArray();
        Iterator<String> it = eventMaps.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // "click-X-42" splits into event_type "click", item_type "X" and id "42". A key that
            // does not split into exactly three parts is left out of the payload but is still
            // cleared below.
            String[] eventInfo = TextUtils.split(key, "-");
            if (eventInfo.length != 3) continue;
            LinkedHashMap<String, String> properties = new LinkedHashMap<>();
            properties.put("event_type", eventInfo[0]);
            properties.put("item_type", eventInfo[1]);
            properties.put("id", eventInfo[2]);
            properties.put("count", String.valueOf(eventMaps.get(key)));
            JSONObject eventJson = new JSONObject(properties);
            eventsJsonArray.put(eventJson);
        }
        if (eventsJsonArray.length() > 0) {
            JSONObject propertiesJson = new JSONObject();
            try {
                propertiesJson.put("events", eventsJsonArray);
            } catch (JSONException e) {
                // Returning here skips the clear, so the counts stay for the next flush.
                Logger.logException(e);
                return;
            }
            SEApi.createEvent(EVENT_NAME, null, propertiesJson, null);
        }
        // Reached after a send, or when no key was valid, so the map always starts empty again.
        eventMaps.clear();
    }

    public synchronized void sendAll(){
        sendEvents(featuredEvents, FEATURED_EVENT_NAME);
        sendEvents(searchEvents, SERP_EVENT_NAME);
    }

    /**
     * d must be non-null. A category other than FEATURED or SEARCH is silently ignored.
     */
    public synchronized void trackEvent(Dwelling d, @EventType String eventType, @EventCategory String category) {
        String key = String.format(Locale.US, "%s-%s-%d", eventType, d.typeStringForApi(), d.id);
        switch (category) {
            case FEATURED:
                increaseEventsMap(featuredEvents, key, FEATURED_EVENT_NAME);
                break;
            case SEARCH:
                increaseEventsMap(searchEvents, key, SERP_EVENT_NAME);
                break;
        }
    }
}
