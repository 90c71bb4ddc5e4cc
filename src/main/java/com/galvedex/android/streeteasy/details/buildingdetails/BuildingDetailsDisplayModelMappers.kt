/*
 * Turns a BuildingDetails model into display models for the building detail screen. These cover
 * the header, the advanced-detail sections, and the fact columns for sales, rentals, floor plans
 * and documents. The functions read the building's fields and call the section-mapping extensions.
 * Every fact or section that has nothing to show is still built, with isVisible = false or a false
 * flag, so callers always get a complete model. Section flags come from isNotEmpty on the section
 * itself or from an OR of its facts' visibility.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.BuildingListingsFactsDisplayModel
import com.galvedex.android.streeteasy.details.FactCountAndLabelDisplayModel
import com.galvedex.android.streeteasy.details.FactCountAndStringResDisplayModel
import com.galvedex.android.streeteasy.details.allAmenitiesDisplayModel
import com.galvedex.android.streeteasy.details.coopRulesDisplayModel
import com.galvedex.android.streeteasy.details.descriptionDisplayModel
import com.galvedex.android.streeteasy.details.imagesDisplayModel
import com.galvedex.android.streeteasy.details.schoolsDisplayModel
import com.galvedex.android.streeteasy.details.transportationDisplayModel
import com.galvedex.android.streeteasy.managers.isSaved
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.PluralResource
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.titleize

/**
 * New developments get showcase office address, hours and website. A null showcase or a null field
 * becomes empty text. Any other building gets a model built with isVisible = false.
 */
private fun BuildingModels.BuildingDetails.toAboutBuildingPaidNewDevDisplayModel(): AboutBuildingPaidNewDevDisplayModel {
    return if (isNewDevelopment) {
        AboutBuildingPaidNewDevDisplayModel(
            HideableText(buildingShowcaseInfo?.officeAddress ?: ""),
            HideableText(buildingShowcaseInfo?.officeHours ?: ""),
            HideableText(buildingShowcaseInfo?.website ?: ""),
        )
    } else {
        AboutBuildingPaidNewDevDisplayModel(isVisible = false)
    }
}

/**
 * Each list-like section is passed together with its own isNotEmpty result, so an empty section
 * arrives already flagged. The listings flag is true when any of sponsorUnits, sales or rentals is
 * non-empty. A missing latitude or longitude falls back to 0.0, and hasValidLatLng is passed
 * alongside that point.
 */
fun BuildingModels.BuildingDetails.toAdvancedDetails(): AdvancedDetails {
    val coopRulesDisplayModel = this.coopRulesDisplayModel()
    val transportationDisplayModel = this.transportationDisplayModel()
    val schoolsDisplayModel = this.schoolsDisplayModel()
    val paidNewDevAboutDisplayModel = toAboutBuildingPaidNewDevDisplayModel()
    // The description lead colour is picked by isNewDevelopment alone; the premium-page flag plays
    // no part here.
    val descriptionDisplayModel = description.descriptionDisplayModel(
        if (isNewDevelopment) R.color.new_development_description_lead
            else R.color.building_description_lead
    )
    val allAmenitiesDisplayModel = this.allAmenitiesDisplayModel()
    return AdvancedDetails(
        paidNewDevAboutDisplayModel,
        descriptionDisplayModel,
        allAmenitiesDisplayModel,
        coopRulesDisplayModel,
        coopRulesDisplayModel.isNotEmpty(),
        sponsorUnits.isNotEmpty() || sales.isNotEmpty() || rentals.isNotEmpty(),
        transportationDisplayModel,
        transportationDisplayModel.isNotEmpty(),
        schoolsDisplayModel,
        schoolsDisplayModel.isNotEmpty(),
        LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0),
        hasValidLatLng,
    )
}

