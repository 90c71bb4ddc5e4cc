package com.galvedex.android.streeteasy.analytics.customdimension

import com.talmetec.schema.SearchFilter

/**
 * Search filter values captured for analytics, kept as plain strings, lists and nullable numbers
 * so they can be converted into the schema's SearchFilter.
 */
data class CustomDimensionSearchFilters(val optionalAmenities: List<String>, val areaIds: List<Int>,
val boroughs: List<String>, val type: String, val amenities: List<String>,
val priceMin: String, val priceMax: String, val beds: String, val baths: String,
val customBounds: Boolean, val hasSchool: Boolean, val totalCharges: Int?,
val isNoFee: Boolean, val homeType: List<String>, val architectDeveloperManager: String,
val preWar: String, val newDev: String, val searchId: String, val params: String,
val minBeds: Int?, val maxBeds: Int?, val bathsCount: Int?, val maintenance: Int?,
val taxes: Int?, val minPpsqftAmt: Int?, val saleType: String,
val openHouseDay: Int?, val isTour3d: Boolean, val isVideoTour: Boolean,
val isVideoChat: Boolean, val moveInDate: String, val status: String,
val minSquareFootage: Int?, val customBoundaryText: String,
val nearbyTransit: List<String>, val sortOption: String, val keyword: String,
val viewType: String, val userId: String) {

	/**
	 * Empty strings and empty lists become null, so an unset filter and an absent one look the
	 * same in the event.
	 */
	fun toSearchFilter(): SearchFilter {
		val searchFilter = SearchFilter()
		searchFilter.searchTypeCd = if(type.length > 0) type else null
		searchFilter.parametersTxt = if(params.length > 0) params else null
		searchFilter.areaIds = if (areaIds.isNullOrEmpty()) null else areaIds
		// toIntOrNull yields null for "", for text such as "1,500", and for values beyond Int
		// range such as "3000000000", so a bad price clears the bound.
		searchFilter.minPriceAmt = priceMin.toIntOrNull()
		searchFilter.maxPriceAmt = priceMax.toIntOrNull()
		searchFilter.noFeeInd = isNoFee
		searchFilter.minBedCnt = minBeds
		searchFilter.maxBedCnt = maxBeds
		searchFilter.bathroomCnt = bathsCount
		searchFilter.amenities = if (amenities.isNullOrEmpty()) null else amenities
		searchFilter.optionalAmenities = if (optionalAmenities.isNullOrEmpty()) null else optionalAmenities
		// maintenanceAmt is filled from totalCharges, not from the maintenance property.
		searchFilter.maintenanceAmt = totalCharges
		searchFilter.taxesAmt = taxes
		searchFilter.minPpsqftAmt = minPpsqftAmt
		searchFilter.openHouseDayAmt = openHouseDay
		// Boolean indicators are always sent, false included, unlike the text fields.
		searchFilter.tour3dInd = isTour3d
		searchFilter.videoTourInd = isVideoTour
		searchFilter.videoChatInd = isVideoChat
		searchFilter.moveInDt = if(moveInDate.length > 0) moveInDate else null
		searchFilter.statusTxt = if(status.length > 0) status else null
		searchFilter.minSquareFootageAmt = minSquareFootage
		searchFilter.customBoundryTxt = if(customBoundaryText.length > 0) customBoundaryText else null
		searchFilter.nearbyTransit = if (nearbyTransit.isNullOrEmpty()) null else nearbyTransit
		searchFilter.sortOptionTxt = if(sortOption.length > 0) sortOption else null
		searchFilter.preWarTxt = if(preWar.length > 0) preWar else null
		searchFilter.newDevelopmentTxt = if(newDev.length > 0) newDev else null
		searchFilter.keywordTxt = if(keyword.length > 0) keyword else null
		searchFilter.viewTxt = if(viewType.length > 0) viewType else null
		return searchFilter
	}
}
