package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.repository.AgentProfileApi
import java.util.Date
import kotlin.math.roundToInt

class ListingModels{

    /**
     * The type field holds the display form and typeStringForApi the lowercase form sent to the
     * API.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental"),
    }

    /**
     * Registration count and user registration default to 0 and false for sources that do not
     * report them. Only the REST open house fills them in.
     */
    data class OpenHouse(
        val id: String,
        val startsAt: Date,
        val endsAt: Date,
        val byAppointmentOnly: Boolean,
        val registrationsCount: Int = 0,
        val userRegistered: Boolean = false,
    ) {
        constructor(openHouse: LargeListingCardFragment.Open_house) : this(
            openHouse.id,
            openHouse.starts_at,
            openHouse.ends_at,
            openHouse.is_by_appointment_only,
        )

        constructor(openHouse: PartialListingFragment.Open_house) : this(
            openHouse.id,
            openHouse.starts_at,
            openHouse.ends_at,
            openHouse.is_by_appointment_only,
        )

        /**
         * Building query open houses carry no id, so "-1" fills it and every open house built here
         * shares that id. Do not use the id to tell them apart or to look them up.
         */
        constructor(openHouse: BuildingQuery.UpcomingOpenHouse) : this(
            "-1",
            openHouse.startTime,
            openHouse.endTime,
            openHouse.appointmentOnly,
        )

        /**
         * Same "-1" id as above. This type has the same shape as UpcomingOpenHouse but is a
         * distinct generated class, so it needs its own constructor.
         */
        constructor(openHouse: BuildingQuery.UpcomingOpenHouse1) : this(
            "-1",
            openHouse.startTime,
            openHouse.endTime,
            openHouse.appointmentOnly,
        )

        constructor(v4OpenHouse: com.galvedex.android.streeteasy.remote.rest.api.OpenHouse) : this(
            v4OpenHouse.id.toString(),
            v4OpenHouse.starts,
            v4OpenHouse.ends,
            v4OpenHouse.byAppointmentOnly,
            v4OpenHouse.registrationsCount,
            v4OpenHouse.userRegistered,
        )
    }

    /**
     * Sentinel conventions shared by the constructors: -1 means an unknown days on market or
     * property id, 0 means an absent price or amount, and an empty string means a missing source
     * or url.
     */
    class PartialListing(
        val id: String,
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
        val url: String,
    ) {
        /**
         * Closing and status prices are set to 0 and interesting changes to an empty list, since
         * this fragment does not supply them. The rental type is chosen by the exact typename
         * "Rental"; any other typename becomes SALE.
         */
        constructor(listing: PartialListingFragment) : this(
            listing.id,
            Address(listing.address),
            Area(listing.listing_area),
            listing.bathrooms,
            listing.bedrooms,
            0,
            listing.onRental?.concessions_lease?.let { ConcessionLease(it) },
            listing.contacts.map { Contact(it) },
            listing.days_on_market ?: -1,
            listing.half_baths ?: 0,
            listOf(),
            listing.is_building_showcase,
            listing.source.equals("owner", ignoreCase = true),
            listing.is_featured,
            listing.onRental?.is_no_fee ?: false,
            listing.last_price_change_amount?.roundToInt() ?: 0,
            listing.last_price_change_date,
            listing.license?.licenseFragment?.let { License(it) },
            listing.medium_image_uri,
            listing.open_houses.map { OpenHouse(it) },
            listing.listed_price,
            listing.property.id,
            listing.onSale?.sale_type,
            listing.size_sqft,
            listing.source,
            listing.status,
            listing.status_date,
            0,
            listing.title_with_unit,
            if (listing.__typename == "Rental") ListingType.RENTAL else ListingType.SALE,
            listing.quick_url,
        )

        /**
         * A concession lease is built only when the net effective price is positive. A zero or
         * negative value yields null. The property id is always "-1" because this source has none.
         * A missing last price change date becomes the current time, not null.
         */
        constructor(listing: Listing) : this(
            listing.id.toString(),
            Address(listing),
            Area(listing),
            listing.bathrooms,
            listing.bedrooms.toDouble(),
            listing.closingPrice,
            if (listing.netEffectivePrice.toInt() > 0) ConcessionLease(listing) else null,
            listing.contacts?.map { Contact(it) } ?: listOf(),
            listing.daysOnMarket,
            listing.halfBaths,
            (listing.interestingChanges ?: listOf()).map { InterestingChange(it) },
            listing.isBuildingShowcase,
            listing.isByOwner(),
            listing.isFeatured,
            listing.noFee,
            listing.lastPriceChangeAmount,
            listing.lastPriceChangeDate ?: Date(),
            listing.license?.let { License(it) },
            listing.mediumImageUri,
            listing.openHouses?.map { OpenHouse(it) } ?: listOf(),
            listing.price,
            "-1",
            mapSaleType(listing.saleTypeKey ?: ""),
            listing.sizeSqft,
            listing.source ?: "",
            mapListingStatus(listing.status),
            listing.statusDate,
            listing.statusPrice,
            listing.title,
            if (listing.listingContext == SEApi.ListingContext.Rentals) ListingType.RENTAL else ListingType.SALE,
            listing.url ?: "",
        )

        /**
         * Copies a large card field by field. The card's imageUri maps to mediumImageUri, title to
         * titleWithUnit, and quickUrl to url. The argument order must match the primary
         * constructor, because many fields share a type and a swap would still compile.
         */
        constructor(listing: LargeListingCard) : this(
            listing.id,
            listing.address,
            listing.area,
            listing.bathrooms,
            listing.bedrooms,
            listing.closingPrice,
            listing.concessionLease,
            listing.contacts,
            listing.daysOnMarket,
            listing.halfBaths,
            listing.interestingChanges,
            listing.isBuildingShowcase,
            listing.isByOwner,
            listing.isFeatured,
            listing.isNoFee,
            listing.lastPriceChangeAmount,
            listing.lastPriceChangeDate,
            listing.license,
            listing.imageUri,
            listing.openHouses,
            listing.price,
            listing.propertyId,
            listing.saleType,
            listing.sizeSqft,
            listing.source,
            listing.status,
            listing.statusDate,
            listing.statusPrice,
            listing.title,
            listing.type,
            listing.quickUrl,
        )

        /**
         * Agent profile listings lack most fields, so fixed defaults stand in: -1 days on market,
         * 0 prices, empty lists and false flags. The status is always open. The sale or rental
         * type comes only from the caller's isSale flag.
         */
        constructor(listing: AgentProfileApi.AgentProfileListing, isSale: Boolean) : this(
            listing.id,
            Address(listing.address),
            Area(listing.area),
            listing.baths,
            listing.beds,
            0,
            null,
            listOf(),
            -1,
            0,
            listOf(),
            false,
            false,
            false,
            false,
            0,
            null,
            listing.license?.let { License(it) },
            listing.mediumImageUri,
            listOf(),
            listing.listedPrice,
            "-1",
            null,
            listing.sizeSqft,
            listing.source ?: "",
            ListingStatus.open,
            listing.closedAt,
            0,
            listing.address.prettyAddress,
            if (isSale) ListingType.SALE else ListingType.RENTAL,
            listing.url,
        )
    }

}
