/*
 * Response data for a commission setting: type name, numeric id, title.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Executable


data class SettingCommissionFragment(
    val __typename: String,
    val id: Double,
    val title: String
) : Executable.Data
