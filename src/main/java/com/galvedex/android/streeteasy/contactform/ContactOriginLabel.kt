/*
 * Names the screens a contact form can be opened from; each label is the constant's name in lower
 * case.
 */
package com.galvedex.android.streeteasy.contactform

/** Where a contact form was opened from; its [label] travels as the form's origin_label extra. */
enum class ContactOriginLabel {
    ACTIVE_LISTING,
    COMMUNITY,
    EXPERTS_BDP,
    EXPERTS_HDP_AGENT_ASK_QUESTION,
    EXPERTS_HDP_AGENT_REQUEST_TOUR,
    MANAGED_BUILDINGS,
    PROPERTY;

    val label: String
        get() = name.lowercase()
}
