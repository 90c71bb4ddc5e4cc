/*
 * Holds the list of address strings offered as commute address options.
 */
package com.galvedex.android.streeteasy.profile.editprofile

data class CommuteAddressDisplayModel(
    val userAddressOptions: List<String>
)
