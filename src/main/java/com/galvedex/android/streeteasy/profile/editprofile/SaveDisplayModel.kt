/*
 * Pairs a save-enabled flag with a flag for showing a loading overlay.
 */
package com.galvedex.android.streeteasy.profile.editprofile

data class SaveDisplayModel(
    val saveEnabled: Boolean,
    val showLoadingOverlay: Boolean
)
