/*
 * Bundles what a profile view renders: hideable banner and edit texts, user details, three
 * ProfileRow entries, and flags for sign-in, profile section and listing-tools upsell.
 */
package com.galvedex.android.streeteasy.profile

import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

data class ProfileDisplayModel(
    val banner: HideableText,
    val placeholder: Int,
    val editText: HideableText,
    val showProBadge: Boolean,
    val userPhoto: String,
    val userName: StringResource,
    val userEmail: StringResource,
    val searchType: ProfileRow,
    val userCommuteAddress: ProfileRow,
    val searchStep: ProfileRow,
    val showSignIn: Boolean,
    val showProfileSection: Boolean,
    val showListingToolsUpsell: Boolean,
)
