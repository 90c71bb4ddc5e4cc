package com.galvedex.android.streeteasy.profile.entities

/**
 *  The type of search that the user is doing.
 */
enum class UserSearchPreference {
    /**
     * None is a separate choice from Browse, which is its own search type.
     */
    None,
    Rent,
    Buy,
    Browse,
}
