package com.galvedex.android.streeteasy.profile.entities

/**
 * Whether the user rents or owns their current home.
 */
enum class UserCurrentHome {
    /**
     * None is a separate answer from Rent and Own, not an alias for either.
     */
    None,
    Rent,
    Own,
}
