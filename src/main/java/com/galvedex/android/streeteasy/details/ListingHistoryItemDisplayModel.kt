package com.galvedex.android.streeteasy.details

// Display model representing a single item in the listing history
data class ListingHistoryItemDisplayModel(
    val date: String,
    val title: String,
    val price: String
)