fun BuildingModels.BuildingDetails.toBuildingInitialDisplayModel(
    init: Boolean = false
): BuildingInitialDisplayModel {
    // A building showing the premium page, or any new development, gets the paid layout, and init
    // reaches only its image model. In the address, titleize is applied to "prettyAddress, city"
    // only, and state and zip are appended afterwards unchanged. Units and floors are shown even
    // at zero, while the built year shows only when yearBuilt > 0. The basic layout reuses title
    // in two slots and is marked hidden only when isHidden is true and isSaved is false.
    return if (showBuildingPremiumPage || isNewDevelopment) {
        BuildingInitialDisplayModel.NewDevPaidBuildingModel(
            HideableText(title),
            HideableText(StringResource(area.name), area.name.isNotEmpty()),
            imagesDisplayModel(init),
            HideableText((address.prettyAddress + ", " + address.city).titleize() + ", " + address.state + " " + address.zip),
            StringResource(R.string.format_num_stringres, residentialUnitCount.toString(), PluralResource(R.plurals.unit, residentialUnitCount)),
            StringResource(R.string.format_num_stringres, floorCount.toString(), PluralResource(R.plurals.floor, floorCount)),
            HideableText(StringResource(R.string.building_details_format_built_x, yearBuilt.toString()), yearBuilt > 0),
            isNewDevelopment
        )
    } else {
        BuildingInitialDisplayModel.BasicBuildingModel(
            HideableText(title),
            HideableText(StringResource(area.name), area.name.isNotEmpty()),
            imagesDisplayModel(),
            HideableText(title),
            HideableText(subtitle),
            toUnitsStoriesYear(),
            isHidden && !isSaved
        )
    }
}

/**
 * Each of units, floors and year that equals zero yields a no-argument StringResource. The filter
 * then keeps only entries whose id is non-null.
 */
fun BuildingModels.BuildingDetails.toUnitsStoriesYear(): HideableText =
        listOf(
            if (residentialUnitCount == 0) StringResource() else StringResource(R.string.format_num_stringres, residentialUnitCount.toString(), PluralResource(R.plurals.unit, residentialUnitCount)),
            if (floorCount == 0) StringResource() else StringResource(R.string.format_num_stringres, floorCount.toString(), PluralResource(R.plurals.floor, floorCount)),
            if (yearBuilt == 0) StringResource() else StringResource(R.string.building_details_format_built_x, yearBuilt.toString()),
        ).filter { it.id != null }.let {
            HideableText(
                when (it.size) {
                    // The remaining parts are joined according to how many there are. For example,
                    // 12 units, 0 floors and built 1920 leaves two parts, which are joined with
                    // format_linear_list_2. With no parts left, the text is hidden.
                    1 -> it.first()
                    2 -> StringResource(R.string.format_linear_list_2, it.first(), it.last())
                    3 -> StringResource(R.string.format_linear_list_3, it.first(), it[1], it[2])
                    else -> StringResource()
                },
                it.isNotEmpty()
            )
        }


fun BuildingModels.BuildingDetails.toSalesFactsDisplayModel(): BuildingListingsFactsDisplayModel {
    // The sponsor-unit column is shown only for a new development with sponsorUnitsCount > 0.
    val newDevInventoryFact = sponsorUnitsCount.takeIf { num ->
        num > 0 && isNewDevelopment
    }?.let { FactCountAndLabelDisplayModel(it.toString(), PluralResource(R.plurals.new_development_unit, it)) }
        ?: FactCountAndLabelDisplayModel(isVisible = false)

    // sponsor units shown in their own column are not counted again as open sales
    val salesOffset = if (newDevInventoryFact.isVisible) sponsorUnitsCount else 0

    // Open sales subtract the sponsor offset before the positive check. For example, 10 open sales
    // with 4 visible sponsor units shows 6, and 4 open sales with 4 sponsor units hides the fact.
    // The label uses the listing plural for new developments and sale otherwise. The
    // price-per-square-foot suffix is added only when openSalesPpsf > 0.
    val openSalesFact = openSalesCount.minus(salesOffset).takeIf { num -> num > 0 }?.let { count ->
        FactCountAndStringResDisplayModel(
            count.toString(),
            StringResource(
                R.string.format_num_stringres,
                PluralResource(if (isNewDevelopment) R.plurals.listing else R.plurals.sale, count),
                if (openSalesPpsf > 0) StringResource(R.string.format_ppsf_for_displayed_facts, openSalesPpsf, StringResource(R.string.ppsf)) else StringResource.empty()
            )
        )
    } ?: FactCountAndStringResDisplayModel(isVisible = false)
    // Pending sales are not offset, and their ppsf suffix appears only when pendingSalesPpsf > 0.
    val pendingSalesFact = pendingSalesCount.takeIf { num -> num > 0 }?.let { count ->
        FactCountAndStringResDisplayModel(
            count.toString(),
            StringResource(
                R.string.format_num_stringres,
                PluralResource(R.plurals.pending_sale, count),
                if (pendingSalesPpsf > 0) StringResource(R.string.format_ppsf_for_displayed_facts, pendingSalesPpsf, StringResource(R.string.ppsf)) else StringResource("")
            )
        )
    } ?: FactCountAndStringResDisplayModel(isVisible = false)
    // Closed sales carry a count and plural label but no ppsf part.
    val closedSalesFact = closedSalesCount.takeIf { num -> num > 0 }?.let { count ->
        FactCountAndLabelDisplayModel(
            count.toString(),
            PluralResource(R.plurals.closed_sale, count)
        )
    } ?: FactCountAndLabelDisplayModel(isVisible = false)

    // The sales section is visible when at least one of its four facts is visible.
    return BuildingListingsFactsDisplayModel(
        newDevInventoryFact,
        openSalesFact,
        pendingSalesFact,
        closedSalesFact,
        newDevInventoryFact.isVisible || openSalesFact.isVisible || pendingSalesFact.isVisible || closedSalesFact.isVisible
    )
}

