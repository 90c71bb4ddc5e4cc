/*
 * Routes from the building pages to listings, unit lists, galleries, land lease sheets, help pages
 * and rental searches. Several routes reuse other screens. Unavailable units go through
 * buildingListingsIntent, the premium gallery goes through SEImagePager with a single photo, and
 * available rentals build a SearchCriteria for searchIntent. Routes that take a launcher return
 * their result to the caller's callback, and the rest start plainly.
 */
package com.galvedex.android.streeteasy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.galvedex.android.streeteasy.details.buildinglistings.BuildingListingsActivity
import com.galvedex.android.streeteasy.details.buildingpage.BuildingPageActivity
import com.galvedex.android.streeteasy.details.buildingpremiumpage.BuildingPremiumPageActivity
import com.galvedex.android.streeteasy.details.listinginfo.ListingInfoType
import com.galvedex.android.streeteasy.ui.SEImagePager
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.util.api.searchmodel.SearchCriteria

// The routes of the newer building pages, each starting its screen the way SERouter's present* of
// the same name does; dwellings go by their DwellingStore key.

data class ShowBuildingListingsArgs(
    val buildingIds: List<String>,
    val listingContext: SEApi.ListingContext,
    val isFiltered: Boolean = false,
    val searchString: String? = null,
) {
    /** The community page's form: the listings of its buildings, rentals or sales by [context]. */
    constructor(dwellingIds: List<String>, context: SEApi.ListingContext, isRental: Boolean) : this(dwellingIds, context)
}

/**
 * The animation is set right after startActivity because overridePendingTransition applies to the
 * transition that was just started.
 */
fun Activity.presentBuildingListings(args: ShowBuildingListingsArgs) {
    startActivity(buildingListingsIntent(args.buildingIds, args.listingContext, args.searchString))
    overridePendingTransition(R.anim.slide_left, R.anim.slight_slide_left)
}

/**
 * Shared by presentBuildingListings and presentUnavailableUnits. The building ids go as a String
 * array, the listing context as its own extra, and the search string only when it is not null.
 */
private fun Activity.buildingListingsIntent(buildingIds: List<String>, listingContext: SEApi.ListingContext, searchString: String?) =
    Intent(this, BuildingListingsActivity::class.java).apply {
        searchString?.let { putExtra(BuildingListingsActivity.EXTRA_SEARCH_STRING, it) }
        putExtra(BuildingListingsActivity.EXTRA_BUILDING_IDS, buildingIds.toTypedArray())
        putExtra(BuildingListingsActivity.EXTRA_LISTINGS_CONTEXT, listingContext)
    }

/** Unit counts by bedroom key: [unitsCount] for sale, [unavailableCounts] for rent. */
data class ShowUnavailableUnitsArgs(
    val buildingIds: List<String>,
    val unitsCount: List<Pair<String, Int>>,
    val unavailableCounts: List<Pair<String, Int>>,
    val isRent: Boolean,
    val address: String = "",
    val dwellingStoreKey: String? = null,
) {
    /**
     * Single-building form: buildingId becomes a one-element list and the address is left empty.
     * For example, ("key1", "77", counts, unavailable, true) gives buildingIds ["77"] with
     * dwellingStoreKey "key1".
     */
    constructor(
        dwellingStoreKey: String,
        buildingId: String,
        bedroomCounts: List<Pair<String, Int>>,
        unavailableUnitsPerBedrooms: List<Pair<String, Int>>,
        isRent: Boolean,
    ) : this(listOf(buildingId), bedroomCounts, unavailableUnitsPerBedrooms, isRent, "", dwellingStoreKey)
}

// The tree has no unavailable units screen: it opens the building's units of the selected kind.
fun Activity.presentUnavailableUnits(args: ShowUnavailableUnitsArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    // Only buildingIds and isRent reach the intent. isRent true selects Rentals, false selects
    // Sales, and no search string is sent.
    resultLauncher.launch(buildingListingsIntent(args.buildingIds, if (args.isRent) SEApi.ListingContext.Rentals else SEApi.ListingContext.Sales, null))
}

