/*
 * Each page part's key is its lowercased name. TriggerInfo joins several keys with "|" in list
 * order, so callers must list them outermost first.
 */
package com.galvedex.android.streeteasy.analytics.clickstream

/** The parts of the page, outermost first, that hold the control that started an event. */
enum class TriggerObject {
    AUTH_FORM,
    BUILDING_DETAILS_COMPONENT,
    COMPLEX_DETAILS_COMPONENT,
    CONTACT_BOX,
    ENTER_PASSWORD,
    MODAL,
    NEARBY_BUILDING_COMPONENT,
    SIMILAR_BUILDINGS_CARD,
    USER_ACTIONS,
    VERIFY_ITS_YOU;

    val key: String
        get() = name.lowercase()
}
