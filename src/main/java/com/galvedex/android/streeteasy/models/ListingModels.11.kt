package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.UnavailableUnitsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.RentalStatus
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

class ListingModels {

    data class ListingDigest(
        val id: String,
        val address: Address,
        val area: Area,
        val rentalStatus: RentalStatus,
        val unit: String?,
        val availableAt: Date?,
        val offMarketAt: Date?,
        val bedroomCount: Int,
        val fullBathroomCount: Int,
        val halfBathroomCount: Int,
        val livingAreaSize: Int,
        val price: Int?,
        val priceDelta: Int?,
        val priceChangedAt: Date?,
        val noFee: Boolean?,
        val leaseTerm: Int,
        val monthsFree: Double,
        val mediaAssetCount: Int?,
        val leadMedia: DetailsApi.LeadMedia?,
        val openHouse: OpenHouse?,
        val typename: String,
        val furnished: Boolean,
        val saleData: ListingDigestSaleData?
    )

    /**
     * Every field has a default, so a digest with no sale data can still be built. A soldPrice of
     * 0 means no price was given.
     */
    data class ListingDigestSaleData(
        val legacyId: String? = null,
          val status: SaleStatus = SaleStatus.UNKNOWN,
          val closingId: String? = null,
          val soldPrice: Int = 0,
          val saleType: com.galvedex.android.streeteasy.federated.graphql.type.SaleType = com.galvedex.android.streeteasy.federated.graphql.type.SaleType.UNKNOWN,
          val advertisedOnSe: Boolean = false
    ) {
        /**
         * Available sale digests take only status and sale type from the query. A null in either
         * becomes UNKNOWN, and the legacy fields stay null or 0.
         */
        constructor(saleListingDigest: BuildingQuery.SaleAvailableListingDigest) : this(
            legacyId = null,
            status = saleListingDigest.status ?: SaleStatus.UNKNOWN,
            closingId = null,
            soldPrice = 0,
            saleType = saleListingDigest.saleType ?: com.galvedex.android.streeteasy.federated.graphql.type.SaleType.UNKNOWN
        )
        /**
         * Sold-unit digests carry a legacy id, a closing id and a sold price, but no sale type, so
         * saleType keeps its UNKNOWN default. A null soldPrice becomes 0 and a null advertisedOnSe
         * becomes false.
         */
        constructor(listingDigest: UnavailableUnitsQuery.SaleUnavailableListingDigest) : this(
            legacyId = listingDigest.legacy?.id,
            status = listingDigest.status ?: SaleStatus.UNKNOWN,
            closingId = listingDigest.legacy?.closingId,
            soldPrice = listingDigest.soldPrice ?: 0,
            advertisedOnSe = listingDigest.advertisedOnSe ?: false
        )
    }

    /**
     * type is the display form, for example "Sale", and typeStringForApi is the lowercase value
     * sent to the API, for example "sale".
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental")
    }
}
