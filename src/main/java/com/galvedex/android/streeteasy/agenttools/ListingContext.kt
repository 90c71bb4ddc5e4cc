/*
 * The two listing kinds. Each pairs a capitalized context string and a lowercase type string with
 * the matching GraphQL ListingClass, and isRental and isSale compare against the two constants.
 */
package com.galvedex.android.streeteasy.agenttools

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass

enum class ListingContext(val context: String, val type: String) {
    RENTAL("Rental", "rental") {
        override val listingClass: ListingClass
            get() = ListingClass.rental
    },
    SALE("Sale", "sale") {
        override val listingClass: ListingClass
            get() = ListingClass.sale
    },
    ;

    abstract val listingClass: ListingClass

    val isRental: Boolean get() = this == RENTAL
    val isSale: Boolean get() = this == SALE
}
