package com.galvedex.android.streeteasy.repository

/**
 * Whether a building's listing page is published; DetailsApi.ListingUrlBuildingFragment carries it.
 */
enum class PublishState
