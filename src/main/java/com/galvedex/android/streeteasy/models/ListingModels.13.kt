package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import java.util.Date

class ListingModels {
    /**
     * type is the display label and typeStringForApi the lowercase value sent in requests; keep
     * both when adding a case.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE(type = "Sale", typeStringForApi = "sale"),
        RENTAL(type = "Rental", typeStringForApi = "rental")
    }

    /**
     * Nullable fields (saleType, sizeSqft, dates, license, concessionLease) may be absent in the
     * source data, while the non-null numbers and lists must always be filled in by whoever builds
     * one.
     */
    data class PartialListing(val id: String,
                              val address: Address,
                              val area: Area,
                              val bathrooms: Int,
                              val bedrooms: Double,
                              val closingPrice: Int,
                              val concessionLease: ConcessionLease?,
                              val contacts: List<Contact>,
                              val daysOnMarket: Int,
                              val halfBaths: Int,
                              val interestingChanges: List<InterestingChange>,
                              val isBuildingShowcase: Boolean,
                              val isByOwner: Boolean,
                              val isFeatured: Boolean,
                              val isNoFee: Boolean,
                              val lastPriceChangeAmount: Int,
                              val lastPriceChangeDate: Date?,
                              val license: License?,
                              val mediumImageUri: String,
                              val openHouses: List<OpenHouse>,
                              val price: Int,
                              val propertyId: String,
                              val saleType: SaleType?,
                              val sizeSqft: Int?,
                              val source: String,
                              val status: ListingStatus,
                              val statusDate: Date?,
                              val statusPrice: Int,
                              val titleWithUnit: String,
                              val type: ListingType,
                              val url: String)

    /**
     * url defaults to null, so a Profile built from an id alone has no link.
     */
    data class Profile(val id: String, val url: String? = null) {
        constructor(profile: LargeListingCardFragment.Profile) : this(id = profile.id, url = profile.url)

        // Search results carry no profile id, so this form always yields an empty id; only the url
        // is copied across.
        constructor(profile: KeywordSearchQuery.Profile) : this(id = "", url = profile.url)
    }
}
