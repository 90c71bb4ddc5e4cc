/*
 * Groups the building's fact displays: complex and property-type text, floor-plan and document
 * counts, and separate sales and rentals fact columns, each able to hide itself.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import com.galvedex.android.streeteasy.details.BuildingListingsFactsDisplayModel
import com.galvedex.android.streeteasy.details.FactCountAndLabelDisplayModel
import com.galvedex.android.streeteasy.utils.HideableText

data class BuildingFacts(
    val complex: HideableText,
    val propertyType: HideableText,
    val floorplans: FactCountAndLabelDisplayModel,
    val documents: FactCountAndLabelDisplayModel,
    val salesFacts: BuildingListingsFactsDisplayModel,
    val rentalsFacts: BuildingListingsFactsDisplayModel
)
