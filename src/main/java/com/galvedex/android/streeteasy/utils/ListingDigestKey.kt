package com.galvedex.android.streeteasy.utils

import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.models.ListingModels

/** The DwellingStore key that the digest's cached form (CachedListing(digest)) is stored under. */
fun ListingModels.ListingDigest.key(): String = CachedListing(this).key
