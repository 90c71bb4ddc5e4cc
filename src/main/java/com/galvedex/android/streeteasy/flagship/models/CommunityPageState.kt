/*
 * Holds collapse flags for three page sections; each starts collapsed.
 */
package com.galvedex.android.streeteasy.flagship.models

data class CommunityPageState(
    val isBuildingsCollapsed: Boolean = true,
    val isSchoolsCollapsed: Boolean = true,
    val isTransportCollapsed: Boolean = true
)
