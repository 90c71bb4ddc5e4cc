package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import java.util.Date

class ListingModels {
    /**
     * type is the display label and typeStringForApi the lowercase value sent to the API.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental")
    }

    data class LargeListingCard(override val id: String, val address: Address, val amenitiesMatch: Boolean, val area: Area, val bathrooms: Int, val bedrooms: Double, val closingPrice: Int, val concessionLease: ConcessionLease?, val contacts: List<Contact>, val daysOnMarket: Int, val estimatedMonthlyPayment: Int,
                                         val floorplans: List<String>, val fresh: Boolean, val halfBaths: Int, val homeTour3dUrl: String?, val imageUri: String,
                                         val interestingChanges: List<InterestingChange>, val isBuildingShowcase: Boolean, val isByOwner: Boolean, val isFeatured: Boolean, val isFurnished: Boolean, val isNoFee: Boolean,
                                         val isSponsored: Boolean, val isViewed: Boolean, val lastContact: ContactMessage?, val lastPriceChangeAmount: Int, val lastPriceChangeDate: Date?,
                                         val license: License?, val missingAmenities: List<String>, val opaque: String, val openHouses: List<OpenHouse>,
                                         val price: Int, val propertyId: String, val quickUrl: String,
                                         val saleType: SaleType?, val showingStartAt: Date?, val similarityLabel: String, val sizeSqft: Int?,
                                         val source: String, val status: ListingStatus, val statusDate: Date?, val statusPrice: Int,
                                         val title: String, val type: ListingType, val unitTypeLabel: String, val videos: List<VideoLink>) : FolderEntryItem() {
        // Builds a card from a REST Listing; every nullable list becomes empty and nullable text
        // becomes "", so only the Date fields, homeTour3dUrl, sizeSqft, saleType, license,
        // lastContact and concessionLease stay nullable. Null elements inside the contacts,
        // interestingChanges, openHouses and videos lists throw through !!.
        constructor(v4Listing: Listing) : this("${v4Listing.id}",
                    Address(v4Listing),
                    v4Listing.amenitiesMatch,
                    Area(v4Listing),
                    v4Listing.bathrooms,
                    v4Listing.bedrooms,
                    v4Listing.closingPrice,
                    v4Listing.freeMonths.takeIf { it.toDouble() > 0.0 }?.let { ConcessionLease(v4Listing) },
                    v4Listing.contacts?.map { Contact(it!!) } ?: emptyList(),
                    v4Listing.daysOnMarket,
                    v4Listing.monthlyPayment,
                    v4Listing.floorplansUrl ?: emptyList(),
                    v4Listing.isFresh,
                    v4Listing.halfBaths,
                    v4Listing.homeTour3DUrl,
                    v4Listing.mediumImageUri ?: "",
                    v4Listing.interestingChanges?.map { InterestingChange(it!!) } ?: emptyList(),
                    v4Listing.isBuildingShowcase,
                    v4Listing.isByOwner(),
                    v4Listing.isFeatured,
                    v4Listing.furnished,
                    v4Listing.noFee,
                    v4Listing.isSponsored,
                    v4Listing.isViewed,
                    v4Listing.lastContact,
                    v4Listing.lastPriceChangeAmount,
                    v4Listing.lastPriceChangeDate,
                    v4Listing.license?.let { License(it) },
                    v4Listing.missingAmenities ?: emptyList(),
                    "${v4Listing.opaqueStatus}",
                    v4Listing.openHouses?.map { OpenHouse(it!!) } ?: emptyList(),
                    v4Listing.price,
                    "-1",
                    v4Listing.url ?: "",
                    mapSaleType(v4Listing.saleTypeKey ?: ""),
                    v4Listing.showingsStartAt,
                    v4Listing.similarityLabel ?: "",
                    v4Listing.sizeSqft,
                    v4Listing.source ?: "",
                    mapListingStatus(v4Listing.status),
                    v4Listing.statusDate,
                    v4Listing.statusPrice,
                    v4Listing.title ?: "",
                    if (v4Listing.listingContext == SEApi.ListingContext.Rentals) {ListingType.RENTAL} else {ListingType.SALE},
                    v4Listing.unitTypeLabel ?: "",
                    (v4Listing.videos ?: emptyList()).map { VideoLink(it!!) }
                )
    }
}
