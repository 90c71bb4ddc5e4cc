/*
 * Turns search filters, search results, listings, buildings and communities into ordered lists of
 * name/value analytics pairs, each name taken from the key constants below. Every createFor
 * overload fills a fresh ArrayList with add calls in a fixed order, so entry order is
 * deterministic. The DwellingDetails overload picks the listing, building or community overload by
 * runtime type after converting through the matching CustomDimension* helper. The listing,
 * building and community lists read the current user's id from UserManager during the call.
 * toDataLayer and toPresentationLayer convert these objects to plain String pairs and back.
 */
package com.galvedex.android.streeteasy.analytics.customdimension

import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.models.CommunityModels
import com.galvedex.android.streeteasy.models.DwellingDetails
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.utils.extensions.orZero

/**
 * The value is nullable, and most add calls pass fields straight through, so an entry can exist
 * with a null value. Data-class equality compares both name and value.
 */
data class CustomDimension(val name: String, val value: String?) {

	companion object {
		/**
		 * createFor passes partialSearchCount through unchanged, so a count of -1 reaches
		 * analytics as the text "-1".
		 */
		const val INVALID_PARTIAL_AMENITIES_COUNT = -1

		/**
		 * Produces the full listing dimensions first, then the selection entry, then the
		 * partial-match count, so the two search entries always come last.
		 */
		fun createFor(listing: ListingModels.LargeListingCard, index: Int, partialSearchCount: Int): List<CustomDimension> {
			val position = index
			val partialMatchCount = partialSearchCount

			return arrayListOf<CustomDimension>().apply { 
				addAll(CustomDimension.createFor(CustomDimensionListing.toCustomDimensionListing(listing)))
				// These literals equal the private SEARCH_RESULT_SELECT_MATCH_FULL and
				// SEARCH_RESULT_SELECT_MATCH_PARTIAL values below.
				val match = if (listing.amenitiesMatch) "full" else "partial"
        		// Packs two sub-keys into one value: index 3 with amenitiesMatch false gives
        		// "index=3|match=partial".
        		add(CustomDimension(SEARCH_RESULT_SELECT, "$SEARCH_RESULT_SELECT_INDEX=$position|$SEARCH_RESULT_SELECT_MATCH=${match}"))
				add(CustomDimension(SEARCH_RESULT_PARTIAL_MATCH, "$partialMatchCount"))
			}
		}
		/**
		 * Each list filter is flattened with "|" as separator, for example boroughs [A, B] become
		 * "A|B" and an empty list becomes "", which is still added.
		 */
		fun createFor(filters: CustomDimensionSearchFilters, results: CustomDimensionSearchResults? = null): List<CustomDimension> {
			return arrayListOf<CustomDimension>().apply {
				// Added only when both results and its partialMatchCount are non-null, and when
				// present it is the first entry.
				results?.partialMatchCount?.let { add(CustomDimension(SEARCH_RESULT_PARTIAL_MATCH, "$it")) }
				add(CustomDimension(SEARCH_RESULT_OPTIONAL_AMENITIES, filters.optionalAmenities.joinToString("|")))
				add(CustomDimension(SEARCH_NEIGHBORHOOD, filters.areaIds.joinToString("|")))
				add(CustomDimension(SEARCH_BOROUGH, filters.boroughs.joinToString("|")))
				add(CustomDimension(SEARCH_CATEGORY, filters.type))
				add(CustomDimension(SEARCH_LISTING_AMENITIES, filters.amenities.joinToString("|")))
				add(CustomDimension(SEARCH_PRICE_MIN, filters.priceMin))
				add(CustomDimension(SEARCH_PRICE_MAX, filters.priceMax))
				add(CustomDimension(SEARCH_BEDS, filters.beds))
				add(CustomDimension(SEARCH_BATHS, filters.baths))
				// When results is null the safe calls yield null, and the template writes the text
				// "null" rather than "0".
				add(CustomDimension(SEARCH_RESULTS, "${results?.listingsCount?.orZero()}"))
				// The template stores the value's string form, so a Boolean becomes "true" or
				// "false".
				add(CustomDimension(SEARCH_CUSTOM_BOUNDS, "${filters.customBounds}"))
				add(CustomDimension(SEARCH_SCHOOL, "${filters.hasSchool}"))
				add(CustomDimension(SEARCH_MAX_PAY, "${filters.totalCharges}"))
				// A non-no-fee search still adds the entry, with an empty string rather than null.
				add(CustomDimension(SEARCH_RENTAL_TYPE, if (filters.isNoFee) "no fee" else ""))
				add(CustomDimension(SEARCH_PROPERTY, filters.homeType.joinToString(separator = "|")))
				add(CustomDimension(SEARCH_ARCH_DEV_MGR, filters.architectDeveloperManager))
				add(CustomDimension(SEARCH_PREWAR, filters.preWar))
				add(CustomDimension(SEARCH_NEW_DEV, filters.newDev))
				add(CustomDimension(SEARCH_ID, filters.searchId))
				add(CustomDimension(SEARCH_PARAMS, filters.params))					
				add(CustomDimension(SEARCH_SORT, filters.sortOption))
				add(CustomDimension(USER_ID, filters.userId))
			}
		}

		/**
		 * A null input or any other DwellingDetails subtype returns an empty list, so not even the
		 * user id entry is produced.
		 */
		fun createFor(dwellingDetails: DwellingDetails?): List<CustomDimension> {
			return when (dwellingDetails) {
				is ListingModels.ListingDetails -> createFor(CustomDimensionListing.toCustomDimensionListing(dwellingDetails))
				is BuildingModels.BuildingDetails -> createFor(dwellingDetails.toCustomDimensionBuilding())
				is CommunityModels.CommunityDetails -> createFor(with(CustomDimensionCommunity) { dwellingDetails.toCustomDimensionCommunity() })
				else -> emptyList()
			}
		}

		/**
		 * Borough is the only optional entry, so the list holds 12 or 13 entries, with userID
		 * always last.
		 */
		fun createFor(community: CustomDimensionCommunity): List<CustomDimension> {
			return arrayListOf<CustomDimension>().apply {
				add(CustomDimension(COMMUNITY_ACTIVE_RENTALS, community.activeRentals))
				add(CustomDimension(COMMUNITY_ACTIVE_SALES, community.activeSales))
				add(CustomDimension(COMMUNITY_AMENITIES, community.amenities))
				// A null borough omits the entry entirely instead of adding one with a null value.
				community.borough?.let { add(CustomDimension(COMMUNITY_BOROUGH, it)) }
				add(CustomDimension(COMMUNITY_BUILDINGS, community.buildingCount))
				add(CustomDimension(COMMUNITY_ID, community.communityId))
				add(CustomDimension(COMMUNITY_NEIGHBORHOOD, community.neighborhood))
				add(CustomDimension(COMMUNITY_PREV_RENTALS, community.prevRentals))
				add(CustomDimension(COMMUNITY_PREV_SALES, community.prevSales))
				add(CustomDimension(COMMUNITY_UNITS, community.unitsTotal))
				add(CustomDimension(COMMUNITY_YEAR_BUILT, community.year))
				add(CustomDimension(COMMUNITY_ZIPCODE, community.zipCode))
				// The id is read and stringified at build time, so the list reflects whichever
				// user is current when the method runs.
				add(CustomDimension(USER_ID, "${UserManager.getCurrentUser().id}"))
			}
		}

		/**
		 * Fields read through let (borough, date, 3D floorplan, availability, no-fee, sale type,
		 * experts model version, net price) are skipped when null. The 29 unconditional entries
		 * are added even when their values are null, so a list holds 29 to 37 entries.
		 */
		fun createFor(listing: CustomDimensionListing): List<CustomDimension> {
			return arrayListOf<CustomDimension>().apply {
				add(CustomDimension(LISTING_TYPE, listing.type))
				add(CustomDimension(LISTING_PRICE, listing.price))
				add(CustomDimension(LISTING_ID, listing.id))
				add(CustomDimension(LISTING_SQFT, listing.sqft))
				add(CustomDimension(LISTING_PPSF, listing.ppsf))
				add(CustomDimension(LISTING_NEIGHBORHOOD, listing.neighborhood))
				add(CustomDimension(LISTING_AGENT, listing.agentNames))
				add(CustomDimension(LISTING_AMENITIES, listing.amenities))
				add(CustomDimension(LISTING_BATHS, listing.baths))
				add(CustomDimension(LISTING_BEDS, listing.beds))
				listing.borough?.let { add(CustomDimension(LISTING_BOROUGH, it)) }
				add(CustomDimension(LISTING_BROKERAGE, listing.brokerage))
				add(CustomDimension(LISTING_BUILDING_ID, listing.buildingId))
				add(CustomDimension(LISTING_COMMON_CHARGE, listing.commonCharge))
				listing.date?.let { add(CustomDimension(LISTING_DATE, it)) }
				add(CustomDimension(LISTING_DAYS_ON_MKT, listing.daysOnMarket))
				add(CustomDimension(LISTING_MONTHLY_TAX, listing.monthlyTax))
				add(CustomDimension(LISTING_OPEN_HOUSE, listing.openHouse))
				add(CustomDimension(LISTING_PHOTOS, listing.photos))
				add(CustomDimension(LISTING_PROPERTY_TYPE, listing.propertyType))
				add(CustomDimension(LISTING_ROOMS, listing.rooms))
				add(CustomDimension(LISTING_STATUS, listing.status))
				add(CustomDimension(LISTING_FLOORPLAN, listing.floorplan))
				// Unlike in the community list, userID sits mid-list here, and the optional 3D
				// floorplan and the entries after it follow it.
				add(CustomDimension(USER_ID, "${UserManager.getCurrentUser().id}"))
				
				listing.threeDFloorplan?.let { add(CustomDimension(LISTING_FLOORPLAN_3D, it)) }

				add(CustomDimension(LISTING_GEO_LATITUDE, listing.geoLatitude))
				add(CustomDimension(LISTING_GEO_LONGITUDE, listing.geoLongitude))
				add(CustomDimension(LISTING_VIDEO_CHAT, listing.videoChat))
				add(CustomDimension(LISTING_VIDEOS, listing.videos))
				add(CustomDimension(LISTING_ZIPCODE, listing.zipCode))
				listing.availableOn?.let { add(CustomDimension(LISTING_AVAILABLE_ON, it)) }
				listing.noFee?.let { add(CustomDimension(LISTING_NO_FEE, it)) }
				add(CustomDimension(LISTING_SAVED, listing.saved))
				add(CustomDimension(LISTING_OPAQUE, listing.opaque))
				listing.saleType?.let { add(CustomDimension(LISTING_SALE_TYPE, it)) }
				listing.expertsModelVersion?.let { add(CustomDimension(EXPERTS_MODEL_VERSION, it)) }
				listing.netPrice?.let { add(CustomDimension(LISTING_NET_PRICE, it)) }
			}
		}

		/**
		 * Borough and experts model version are optional, so the list holds 19 to 21 entries, and
		 * userID precedes the model version when that is present.
		 */
		fun createFor(building: CustomDimensionBuilding): List<CustomDimension> {
			return arrayListOf<CustomDimension>().apply {
				add(CustomDimension(BUILDING_ACTIVE_RENTALS, building.activeRentals))
				add(CustomDimension(BUILDING_ACTIVE_SALES, building.activeSales))
				add(CustomDimension(BUILDING_AMENITIES, building.amenities))
				building.borough?.let { add(CustomDimension(BUILDING_BOROUGH, it)) }
				add(CustomDimension(BUILDING_ID, building.buildingId))
				add(CustomDimension(BUILDING_NEIGHBORHOOD, building.neighborhood))
				add(CustomDimension(BUILDING_PHOTOS, building.photos))
				add(CustomDimension(BUILDING_NEW_DEV_SHOWCASE, building.premiumNewDev))
				add(CustomDimension(BUILDING_PREV_RENTALS, building.prevRentals))
				add(CustomDimension(BUILDING_PREV_SALES, building.prevSales))
				add(CustomDimension(BUILDING_STORIES, building.stories))
				add(CustomDimension(BUILDING_UNITS, building.units))
				add(CustomDimension(BUILDING_YEAR, building.year))
				add(CustomDimension(BUILDING_ZIPCODE, building.zipCode))
				add(CustomDimension(BUILDING_DEVELOPER, building.developer))
				add(CustomDimension(BUILDING_MANAGER, building.manager))
				add(CustomDimension(BUILDING_SALE_MARKETING, building.salesMarketing))
				add(CustomDimension(BUILDING_VIDEO, building.videoCount))
				add(CustomDimension(BUILDING_HIGH_RENTAL, building.highRental))
				add(CustomDimension(USER_ID, "${UserManager.getCurrentUser().id}"))
				// This uses the same key as the listing overload, so listing and building events
				// report the model version under one name.
				building.expertsModelVersion?.let { add(CustomDimension(EXPERTS_MODEL_VERSION, it)) }
			}
		}

		/**
		 * Returns a List of pairs rather than a Map, so entry order and any repeated names are
		 * kept as built.
		 */
		fun List<CustomDimension>.toDataLayer() = map { it.name to it.value }

		/**
		 * Reverses toDataLayer; a round trip yields objects equal to the originals because
		 * equality covers name and value.
		 */
		fun List<Pair<String, String?>>.toPresentationLayer() = map { CustomDimension(it.first, it.second) }

		const val CONTACT_TEST_DIM1 = "testDim1"

		const val SEARCH_ID = "searchID"
		const val SEARCH_PARAMS = "searchParams"
		const val SEARCH_SORT = "searchSort"
		const val SEARCH_RESULT_OPTIONAL_AMENITIES = "searchOptAmen"
		const val SEARCH_NEIGHBORHOOD = "searchNabe"
		const val SEARCH_BOROUGH = "searchBoro"
		const val SEARCH_CATEGORY = "searchCat"
		const val SEARCH_LISTING_AMENITIES = "searchListingAmen"
		const val SEARCH_PRICE_MIN = "searchMinPrice"
		const val SEARCH_PRICE_MAX = "searchMaxPrice"
		const val SEARCH_BEDS = "searchBeds"
		const val SEARCH_BATHS = "searchBaths"
		const val SEARCH_RESULTS = "searchResults"
		const val SEARCH_CUSTOM_BOUNDS = "searchCustomBound"
		const val SEARCH_SCHOOL = "searchSchoolDist"
		const val SEARCH_MAX_PAY = "searchMaxPay"
		const val SEARCH_RENTAL_TYPE = "searchRentalType"
		const val SEARCH_PROPERTY = "searchProperty"
		const val SEARCH_ARCH_DEV_MGR = "searchArchitectDevMgr"
		const val SEARCH_PREWAR = "searchPreWar"
		const val SEARCH_NEW_DEV = "searchNewDev"

		/**
		 * Its value is the compound "index=N|match=full|partial" string built by the listing-card
		 * overload from the private sub-keys below.
		 */
		const val SEARCH_RESULT_SELECT = "searchResultsSelect"
		/**
		 * The four private constants apply only inside the searchResultsSelect value; they are
		 * never dimension names on their own.
		 */
		private const val SEARCH_RESULT_SELECT_INDEX = "index"
		private const val SEARCH_RESULT_SELECT_MATCH = "match"
		private const val SEARCH_RESULT_SELECT_MATCH_FULL = "full"
		private const val SEARCH_RESULT_SELECT_MATCH_PARTIAL = "partial"
		const val SEARCH_RESULT_PARTIAL_MATCH = "searchResultsPartialMatch"

		/**
		 * Added by the filter overload from the filters' own userId, but by the other overloads
		 * from UserManager.
		 */
		const val USER_ID = "userID"

		// GTM campaign keys
		const val GTM_KEY_CAMPAIGN_SOURCE = "cs"
		const val GTM_KEY_CAMPAIGN_MEDIUM = "cm"
		const val GTM_KEY_CAMPAIGN_NAME = "cn"
		const val GTM_KEY_CAMPAIGN_CONTENT = "cc"
		const val GTM_KEY_CAMPAIGN_KEYWORD = "ck"
		const val GTM_KEY_CAMPAIGN_GCLID = "gclid"

		/**
		 * Building keys share the "build" prefix, which keeps them apart from the "list" and
		 * "commune" keys with the same meaning.
		 */
		const val BUILDING_ACTIVE_RENTALS = "buildActiveRentalList"
		const val BUILDING_ACTIVE_SALES = "buildActiveSalesList"
		const val BUILDING_AMENITIES = "buildAmen"
		const val BUILDING_BOROUGH = "buildBoro"
		const val BUILDING_ID = "buildID"
		const val BUILDING_NEIGHBORHOOD = "buildNabe"
		const val BUILDING_PHOTOS = "buildPhotos"
		const val BUILDING_NEW_DEV_SHOWCASE = "buildNewDevShowcase"
		const val BUILDING_PREV_RENTALS = "buildPreviousRentalList"
		const val BUILDING_PREV_SALES = "buildPreviousSaleList"
		const val BUILDING_STORIES = "buildStories"
		const val BUILDING_UNITS = "buildUnits"
		const val BUILDING_YEAR = "buildYear"
		const val BUILDING_ZIPCODE = "buildZip"
		const val BUILDING_DEVELOPER = "buildDeveloper"
		const val BUILDING_MANAGER = "buildManager"
		const val BUILDING_SALE_MARKETING = "buildSalesMarketing"
		const val BUILDING_VIDEO = "buildVideo"
		const val BUILDING_HIGH_RENTAL = "buildHighRental"

		const val LISTING_TYPE = "listType"
		const val LISTING_PRICE = "listPrice"
		const val LISTING_ID = "listID"
		const val LISTING_SQFT = "listSqFt"
		const val LISTING_PPSF = "listPPSF"
		const val LISTING_NEIGHBORHOOD = "listNabe"
		const val LISTING_AGENT = "listAgent"
		const val LISTING_AMENITIES = "listAmen"
		const val LISTING_BATHS = "listBath"
		const val LISTING_BEDS = "listBed"
		const val LISTING_BOROUGH = "listBoro"
		const val LISTING_BROKERAGE = "listBrokerage"
		const val LISTING_BUILDING_ID = "listBuilding"
		const val LISTING_COMMON_CHARGE = "listCommonCharge"
		const val LISTING_DATE = "listDate"
		const val LISTING_DAYS_ON_MKT = "listDaysMarket"
		const val LISTING_MONTHLY_TAX = "listMonthlyTax"
		const val LISTING_OPEN_HOUSE = "listOpenHouse"
		const val LISTING_PHOTOS = "listPhotos"
		const val LISTING_PROPERTY_TYPE = "listPropertyType"
		const val LISTING_ROOMS = "listRoom"
		const val LISTING_STATUS = "listStatus"
		const val LISTING_FLOORPLAN = "listFloorPlan"
		const val LISTING_FLOORPLAN_3D = "listFloor3d"
		const val LISTING_GEO_LATITUDE = "listGeoLat"
		const val LISTING_GEO_LONGITUDE = "listGeoLon"
		const val LISTING_VIDEO_CHAT = "listVideoChat"
		const val LISTING_VIDEOS = "listVideos"
		const val LISTING_ZIPCODE = "listZip"
		const val LISTING_AVAILABLE_ON = "listAvailDate"
		const val LISTING_NO_FEE = "listNoFee"
		const val LISTING_SAVED = "listSaved"
		/**
		 * Unlike its neighbours, this key carries no "list" prefix.
		 */
		const val LISTING_OPAQUE = "opaque"
		const val LISTING_SALE_TYPE = "listSaleType"
		const val LISTING_NET_PRICE = "listNetPrice"

		/**
		 * Keys for the community overload; borough is the only one that may be absent from its
		 * output.
		 */
		const val COMMUNITY_ACTIVE_RENTALS = "communeActiveRentals"
		const val COMMUNITY_ACTIVE_SALES = "communeActiveSales"
		const val COMMUNITY_AMENITIES = "communeAmen"
		const val COMMUNITY_BOROUGH = "communeBoro"
		const val COMMUNITY_BUILDINGS = "communeBuildings"
		const val COMMUNITY_ID = "communeID"
		const val COMMUNITY_NEIGHBORHOOD = "communeNabe"
		const val COMMUNITY_PREV_RENTALS = "communePreviousRentals"
		const val COMMUNITY_PREV_SALES = "communePreviousSales"
		const val COMMUNITY_UNITS = "communeUnits"
		const val COMMUNITY_YEAR_BUILT = "communeYear"
		const val COMMUNITY_ZIPCODE = "communeZip"
	

		const val EXPERTS_MODEL_VERSION = "expertsModelVersion"
	}
}
