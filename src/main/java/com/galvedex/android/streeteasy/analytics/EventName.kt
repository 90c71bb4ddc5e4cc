/*
 * Two top-level event names, for screen opens and app events, each keyed by a camelCase string.
 */
package com.galvedex.android.streeteasy.analytics

enum class EventName(val key: String) {
    OPEN_SCREEN("openScreen"),
    APP_EVENT("appEvent"),
}
