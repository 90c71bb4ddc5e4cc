/*
 * Maps Building and Community API objects to the display models their screens show: listing
 * headlines, rows of listing facts, the header model and the description. Each function reads only
 * the object's fields and the given Resources, so the order of calls does not matter. Sections
 * with nothing to show come back as null. The facts models take four slots, and a null slot marks
 * a row with nothing to show. Counts are joined to plurals chosen by the same count, and
 * price-per-square-foot suffixes are formatted with Locale.US.
 */
package com.galvedex.android.streeteasy.details

import android.content.res.Resources
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community
import java.util.Locale

// The building and community parts of DetailsDisplayModelsHelper.kt, for the older building and
// community screens.

fun Building.activeRentalsDisplayModel(res: Resources): BuildingActiveListingsDisplayModel? {
    // A null or empty list gives no model, even when openRentalsCount is positive.
    return if (!rentals.isNullOrEmpty()) {
        // The count leads and the plural is picked by that same count, so 1 and 3 can take
        // different wording.
        val headline = "${openRentalsCount} ${res.getQuantityString(R.plurals.rental_listings, openRentalsCount)}"
        // The last argument is true when the building reports more open rentals than the list
        // holds, for example 12 open with 5 returned. The caller can then offer more.
        BuildingActiveListingsDisplayModel(headline = headline, listings = rentals!!, openRentalsCount > rentals!!.size)
    } else {
        null
    }
}

fun Building.activeSalesDisplayModel(res: Resources): BuildingActiveListingsDisplayModel? {
    return if (!sales.isNullOrEmpty()) {
        // Paid new developments use the resale plural; every other building uses the sale plural.
        val headline = "${openSalesCount} ${res.getQuantityString(if (isNewDevelopmentPaid) R.plurals.resale_listings else R.plurals.sale_listings, openSalesCount)}"
        // The resale plural is used for paid new developments because their sponsor units are
        // counted apart from these listings.
        BuildingActiveListingsDisplayModel(headline = headline, listings = sales!!, openSalesCount > sales!!.size)
    } else {
        null
    }
}

fun Building.activeSponsorUnitsDisplayModel(res: Resources): BuildingActiveListingsDisplayModel? {
    // Sponsor units are surfaced only for paid new developments, even if the list is non-empty
    // otherwise.
    return if (isNewDevelopmentPaid && !sponsorUnits.isNullOrEmpty()) {
        // The headline counts sponsorUnitsCount, which can exceed the number of listings returned;
        // the last argument flags that case.
        val headline = "${sponsorUnitsCount} ${res.getQuantityString(R.plurals.sponsor_unit_sale_listings, sponsorUnitsCount)}"
        BuildingActiveListingsDisplayModel(headline = headline, listings = sponsorUnits!!, sponsorUnitsCount > sponsorUnits!!.size)
    } else {
        null
    }
}

fun Building.aboutBuildingPaidNewDevDisplayModel(): AboutBuildingPaidNewDevDisplayModel? {
    // Returns null for any building that is not a paid new development. A missing address, hours
    // or website becomes an empty string.
    return if (isNewDevelopmentPaid) {
        // A unitType of "R" selects the leasing office address. Any other value, including null,
        // selects the sales office.
        AboutBuildingPaidNewDevDisplayModel(if (unitType == "R") leasingOfficeAddr.orEmpty() else salesOfficeAddr.orEmpty(), hours.orEmpty(), website.orEmpty())
    } else {
        null
    }
}

