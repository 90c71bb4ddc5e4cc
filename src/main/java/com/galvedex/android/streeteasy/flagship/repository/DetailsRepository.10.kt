package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingStatus
import com.galvedex.android.streeteasy.federated.graphql.type.BuildingType
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigestBuildingData

class DetailsRepository {

	/**
	 * Holds the optional pieces of the extra-info query. Callers must handle each part being
	 * absent on its own.
	 */
	data class ListingDetailsExtraInfo(
		val listingBuildingFederated: ListingBuildingFederated?,
		val similarListingsBuildingInfo: List<ListingDigestBuildingData>?,
		val areaByGeo: AreaByGeo?,
		val expertModelVersion: ExpertModelVersion?
	) {
		/**
		 * Every field is null when data is null or its own part of the response is missing. A
		 * building is built only when buildingById is present; getBuildingExpressById alone never
		 * yields one.
		 */
		constructor(data: ListingDetailsExtraInfoQuery.Data?) : this(
			listingBuildingFederated = data?.buildingById?.let {
				// data is non-null here because buildingById was reached through it, so the
				// express lookup needs no safe call.
				ListingBuildingFederated(
					building = it.listingBuildingInfoFragment,
					express = data.getBuildingExpressById
				)
			},
			similarListingsBuildingInfo = data?.buildingsByIds?.map { building ->
				ListingDigestBuildingData(building)
			},
			areaByGeo = data?.areaByGeo?.let { AreaByGeo(it) },
			expertModelVersion = data?.getExpertMatchExpressBySaleId?.let { ExpertModelVersion(it) },
		)
	}

	/**
	 * Derived from a nested inclusion of the [com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingInfoFragment]
	 */
	data class ListingBuildingFederated(
		val id: String,
		val additionalDetails: AdditionalDetails?,
		val address: Address,
		val area: String?,
		val availableRentals: Int,
		val availableSales: Int,
		val isBuildingShowcase: Boolean?,
		val complex: Complex?,
		val heroImageKey: String?,
		val isLandLease: Boolean?,
		val media: Media?,
		val name: String?,
		val nearby: Nearby?,
		val residentialUnitCount: Int?,
		val schools: List<School>,
		val status: BuildingStatus,
		val type: BuildingType,
		val yearBuilt: Int?,
	) {
		/**
		 * Built from the shared building fragment plus the optional express result. When express
		 * is null, isBuildingShowcase stays null and schools becomes an empty list instead of
		 * null.
		 */
		constructor(
			building: ListingBuildingInfoFragment,
			express: ListingDetailsExtraInfoQuery.GetBuildingExpressById?
		) : this(
			id = building.id,
			additionalDetails = building.additionalDetails?.let { AdditionalDetails(it) },
			address = Address(building.address.addressFragment),
			area = building.area?.name,
			availableRentals = building.rentalInventorySummary?.availableListingDigests?.size ?: 0,
			availableSales = building.saleInventorySummary?.availableListingDigests?.size ?: 0,
			isBuildingShowcase = express?.hasActiveBuildingShowcase,
			complex = building.complex?.let { Complex(it) },
			heroImageKey = building.heroImage?.key,
			isLandLease = building.isLandLease,
			media = building.media?.let { media -> Media(media) },
			name = building.name,
			nearby = building.nearby?.let { Nearby(it) },
			residentialUnitCount = building.residentialUnitCount,
			schools = express?.nearbySchools?.mapNotNull { School(it ?: return@mapNotNull null) }
				?: emptyList(),
			status = building.status,
			type = building.type,
			yearBuilt = building.yearBuilt
		)
	}

}
