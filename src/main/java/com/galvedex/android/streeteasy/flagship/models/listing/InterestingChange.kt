/*
 * Type lists price and status as key strings, while the type field itself is free text; value
 * defaults to empty and when to null.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

import java.util.Date

/** A change of a listing worth pointing out (its price or its status), and when it happened. */
data class InterestingChange(
    val type: String,
    val value: String = "",
    val `when`: Date? = null,
) {
    enum class Type(val key: String) {
        PRICE("price"),
        STATUS("status"),
    }
}
