package com.galvedex.android.streeteasy.profile.editprofile

/**
 * Contains information about the current status selections
 *
 * @property rentSelected Flag indicating if 'rent' selection should be checked
 * @property ownSelected Flag indicating if 'own' selection should be checked
 */
data class CurrentStatusDisplayModel(
    val rentSelected: Boolean,
    val ownSelected: Boolean
)
