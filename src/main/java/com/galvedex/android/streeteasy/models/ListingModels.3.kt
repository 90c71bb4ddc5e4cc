package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import java.util.Date
import kotlin.math.roundToInt

/**
 * Holder for the listing model types; it adds no state of its own.
 */
class ListingModels {

    /**
     * type is the display form and typeStringForApi the lowercase form sent to the API; for
     * example, RENTAL gives "Rental" and "rental".
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"), RENTAL("Rental", "rental")
    }

    /**
     * Large listing card built from a sale or rental card fragment together with its listing fragment.
     */
    class LargeListingCard(
        override val id: String,
        val address: Address = Address(),
        val amenitiesMatch: Boolean = false,
        val area: Area = Area(),
        val bathrooms: Int = 0,
        val bedrooms: Double = 0.0,
        val closingPrice: Int = 0,
        private val concessionLease: ConcessionLease? = null,
        val contacts: List<Contact> = listOf(),
        val daysOnMarket: Int = -1,
        //sale
        private val estimatedMonthlyPayment: Int = 0,
        val floorplans: List<String> = listOf(),
        val fresh: Boolean = false,
        val halfBaths: Int = 0,
        val homeTour3dUrl: String? = null,
        val imageUri: String = "",
        val interestingChanges: List<InterestingChange> = listOf(),
        //flags
        private val isBuildingShowcase: Boolean = false,
        private val isByOwner: Boolean = false,
        val isFeatured: Boolean = false,
        private val isFurnished: Boolean = false,
        private val isNoFee: Boolean = false,
        val isSponsored: Boolean = false,
        private val isViewed: Boolean = false,
        private val lastContact: ContactMessage? = null,
        val lastPriceChangeAmount: Int = 0,
        val lastPriceChangeDate: Date? = null,
        val license: License? = null,
        val missingAmenities: List<String> = listOf(), //not fetched
        val opaque: String = "0",
        val openHouses: List<OpenHouse> = listOf(),
        private val price: Int = 0,
        val propertyId: String = "-1",
        private val quickUrl: String = "",
        val saleType: SaleType? = null,
        val showingStartAt: Date? = null,
        val similarityLabel: String = "",
        val sizeSqft: Int? = null,
        val source: String = "",
        val status: ListingStatus = ListingStatus.UNKNOWN__,
        private val statusDate: Date? = null,
        private val statusPrice: Int = 0,
        val title: String = "",
        val type: ListingType = ListingType.RENTAL,
        val unitTypeLabel: String = "",
        val videos: List<VideoLink> = listOf(),
    ) : FolderEntryItem() {

        // Rental mapping: a null days_on_market becomes 0 here, while the sale constructor maps it
        // to -1 (the field default), so rentals never carry the -1 value. estimatedMonthlyPayment
        // is set to -1 because the rental fragment has no such value, which keeps it apart from a
        // sale's real figure.
        constructor(rentalFragment: LargeRentalCardFragment, listingFragment: LargeListingCardFragment) : this(
            id = listingFragment.id,
            address = Address(listingFragment.address),
            area = Area(listingFragment.area),
            bathrooms = listingFragment.bathrooms,
            bedrooms = listingFragment.bedrooms,
            concessionLease = rentalFragment.concessions_lease?.let { ConcessionLease(it) },
            contacts = listingFragment.contacts.map { Contact(it) },
            daysOnMarket = listingFragment.days_on_market ?: 0,
            estimatedMonthlyPayment = -1,
            halfBaths = listingFragment.half_baths ?: 0,
            homeTour3dUrl = listingFragment.home_tour_3d?.url,
            imageUri = listingFragment.large_image_uri,
            interestingChanges = listingFragment.interesting_changes?.map { InterestingChange(it) } ?: emptyList(),
            isBuildingShowcase = listingFragment.is_building_showcase,
            isByOwner = listingFragment.source.equals(other = "owner", ignoreCase = true),
            isFeatured = listingFragment.is_featured,
            isFurnished = listingFragment.is_furnished,
            isNoFee = rentalFragment.is_no_fee,
            isSponsored = listingFragment.is_sponsored,
            lastPriceChangeAmount = listingFragment.last_price_change_amount?.roundToInt() ?: 0,
            lastPriceChangeDate = listingFragment.last_price_change_date,
            license = listingFragment.license?.licenseFragment?.let { License(it) },
            missingAmenities = emptyList(),
            opaque = listingFragment.opaque ?: "0",
            openHouses = listingFragment.open_houses.map { OpenHouse(it) },
            price = listingFragment.listed_price,
            propertyId = listingFragment.property.id,
            quickUrl = listingFragment.quick_url,
            sizeSqft = listingFragment.size_sqft,
            source = listingFragment.source,
            status = listingFragment.status,
            statusDate = listingFragment.status_date,
            title = listingFragment.title_with_unit,
            type = if (listingFragment.__typename == "Rental") {
                // The type comes from the listing fragment's __typename, not from which
                // constructor ran, so a rental fragment paired with a non-"Rental" typename yields
                // SALE. Only the exact, case-sensitive string "Rental" gives RENTAL.
                ListingType.RENTAL
            } else ListingType.SALE,
            unitTypeLabel = listingFragment.unit_type_label,
            videos = listingFragment.video_links.map { VideoLink(it) },
        )

        // Sale mapping: a null days_on_market stays -1, matching the field default.
        // concessionLease and isNoFee are left at their defaults (null and false) because they
        // come only from the rental fragment; floorplans is always empty.
        constructor(saleFragment: LargeSaleCardFragment, listingFragment: LargeListingCardFragment) : this(
            id = listingFragment.id,
            address = Address(listingFragment.address),
            area = Area(listingFragment.area),
            bathrooms = listingFragment.bathrooms,
            bedrooms = listingFragment.bedrooms,
            contacts = listingFragment.contacts.map { Contact(it) },
            daysOnMarket = listingFragment.days_on_market ?: -1,
            estimatedMonthlyPayment = saleFragment.estimated_monthly_payment,
            floorplans = emptyList(),
            fresh = saleFragment.fresh,
            halfBaths = listingFragment.half_baths ?: 0,
            homeTour3dUrl = listingFragment.home_tour_3d?.url,
            imageUri = listingFragment.large_image_uri,
            interestingChanges = listingFragment.interesting_changes?.map { InterestingChange(it) } ?: emptyList(),
            isBuildingShowcase = listingFragment.is_building_showcase,
            isByOwner = listingFragment.source.equals(other = "owner", ignoreCase = true),
            isFeatured = listingFragment.is_featured,
            isFurnished = listingFragment.is_furnished,
            isSponsored = listingFragment.is_sponsored,
            lastPriceChangeAmount = listingFragment.last_price_change_amount?.roundToInt() ?: 0,
            lastPriceChangeDate = listingFragment.last_price_change_date,
            license = listingFragment.license?.licenseFragment?.let { License(it) },
            missingAmenities = emptyList(),
            opaque = listingFragment.opaque ?: "0",
            openHouses = listingFragment.open_houses.map { OpenHouse(it) },
            price = listingFragment.listed_price,
            propertyId = listingFragment.property.id,
            quickUrl = listingFragment.quick_url,
            saleType = saleFragment.sale_type,
            sizeSqft = listingFragment.size_sqft,
            source = listingFragment.source,
            status = listingFragment.status,
            statusDate = listingFragment.status_date,
            title = listingFragment.title_with_unit,
            type = if (listingFragment.__typename == "Rental") {
                // The same __typename check as the rental constructor, so this constructor can
                // still produce RENTAL when the listing fragment says "Rental".
                ListingType.RENTAL
            } else ListingType.SALE,
            unitTypeLabel = listingFragment.unit_type_label,
            videos = listingFragment.video_links.map { VideoLink(it) },
        )

    }
}
