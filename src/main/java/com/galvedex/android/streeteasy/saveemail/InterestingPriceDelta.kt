/*
 * Gives full and partial listing models the same interestingPriceDelta property, so the email
 * prompt can read either type.
 */
package com.galvedex.android.streeteasy.saveemail

import com.galvedex.android.streeteasy.models.ListingModels.ListingDetails
import com.galvedex.android.streeteasy.models.ListingModels.PartialListing

// The listing's interesting price change, as the email prompt reads it: the amount of its last price change.
val ListingDetails.interestingPriceDelta: Int get() = lastPriceChangeAmount
val PartialListing.interestingPriceDelta: Int get() = lastPriceChangeAmount