data class ShowPremiumMediaGalleryArgs(
    val dwellingStoreKey: String,
    val heroImageUrl: String,
    val latitude: Double,
    val longitude: Double,
    val hasValidGeoLocation: Boolean,
    val bbsContactBoxCTAFlowId: String,
)

// The tree has no premium media gallery: it opens the photo pager at the hero image.
fun Activity.presentPremiumMediaGallery(args: ShowPremiumMediaGalleryArgs) {
    startActivity(Intent(this, SEImagePager::class.java).apply {
        // EXTRA_HAS_CONTACTS is true exactly when bbsContactBoxCTAFlowId is not empty.
        putExtra("EXTRA_HAS_CONTACTS", args.bbsContactBoxCTAFlowId.isNotEmpty())
        // The pager gets a one-element array holding the hero image, which is why the start index
        // below is 0.
        putExtra("extra_image_urls", arrayOf(args.heroImageUrl))
        putExtra("app_icon_id", R.drawable.ic_close_x)
        putExtra("dwelling_store", args.dwellingStoreKey)
        putExtra("extra_page_index", 0)
    })
}

/**
 * Home details share the listing details screen and its args.
 */
fun Activity.presentHomeDetailsPage(args: ShowListingDetailsArgs) = presentListingDetails(args)

fun Activity.presentBuildingPage(args: ShowBuildingDetailsArgs) {
    startActivity(Intent(this, BuildingPageActivity::class.java).apply {
        putExtra("dwelling_store", args.key)
        putExtra("EXTRA_SCREEN_NAME_PREFIX", args.screenNamePrefix)
        args.searchString?.let { putExtra("EXTRA_SEARCH_STRING", it) }
    })
}

/**
 * Each page type has its own LandLeaseBuildingsFragment class from its own package. Both are shown
 * on the activity's supportFragmentManager under the tag "LandLeaseBuildings".
 */
fun BuildingPageActivity.presentLandLeaseBuildings() =
    com.galvedex.android.streeteasy.details.buildingpage.landleasebuildings.LandLeaseBuildingsFragment().show(supportFragmentManager, "LandLeaseBuildings")

fun BuildingPremiumPageActivity.presentLandLeaseBuildings() =
    com.galvedex.android.streeteasy.details.buildingpremiumpage.landleasebuildings.LandLeaseBuildingsFragment().show(supportFragmentManager, "LandLeaseBuildings")

// The tree has no screen explaining land leases and restricted sales: it opens their help page.
fun Activity.presentLandLeaseOrRestrictedSale(
    type: ListingInfoType,
    isBuilding: Boolean = true,
    resultLauncher: ActivityResultLauncher<Intent>? = null,
) {
    // Any type other than LAND_LEASE opens the restricted sale help page.
    val url = getString(if (type == ListingInfoType.LAND_LEASE) R.string.land_lease_help_center_url else R.string.restricted_sale_help_center_url)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // launch returns Unit, not null, so the elvis branch runs only when resultLauncher is null.
    // Exactly one of the two starts the browser intent.
    resultLauncher?.launch(intent) ?: startActivity(intent)
}

data class ShowAvailableRentalsArgs(val buildingName: String, val expertsUuid: String, val listingsCount: Int, val areaId: Int)

// The tree has no available rentals screen: it opens the search for the open rentals of the area.
fun Activity.presentAvailableRentals(args: ShowAvailableRentalsArgs, resultLauncher: ActivityResultLauncher<Intent>) {
    /**
     * The criteria come from a search string. For example, areaId 120 gives
     * "area:120|status:open".
     */
    val criteria = SearchCriteria.fromSearchString("area:${args.areaId}|status:open")
    /**
     * The rentals search context is set on the parsed criteria before the intent is built, so the
     * search opens as rentals.
     */
    criteria.setSearchContext(SEApi.SearchContext.Rentals, false)
    resultLauncher.launch(searchIntent(criteria))
}
