package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.fragment.PropertyInfoFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.RentalPropertyHistoryFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.SalePropertyHistoryFragment
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.License
import com.galvedex.android.streeteasy.legacy.graphql.RentalDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingDetailsFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import java.util.Date

class DetailsRepository {


    /**
     * One past listing for a property, built from either the rental or the sale history fragment.
     * Photos are reduced to their keys, so only the key survives from each photo.
     */
    data class PropertyHistoryEntry(
            val listingId: String,
            val sourceGroupLabel: String?,
            val photos: List<String>,
            val offMarketAt: Date?,
            val soldDate: Date?,
            val eventsOfInterest: List<EventsOfInterest>
    ) {
        /**
         * soldDate is always null for rentals, so callers can use a non-null soldDate to tell a
         * sale entry from a rental one.
         */
        constructor(fragment: RentalPropertyHistoryFragment) : this(
                listingId = fragment.listingId,
                sourceGroupLabel = fragment.sourceGroupLabel,
                photos = fragment.photos.map { it.key },
                offMarketAt = fragment.offMarketAt,
                soldDate = null, // Rentals do not have sold dates
                eventsOfInterest = fragment.rentalEventsOfInterest.map { EventsOfInterest(it) }
        )

        /**
         * Sale entries carry the fragment's soldDate, which may still be null when the listing
         * never closed as a sale.
         */
        constructor(fragment: SalePropertyHistoryFragment) : this(
                listingId = fragment.listingId,
                sourceGroupLabel = fragment.sourceGroupLabel,
                photos = fragment.photos.map { it.key },
                offMarketAt = fragment.offMarketAt,
                soldDate = fragment.soldDate,
                eventsOfInterest = fragment.saleEventsOfInterest.map { EventsOfInterest(it) }
        )
    }

    data class PropertyPolicies(
            val petsAllowed: Boolean,
            val petPolicy: PetPolicy?,
            val smokeFree: Boolean
    ) {
        /**
         * A null petsAllowed or smokeFree is treated as false, so "unknown" and "no" look the same
         * once converted. A null pet policy stays null instead of becoming an empty PetPolicy.
         */
        constructor(policies: PropertyInfoFragment.Policies): this(
                petsAllowed = policies.petsAllowed == true,
                petPolicy = policies.petPolicy?.let{ PetPolicy(it) },
                smokeFree = policies.smokeFree == true
        )
    }

    /**
     * Every field has a default, so Rental() builds a placeholder listing. Its defaults are -1 for
     * daysOnMarket, empty strings for labels and URLs, UNKNOWN__ for status and unit type, and the
     * moment of construction for createdAt. Code that reads these should treat those values as
     * absent rather than real.
     */
    data class Rental(
            override val area: Area = Area(),
            val building: PartialBuilding = PartialBuilding(),
            override val closedAt: Date? = null,
            override val createdAt: Date = Date(),
            override val daysOnMarket: Int = -1,
            override val hasVideoChatTour: Boolean = false,
            override val isFeatured: Boolean = false,
            val isFurnished: Boolean = false,
            val isHidden: Boolean = false,
            val isSponsored: Boolean = false,
            override val isViewed: Boolean = false,
            override val lastContactedAt: Date? = null,
            val lastPriceChangeAmount: Double? = null,
            override val license: License? = null,
            override val opaque: String? = null,
            override val property: Property = Property(),
            override val source: String = "",
            override val sourceGroupId: String? = null,
            override val sourceGroupLabel: String = "",
            override val sourceUri: String? = null,
            override val status: ListingStatus = ListingStatus.UNKNOWN__,
            override val statusDate: Date? = null,
            override val title: String = "",
            val unitType: UnitType = UnitType.UNKNOWN__,
            override val url: String = "",
            override val twilioNumber: String? = null
    ): Listing
    {
        // Maps the legacy details query onto Rental. The source-group label and Twilio number are
        // read from the rental object, and every other field comes from the shared listing
        // fragment. A null days_on_market becomes -1, the same sentinel as the default. A null
        // excluded_from_search_results counts as not hidden.
        constructor(rental: RentalDetailsQuery.Rental, listing: ListingDetailsFragment): this(
                area = Area(listing.area),
                building = PartialBuilding(listing.building.listingBuildingFragment),
                closedAt = listing.closed_at,
                createdAt = listing.created_at,
                daysOnMarket = listing.days_on_market ?: -1,
                hasVideoChatTour = listing.has_video_chat_tour,
                isFeatured = listing.is_featured,
                isFurnished = listing.is_furnished,
                isHidden = listing.excluded_from_search_results == true,
                isSponsored = listing.is_sponsored,
                isViewed = listing.is_viewed,
                lastContactedAt = listing.last_contacted_at,
                lastPriceChangeAmount = listing.last_price_change_amount,
                license = listing.license?.let { License(it.licenseFragment) },
                opaque = listing.opaque,
                property = Property(listing.property),
                source = listing.source,
                sourceGroupId = listing.source_group_id,
                sourceGroupLabel = rental.source_group_label,
                sourceUri = listing.sourceuri,
                status = listing.status,
                statusDate = listing.status_date,
                title = listing.title_with_unit,
                unitType = listing.unit_type,
                url = listing.quick_url,
                twilioNumber = rental.twilio_number)
    }

}
