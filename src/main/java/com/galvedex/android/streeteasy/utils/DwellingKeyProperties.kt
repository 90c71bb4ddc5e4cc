/*
 * Exposes the key() functions as properties; each getter calls its function, so the property and
 * the function give the same string.
 */
package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels

// The DwellingStore key as a property, as the building and community view models read it
// (`it.key`); the same value as key().

val DwellingDetails.key: String get() = key()

/**
 * Here key() names the function, not this property, so the getter does not call itself.
 */
val ListingModels.PartialListing.key: String get() = key()

val BuildingModels.PartialBuilding.key: String get() = key()

val CommunityModels.PartialCommunity.key: String get() = key()
