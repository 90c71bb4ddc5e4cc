/*
 * Stand-in for com.adjust.sdk.Adjust (adjust-android, not served here). Nothing is sent anywhere: tracked
 * events are recorded in memory, and onResume/onPause keep whether the app is in the foreground.
 */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {

    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static boolean resumed;

    private Adjust() {
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    /** The events tracked so far, oldest first. */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
