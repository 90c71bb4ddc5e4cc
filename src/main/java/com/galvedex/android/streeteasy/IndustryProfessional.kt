package com.galvedex.android.streeteasy

/**
 * Class to hold information about StreetEasy industry professionals
 */
data class IndustryProfessional(
    val id: Int = -1,
    val listingProvider: ListingProvider? = null,
    val hasAgentTools: Boolean = false,
    val isAgent: Boolean = false,
    val isExpert: Boolean = false,
    val isManager: Boolean = false,
    val isPro: Boolean = false,
    val isSmallLandlord: Boolean = false,
    val photo: String? = null,
    val license: String? = null
)
