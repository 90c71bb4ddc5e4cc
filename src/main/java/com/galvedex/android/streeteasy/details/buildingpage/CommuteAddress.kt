/*
 * Returns the commute address field of the profile that getUserProfileLocal gives back.
 */
package com.galvedex.android.streeteasy.details.buildingpage

internal suspend inline fun BuildingPremiumPageViewModel.commuteAddress() =
    userProfileRepository.getUserProfileLocal().commuteAddress
