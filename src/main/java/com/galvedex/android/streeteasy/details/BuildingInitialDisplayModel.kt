/*
 * Two building header variants share the ToolbarInfo title and subtitle, so toolbar code can read
 * either case the same way.
 */
package com.galvedex.android.streeteasy.details

sealed class BuildingInitialDisplayModel: ToolbarInfo {
    /**
     * Keeps units, stories and year as separate strings, unlike the basic model's single combined
     * unitStoriesYear field.
     */
    data class NewDevPaidBuildingModel(
        override val title: String,
        override val subtitle: String,
        val images: List<String>,
        val address: String?,
        val units: String,
        val stories: String,
        val year: String,
        val hideYear: Boolean
    ) : BuildingInitialDisplayModel()

    data class BasicBuildingModel(
        override val title: String,
        override val subtitle: String,
        val images: List<String>,
        val landmarkName: String?,
        val address: String?,
        val unitStoriesYear: String,
        val hidden: Boolean
    ) : BuildingInitialDisplayModel()
}
