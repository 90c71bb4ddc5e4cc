/*
 * Supplies the toolbar title and subtitle, plus images, a summary string and a hidden flag.
 */
package com.galvedex.android.streeteasy.details

data class CommunityInitialDisplayModel(
    override val title: String,
    override val subtitle: String,
    val images: List<String>,
    val unitsBuildingsYear: String,
    val hidden: Boolean
) : ToolbarInfo
