/*
 * Holds one school's name and detail text; both must be given.
 */
package com.galvedex.android.streeteasy.details.communitydetails

public data class SchoolItemDisplayModel(
    val name: String,
    val details: String
)
