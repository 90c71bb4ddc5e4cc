/*
 * Holds a provider's id, type text and whether it can be managed.
 */
package com.galvedex.android.streeteasy

data class ListingProvider(
    val id: Int,
    val canBeManaged: Boolean,
    val type: String
)
