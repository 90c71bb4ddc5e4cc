/*
 * Maps the server's ConnectionStatusExpress enum onto Kotlin constants, and each constant carries
 * the exact wire string as rawValue. The companion's type declares the 20 schema values to the
 * GraphQL type system, while safeValueOf turns incoming strings into constants. Any string the
 * enum does not know resolves to UNKNOWN__ rather than throwing. Adding a status means updating
 * the constants, the type list and knownEntries with identical spelling.
 */
package com.galvedex.android.streeteasy.federated.graphql.type

import com.apollographql.apollo3.api.EnumType



enum class ConnectionStatusExpress(val rawValue: String) {
    NEW_CONNECTION("NEW_CONNECTION"),
    IN_COMMUNICATION("IN_COMMUNICATION"),
    APPOINTMENT_SET("APPOINTMENT_SET"),
    SHOWING_HOMES("SHOWING_HOMES"),
    SUBMITTING_OFFERS("SUBMITTING_OFFERS"),
    IN_CONTRACT("IN_CONTRACT"),
    SALE_CLOSED("SALE_CLOSED"),
    NURTURE("NURTURE"),
    UNRESPONSIVE("UNRESPONSIVE"),
    REJECTED("REJECTED"),
    EXISTING_CONNECTION("EXISTING_CONNECTION"),
    EXCLUSIVE_AGREEMENT("EXCLUSIVE_AGREEMENT"),
    RENTAL_INQUIRY("RENTAL_INQUIRY"),
    AGENT_INQUIRY("AGENT_INQUIRY"),
    SPAM("SPAM"),
    ATTEMPTED_CONTACT("ATTEMPTED_CONTACT"),
    CONTRACT_OUT("CONTRACT_OUT"),
    LISTING_ADVERTISED("LISTING_ADVERTISED"),
    PENDING("PENDING"),
    UNDEFINED("UNDEFINED"),
    /**
     * A client-side fallback that is left out of both type and knownEntries, yet still part of
     * entries, so safeValueOf("UNKNOWN__") returns it.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ConnectionStatusExpress", listOf("NEW_CONNECTION",
                "IN_COMMUNICATION", "APPOINTMENT_SET", "SHOWING_HOMES", "SUBMITTING_OFFERS",
                "IN_CONTRACT", "SALE_CLOSED", "NURTURE", "UNRESPONSIVE", "REJECTED",
                "EXISTING_CONNECTION", "EXCLUSIVE_AGREEMENT", "RENTAL_INQUIRY",
                "AGENT_INQUIRY", "SPAM", "ATTEMPTED_CONTACT", "CONTRACT_OUT", "LISTING_ADVERTISED",
                "PENDING", "UNDEFINED"))

        // All values except UNKNOWN__
        val knownEntries: List<ConnectionStatusExpress>
            get() = listOf(NEW_CONNECTION, IN_COMMUNICATION, APPOINTMENT_SET, SHOWING_HOMES,
                    SUBMITTING_OFFERS, IN_CONTRACT, SALE_CLOSED, NURTURE, UNRESPONSIVE, REJECTED,
                    EXISTING_CONNECTION, EXCLUSIVE_AGREEMENT, RENTAL_INQUIRY, AGENT_INQUIRY, SPAM,
                    ATTEMPTED_CONTACT, CONTRACT_OUT, LISTING_ADVERTISED, PENDING, UNDEFINED)

        /**
         * Because knownEntries is a getter, each call builds a fresh list and then a fresh array
         * of the 20 known constants.
         */
        fun knownValues(): Array<ConnectionStatusExpress> = knownEntries.toTypedArray()

        /**
         * Does a case-sensitive linear scan over all 21 entries. For example, "PENDING" gives
         * PENDING, while "pending" or "ON_HOLD" give UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ConnectionStatusExpress =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