/**
 * Follows the same count > 0 and ppsf > 0 pattern as sales, but applies no sponsor offset.
 */
fun BuildingModels.BuildingDetails.toRentalsFactsDisplayModel(): BuildingListingsFactsDisplayModel {
    val openRentalsFact = openRentalsCount.takeIf { num -> num > 0 }?.let { count ->
        FactCountAndStringResDisplayModel(
            count.toString(),
            StringResource(
                R.string.format_num_stringres,
                PluralResource(R.plurals.rental, count),
                if (openRentalsPpsf > 0) StringResource(R.string.format_ppsf_for_displayed_facts, openRentalsPpsf, StringResource(R.string.ppsf)) else StringResource("")
            )
        )
    } ?: FactCountAndStringResDisplayModel(isVisible = false)
    val pendingRentalsFact = pendingRentalsCount.takeIf { num -> num > 0 }?.let { count ->
        FactCountAndStringResDisplayModel(
            count.toString(),
            StringResource(
                R.string.format_num_stringres,
                PluralResource(R.plurals.pending_rental, count),
                if (pendingRentalsPpsf > 0) StringResource(R.string.format_ppsf_for_displayed_facts, pendingRentalsPpsf, StringResource(R.string.ppsf)) else StringResource("")
            )
        )
    } ?: FactCountAndStringResDisplayModel(isVisible = false)
    val closedRentalsFact = closedRentalsCount.takeIf { num -> num > 0 }?.let { count ->
        FactCountAndLabelDisplayModel(
            count.toString(),
            PluralResource(R.plurals.closed_rental, count)
        )
    } ?: FactCountAndLabelDisplayModel(isVisible = false)

    // The rentals section is visible when any of its three rental facts is visible.
    return BuildingListingsFactsDisplayModel(
        FactCountAndLabelDisplayModel(isVisible = false), // rental never use the first columns, we only shares the layout with sales, set it always invisible
        openRentalsFact,
        pendingRentalsFact,
        closedRentalsFact,
        openRentalsFact.isVisible || pendingRentalsFact.isVisible || closedRentalsFact.isVisible
    )
}

/**
 * The floor-plan fact counts floorPlansCount; a non-positive value hides the fact.
 */
fun BuildingModels.BuildingDetails.toFloorplansFacts(): FactCountAndLabelDisplayModel {
    return floorPlansCount.takeIf { num -> num > 0 }?.let { count ->
        FactCountAndLabelDisplayModel(
            count.toString(),
            PluralResource(R.plurals.floor_plan, count)
        )
    } ?: FactCountAndLabelDisplayModel(isVisible = false)
}

fun BuildingModels.BuildingDetails.toDocsCountFacts(): FactCountAndLabelDisplayModel {
    // documentsCount is converted with toInt before the positive check. The converted value
    // supplies both the shown count and the plural quantity.
    return documentsCount.toInt().takeIf { num -> num > 0 }?.let { count ->
        FactCountAndLabelDisplayModel(
            count.toString(),
            PluralResource(R.plurals.document, count)
        )
    } ?: FactCountAndLabelDisplayModel(isVisible = false)
}
