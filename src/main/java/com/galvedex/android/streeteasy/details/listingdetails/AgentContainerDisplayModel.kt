/*
 * Holds two action flags, a visibility flag and an edit-listing width for an agent container.
 */
package com.galvedex.android.streeteasy.details.listingdetails

data class AgentContainerDisplayModel(
    val showEditListing: Boolean,
    val showManageShowings: Boolean,
    val editListingWidth: Int,
    val isVisible: Boolean,
)
