/*
 * Holds an optional CTA flag and link, copied from either of two GraphQL types.
 */
package com.galvedex.android.streeteasy.flagship.models.listing

import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalRelloFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SearchRentalListing

data class Rello(
    val isCtaEnabled: Boolean? = null,
    val link: String? = null
) {
    /**
     * Copies ctaEnabled and link as-is; the next constructor does the same for
     * RentalRelloFragment.
     */
    constructor(relloExpress: SearchRentalListing.RelloExpress) : this(
        isCtaEnabled = relloExpress.ctaEnabled,
        link = relloExpress.link
    )

    constructor(fragment: RentalRelloFragment) : this(
        isCtaEnabled = fragment.ctaEnabled,
        link = fragment.link
    )
}
