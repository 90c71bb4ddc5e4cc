/*
 * Keeps a count of started activities and raises sessionCounter each time that count goes from
 * zero to one. It relies on the framework pairing every onActivityStarted with an
 * onActivityStopped. The other callbacks are empty.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's sessions: a session starts when an activity starts while none was started, so
 * leaving the app and coming back starts the next one. Registered at start-up with
 * registerActivityLifecycleCallbacks.
 */
object SEActivityTracker : Application.ActivityLifecycleCallbacks {

    var sessionCounter = 0
        private set

    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value. When moving from screen A to B, B starts
        // before A stops, so the count goes 1, 2, 1 and no new session is counted. Starting from
        // 0, the count becomes 1 and sessionCounter rises.
        if (startedActivities++ == 0) {
            sessionCounter++
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
