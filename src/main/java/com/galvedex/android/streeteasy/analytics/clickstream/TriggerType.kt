/*
 * Declares one kind, INTERACTION, whose key is "interaction".
 */
package com.galvedex.android.streeteasy.analytics.clickstream

/** What kind of thing started a clickstream event. */
enum class TriggerType {
    INTERACTION;

    val key: String
        get() = name.lowercase()
}