fun Building.rentalsFactsDisplayModel(res: Resources): BuildingListingsFactsDisplayModel {
    // Each row stays null unless its count is positive.
    var activeRentals: FactCountAndLabelDisplayModel? = null
    var pendingRentals: FactCountAndLabelDisplayModel? = null
    var pastRentals: FactCountAndLabelDisplayModel? = null

    if (openRentalsCount > 0) {
        // Locale.US fixes the dollar grouping whatever the device locale: 1250 becomes "($1,250 "
        // plus the average label and ")". A price of zero or less leaves ppsf empty, and the label
        // then ends with a space.
        val ppsf = if (openRentalsPpsf > 0) String.format(Locale.US, "(\$%,d %s)", openRentalsPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        activeRentals = FactCountAndLabelDisplayModel("$openRentalsCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.active_rentals, openRentalsCount), ppsf))
    }
    if (pendingRentalsCount > 0) {
        // Built like the active suffix, from the pending price per square foot.
        val ppsf = if (pendingRentalsPpsf > 0) {
            String.format(Locale.US, "(\$%,d %s)", pendingRentalsPpsf, res.getString(R.string.building_details_ppsf_avg))
        } else {
            ""
        }
        pendingRentals = FactCountAndLabelDisplayModel("$pendingRentalsCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.pending_rentals, pendingRentalsCount), ppsf))
    }
    if (closedRentalsCount > 0) {
        // Past rentals carry only the plural, with no price suffix.
        pastRentals = FactCountAndLabelDisplayModel("$closedRentalsCount", res.getQuantityString(R.plurals.past_rentals, closedRentalsCount))
    }

    // No sponsor row exists for rentals, so the first slot is always null.
    return BuildingListingsFactsDisplayModel(null, activeRentals, pendingRentals, pastRentals)
}

fun Building.salesFactsDisplayModel(res: Resources): BuildingListingsFactsDisplayModel {
    // The four slots are passed in the order sponsor, active, pending, past.
    var sponsorSales: FactCountAndLabelDisplayModel? = null
    var activeSales: FactCountAndLabelDisplayModel? = null
    var pendingSales: FactCountAndLabelDisplayModel? = null
    var pastSales: FactCountAndLabelDisplayModel? = null

    // The sponsor row exists only for paid new developments, even when sponsorUnitsCount is
    // positive.
    if (sponsorUnitsCount > 0 && isNewDevelopmentPaid) {
        sponsorSales = FactCountAndLabelDisplayModel("$sponsorUnitsCount", res.getQuantityString(R.plurals.active_sponsor_unit_sales, sponsorUnitsCount))
    }
    // Sponsor units are counted inside openSalesCount, so subtracting them leaves resales only.
    // For example, 10 open sales with 4 sponsor units shows 6 active resales. A result of zero or
    // less hides the row.
    val resaleCount = openSalesCount - sponsorUnitsCount
    if (resaleCount > 0) {
        val ppsf = if (openSalesPpsf > 0) String.format(Locale.US, "(\$%,d %s)", openSalesPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        // The wording follows the resale split above: resales for paid new developments, sales
        // otherwise, each pluralized by resaleCount.
        val salesListingType = if (isNewDevelopmentPaid) {
            res.getQuantityString(R.plurals.active_resales, resaleCount)
        } else {
            res.getQuantityString(R.plurals.active_sales, resaleCount)
        }
        activeSales = FactCountAndLabelDisplayModel("$resaleCount", String.format(Locale.US, "%s %s", salesListingType, ppsf))
    }
    if (pendingSalesCount > 0) {
        // Pending sales follow the same price suffix rule.
        val ppsf = if (pendingSalesPpsf > 0) String.format(Locale.US, "(\$%,d %s)", pendingSalesPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        pendingSales = FactCountAndLabelDisplayModel("$pendingSalesCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.pending_sales, pendingSalesCount), ppsf))
    }
    if (closedSalesCount > 0) {
        // Past sales carry no price suffix.
        pastSales = FactCountAndLabelDisplayModel("$closedSalesCount", res.getQuantityString(R.plurals.past_sales, closedSalesCount))
    }

    return BuildingListingsFactsDisplayModel(sponsorSales, activeSales, pendingSales, pastSales)
}

fun Building.buildingInitialDisplayModel(res: Resources): BuildingInitialDisplayModel {

    // Paid new developments get the header model with separate units, stories and year; all other
    // buildings get one combined line.
    if (this.isNewDevelopmentPaid) {
        // The same as this.subtitle; a null subtitle becomes empty.
        val desc = this@buildingInitialDisplayModel.subtitle ?: ""
        val units = "${this.residentialUnitCount} ${res.getQuantityString(R.plurals.units, this.residentialUnitCount)}"
        // Unlike unitsStoriesYear, zero counts are not dropped here, so floors of 0 still gives
        // "0" and its plural.
        val stories = "${this.floors} ${res.getQuantityString(R.plurals.stories, this.floors)}"
        // The year text is built even for 0; yearVisible below decides whether it shows.
        val year = res.getString(R.string.year_built_format, this.yearBuilt)
        // yearVisible is true exactly when yearBuilt is not 0.
        val yearVisible = this.yearBuilt != 0

        // Without a title, the name falls back to the generic building title string, and a missing
        // area name becomes empty.
        return BuildingInitialDisplayModel.NewDevPaidBuildingModel(
            name = this.title ?: res.getString(R.string.title_activity_building),
            address = this.areaName ?: "",
            images = imagesDisplayModel(),
            subtitle = desc,
            unitCount = units,
            stories = stories,
            year = year,
            yearVisible = yearVisible
        )
    } else {
        val desc = this@buildingInitialDisplayModel.subtitle ?: ""
        // May be empty; see unitsStoriesYear for when parts are dropped.
        val unitsBuildingsAndYear = this.unitsStoriesYear(res)
        // The favorite prompt is offered only for a hidden building that is not saved.
        val addFav = this.isHidden && !isSaved

        // name gets the fallback title, while name2 stays empty when the title is null.
        return BuildingInitialDisplayModel.BasicBuildingModel(
            name = this.title ?: res.getString(R.string.title_activity_building),
            address = this.areaName ?: "",
            images = imagesDisplayModel(),
            name2 = this.title ?: "",
            subtitle = desc,
            unitsBuildingsAndYear = unitsBuildingsAndYear,
            addFavorite = addFav
        )
    }

}

fun Building.descriptionDisplayModel(): DescriptionDisplayModel? {
    // A null or empty description gives null.
    descriptionFull?.let {
        if (it.isNotEmpty()) {
            // replace markup links like: "option 2 link":https://streeteasy.com/option2 with html like:
            //                            <a href="https://streeteasy.com/option2">option 2 link</a>
            val htmlText = it.replace(DESC_LINK_REGEX.toRegex(), "<a href=\"$2\">$1</a>")
            // Line breaks become <br> because HTML parsing would otherwise fold them into spaces.
            val htmlBody = htmlText.replace("\n", "<br>")
            // The raw text is kept next to the HTML body. Empty or null descriptions yield no
            // model.
            return DescriptionDisplayModel(it, htmlBody)
        }
    }
    return null
}


fun Building.unitsStoriesYear(res: Resources): String {
    // Zero counts produce empty parts. Stories and year are appended only after something is
    // already in the builder, so when units is 0 the whole result is empty even if floors or year
    // are known.
    val units = if (residentialUnitCount == 0) "" else "${residentialUnitCount} ${res.getQuantityString(R.plurals.units, residentialUnitCount)}"
    // Each part is blank when its count is 0, so no "0 stories" text appears.
    val stories = if (floors == 0) "" else "${floors} ${res.getQuantityString(R.plurals.stories, floors)}"
    val year = if (yearBuilt == 0) "" else res.getString(R.string.year_built_format, yearBuilt)

    val unitsStoriesYear = StringBuilder()
    if (units.isNotEmpty()) unitsStoriesYear.append("$units")
    // The separator is two spaces, a bullet and two spaces. For example: "120 units  •  20 stories
    // •  Built 1999".
    if (unitsStoriesYear.isNotEmpty() && stories.isNotEmpty()) unitsStoriesYear.append("  •  $stories")
    // When floors is 0, the year follows units directly with one separator.
    if (unitsStoriesYear.isNotEmpty() && year.isNotEmpty()) unitsStoriesYear.append("  •  $year")
    return unitsStoriesYear.toString()
}

// Community


fun Community.unitsBuildingsYear(res: Resources): String {
    val units = if (unitsTotal == 0) "" else "${unitsTotal} ${res.getQuantityString(R.plurals.units, unitsTotal)}"
    // A zero building count or year drops that part, as in the building version.
    val buildings = if (buildingCount == 0) "" else "${buildingCount} ${res.getQuantityString(R.plurals.buildings, buildingCount)}"
    val year = if (yearBuilt == 0) "" else res.getString(R.string.year_built_format, yearBuilt)

    val unitsBuildingsYear = StringBuilder()
    if (units.isNotEmpty()) unitsBuildingsYear.append("$units")
    // As with buildings, buildings and year are appended only after units, so a zero unit total
    // empties the line.
    if (unitsBuildingsYear.isNotEmpty() && buildings.isNotEmpty()) unitsBuildingsYear.append("  •  $buildings")
    if (unitsBuildingsYear.isNotEmpty() && year.isNotEmpty()) unitsBuildingsYear.append("  •  $year")
    return unitsBuildingsYear.toString()
}

fun Community.communityInitialDisplayModel(res: Resources): CommunityInitialDisplayModel {
    val unitsBuildingsAndYear = this.unitsBuildingsYear(res)
    // The favorite rule is the same as for buildings: hidden and not saved.
    val addFav = this.isHidden && !isSaved

    // Falls back to the generic community title when name is null.
    return CommunityInitialDisplayModel(
            name = this.name ?: res.getString(R.string.title_activity_community),
            address = this.areaName ?: "",
            images = imagesDisplayModel(),
            unitBuildingsAndYear = unitsBuildingsAndYear,
            addFavorite = addFav
    )

}

/**
 * Active Rentals
 */
fun Community.activeRentalsDisplayModel(res: Resources): BuildingActiveListingsDisplayModel? {
    // Null or empty rentals give no model, even when activeRentalsCount is positive.
    return if (!rentals.isNullOrEmpty()) {
        val headline = "${activeRentalsCount} ${res.getQuantityString(R.plurals.rental_listings, activeRentalsCount)}"

        // The flag is true when the community reports more active rentals than the returned list
        // holds.
        BuildingActiveListingsDisplayModel(headline = headline, listings = rentals!!, activeRentalsCount > rentals!!.size)
    } else {
        null
    }
}

/**
 * Active Sales
 */
fun Community.activeSalesDisplayModel(res: Resources): BuildingActiveListingsDisplayModel? {
    return if (!sales.isNullOrEmpty()) {
        // Communities always use the sale plural, with no new-development split.
        val headline = "${activeSalesCount} ${res.getQuantityString(R.plurals.sale_listings, activeSalesCount)}"

        // The flag is true when activeSalesCount exceeds the listings returned, for example 8
        // active with 3 returned.
        BuildingActiveListingsDisplayModel(headline = headline, listings = sales!!, activeSalesCount > sales!!.size)
    } else {
        null
    }
}


fun Community.communityBuildingsDisplayModel(): CommunityBuildingsDisplayModel? {
    // A null list skips the let and returns null, and an empty list also returns null.
    return buildings?.let {
        if (it.isNotEmpty()) {
            // "More" is offered when the community has over five buildings, regardless of how many
            // are in the list.
            val showMore = buildingCount > 5
            // For example, 12 buildings with 5 listed offers more, while a count of 5 never does.
            CommunityBuildingsDisplayModel(it, showMore)
        } else {
            null
        }
    }
}

fun Community.descriptionDisplayModel(): DescriptionDisplayModel? {
    // Applies the same link rewrite and <br> conversion as the building description, reading the
    // description field.
    description?.let {
        if (it.isNotEmpty()) {
            // replace markup links like: "option 2 link":https://streeteasy.com/option2 with html like:
            //                            <a href="https://streeteasy.com/option2">option 2 link</a>
            val htmlText = it.replace(DESC_LINK_REGEX.toRegex(), "<a href=\"$2\">$1</a>")
            val htmlBody = htmlText.replace("\n", "<br>")
            return DescriptionDisplayModel(it, htmlBody)
        }
    }
    return null
}

fun Community.rentalsFactsDisplayModel(res: Resources): BuildingListingsFactsDisplayModel {
    var activeRentals: FactCountAndLabelDisplayModel? = null
    var pendingRentals: FactCountAndLabelDisplayModel? = null

    // Unlike buildings, both community rental rows can carry a price suffix.
    if (activeRentalsCount > 0) {
        val ppsf = if (activeRentalsPpsf > 0) String.format(Locale.US, "(\$%,d %s)", activeRentalsPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        activeRentals = FactCountAndLabelDisplayModel("$activeRentalsCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.active_rentals, activeRentalsCount), ppsf))
    }
    if (previousRentalsCount > 0) {
        val ppsf = if (previousRentalsPpsf > 0) String.format(Locale.US, "(\$%,d %s)", previousRentalsPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        // The previous count is labelled with the past plural and gets its own price suffix.
        pendingRentals = FactCountAndLabelDisplayModel("$previousRentalsCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.past_rentals, previousRentalsCount), ppsf))
    }

    // The previous count fills the last slot, labelled with the past plural. The pending slot
    // is left null.
    return BuildingListingsFactsDisplayModel(null, activeRentals, null, pendingRentals)
}

fun Community.salesFactsDisplayModel(res: Resources): BuildingListingsFactsDisplayModel {
    var activeSales: FactCountAndLabelDisplayModel? = null
    var pastSales: FactCountAndLabelDisplayModel? = null

    // Active and previous sales each appear only when their count is positive.
    if (activeSalesCount > 0) {
        val ppsf = if (activeSalesPpsf > 0) String.format(Locale.US, "(\$%,d %s)", activeSalesPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        activeSales = FactCountAndLabelDisplayModel("$activeSalesCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.active_sales, activeSalesCount), ppsf))
    }
    if (previousSalesCount > 0) {
        val ppsf = if (previousSalesPpsf > 0) String.format(Locale.US, "(\$%,d %s)", previousSalesPpsf, res.getString(R.string.building_details_ppsf_avg)) else ""
        pastSales = FactCountAndLabelDisplayModel("$previousSalesCount", String.format(Locale.US, "%s %s", res.getQuantityString(R.plurals.past_sales, previousSalesCount), ppsf))
    }

    // Community sales have no sponsor or pending rows. Previous sales fill the past slot with
    // their price per square foot.
    return BuildingListingsFactsDisplayModel(null, activeSales, null, pastSales)
}
