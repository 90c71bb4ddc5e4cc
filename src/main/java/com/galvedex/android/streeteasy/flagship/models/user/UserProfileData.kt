package com.galvedex.android.streeteasy.flagship.models.user

/**
 * The user's profile as stored on the device.
 */
data class UserProfileData(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val commuteAddress: CommuteAddressDataStore = CommuteAddressDataStore(),
) {
    /**
     * Only a leading "+1" is dropped, e.g. "+1 (212) 555-0100" gives "2125550100".
     */
    fun formattedOnlyLocalDigitsPhoneNumber() = phone.removePrefix("+1").filter { it.isDigit() }
}
