package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.models.ListingModels.ListingDigest

/** This digest with its address's street line set to [prettyAddress]; every other field kept. */
internal fun ListingDigest.copy(prettyAddress: String) = ListingDigest(
    id, address.copy(prettyAddress = prettyAddress), area, rentalStatus, unit, availableAt, offMarketAt,
    bedroomCount, fullBathroomCount, halfBathroomCount, livingAreaSize, price, priceDelta, priceChangedAt,
    noFee, leaseTerm, monthsFree, mediaAssetCount, leadMedia, openHouse, typename, furnished, saleData
)
