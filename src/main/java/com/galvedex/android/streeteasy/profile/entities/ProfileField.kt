/*
 * Names six user profile fields, from photo through commute address.
 */
package com.galvedex.android.streeteasy.profile.entities

enum class ProfileField {
    PHOTO,
    NAME,
    PHONE,
    EMAIL,
    SEARCH_PREFERENCE,
    COMMUTE_ADDRESS,
}
