/*
 * Turns GraphQL listing fragments into plain Kotlin data classes, and declares suspend calls that
 * fetch rental or sale details wrapped in ApiResult. Each data class has a secondary constructor
 * that takes the matching fragment and copies its fields. Nested values are built by calling the
 * child classes' constructors in the same way. Fields that only one listing type has are read by
 * safe-casting the fragment to its AsRental or AsSale form. When the cast fails or the field is
 * missing, the value falls back to null, false or an empty list.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.graphql.type.SaleType
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date

interface ListingApi {

    /**
     * Summary of one listing. The fragment constructor passes its arguments by position, so their
     * order must match this primary constructor's parameter order exactly.
     */
    data class PartialListing(
        val id: String,
        val address: Address,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val building: Building,
        val concessionLease: ConcessionLease?,
        val contacts: List<Contact>?,
        val fresh: Boolean,
        val halfBaths: Int?,
        val homeTour3dUrl: String?,
        val imageUri: String,
        val interestingChanges: List<InterestingChanges>,
        val isFurnished: Boolean,
        val isNoFee: Boolean,
        val openHouses: List<OpenHouse>,
        val price: Int,
        val saleType: SaleType?,
        val sizeSqft: Int?,
        val status: ListingStatus,
        val statusDate: Date?,
        val title: String,
        val typename: String,
        val unitTypeLabel: String,
        val url: String,
        val videos: List<VideoLink>
    ) {
        /**
         * For a sale fragment, concessionLease is null and isNoFee is false. For a rental
         * fragment, fresh is false and saleType is null. A null interesting_changes list becomes
         * an empty list, so interestingChanges is never null. contacts, in contrast, stays null
         * when the fragment has none.
         */
        constructor(listing: PartialListingFragment) : this(
            listing.id(),
            Address(listing.address()),
            Area(listing.area()),
            listing.bathrooms(),
            listing.bedrooms(),
            Building(listing.building()),
            (listing as? PartialListingFragment.AsRental)?.concessions_lease()?.let {
                // A ConcessionLease is built only when the fragment is a rental and
                // concessions_lease is non-null.
                ConcessionLease(it)
            },
            listing.contacts()?.map { Contact(it) },
            (listing as? PartialListingFragment.AsSale)?.fresh() ?: false,
            listing.half_baths(),
            listing.home_tour_3d()?.let { it.url() },
            listing.large_image_uri(),
            (listing.interesting_changes() ?: listOf()).map { InterestingChanges(it) },
            listing.is_furnished(),
            (listing as? PartialListingFragment.AsRental)?.is_no_fee() ?: false,
            listing.open_houses().map { OpenHouse(it) },
            listing.listed_price(),
            (listing as? PartialListingFragment.AsSale)?.sale_type(),
            listing.size_sqft(),
            listing.status(),
            listing.status_date(),
            listing.title_with_unit(),
            listing.__typename(),
            listing.unit_type_label(),
            listing.url(),
            listing.video_links().map { VideoLink(it) }
        )
    }

    /**
     * Keeps only the new-development flag from the fragment's building.
     */
    data class Building(val isNewDevelopmentPaid: Boolean) {
        constructor(building: PartialListingFragment.Building) : this(
            building.is_new_development_paid()
        )
    }

    data class Contact(
        val businessName: String,
        val fullBusinessAddress: String?,
        val license: License?
    ) {
        /**
         * A License is nested only when the fragment's license is present. Otherwise the field is
         * null.
         */
        constructor(contact: PartialListingFragment.Contact) : this(
            contact.business_name(),
            contact.full_business_address(),
            contact.license()?.let { License(it) }
        )
    }

    data class License(
        val address1: String,
        val address2: String,
        val city: String,
        val displayType: String,
        val state: String,
        val zip: String
    ) {
        /**
         * Each missing business address part becomes an empty string, so every License field is
         * non-null. display_type is copied without a fallback.
         */
        constructor (fragment: PartialListingFragment.License) : this(
            fragment.business_address_1() ?: "",
            fragment.business_address_2() ?: "",
            fragment.business_city() ?: "",
            fragment.display_type(),
            fragment.business_state() ?: "",
            fragment.business_zip() ?: ""
        )
    }

    data class Address(
        val city: String,
        val latitude: Double?,
        val longitude: Double?,
        val prettyAddress: String,
        val state: String,
        val street: String,
        val unit: String?
    ) {
        /**
         * latitude, longitude and unit are copied as they are and may be null. The other address
         * fields are passed straight through as non-null values.
         */
        constructor(address: PartialListingFragment.Address) : this(
            address.city(),
            address.latitude(),
            address.longitude(),
            address.pretty_address(),
            address.state(),
            address.street(),
            address.unit()
        )
    }

    data class Area(val id: String, val name: String) {
        constructor(area: PartialListingFragment.Area) : this(area.id(), area.name())
    }

    data class OpenHouse(
        val id: String,
        val startsAt: Date,
        val endsAt: Date,
        val byAppointmentOnly: Boolean,
        val secondsToStart: Int?,
        val publicStreamingUrl: String?
    ) {
        /**
         * secondsToStart and publicStreamingUrl stay null when the fragment gives none.
         */
        constructor(openHouse: PartialListingFragment.Open_house) : this(
            openHouse.id(),
            openHouse.starts_at(),
            openHouse.ends_at(),
            openHouse.is_by_appointment_only(),
            openHouse.seconds_to_start(),
            openHouse.public_streaming_url()
        )
    }

    /**
     * Built from the full ListingFragment's scheduled tour, not from PartialListingFragment. Its
     * requester is always built as well.
     */
    data class RentEasyTour(
        val id: String,
        val startsAt: Date,
        val requester: RentEasyRequester
    ) {
        constructor(scheduledTour: ListingFragment.Scheduled_tour) : this(
            scheduledTour.id(),
            scheduledTour.starts_at(),
            RentEasyRequester(scheduledTour.requester_contact_info())
        )
    }

    /**
     * Name, email and phone are copied directly from the tour requester's contact info.
     */
    data class RentEasyRequester(
        val name: String,
        val email: String,
        val phone: String
    ) {
        constructor(requesterInfo: ListingFragment.Requester_contact_info) : this(
            requesterInfo.name(),
            requesterInfo.email(),
            requesterInfo.phone()
        )
    }

    data class InterestingChanges(
        val type: String,
        val value: String,
        val `when`: Date
    ) {
        /**
         * The field is named with backticks because when is a Kotlin keyword.
         */
        constructor(interestingChange: PartialListingFragment.Interesting_change) : this(
            interestingChange.type(),
            interestingChange.value(),
            interestingChange.`when`()
        )
    }

    data class VideoLink(val url: String) {
        constructor(videoLink: PartialListingFragment.Video_link) : this(videoLink.url())
    }

    /**
     * Both concession values are optional and copied as they are.
     */
    data class ConcessionLease(val freeMonths: Double?, val leaseTerm: Double?) {
        constructor(concessionsLease: PartialListingFragment.Concessions_lease) : this(
            concessionsLease.free_months(),
            concessionsLease.lease_term()
        )
    }

    /**
     * Tour and RentEasy details for a rental, taken from a ListingFragment.
     */
    data class Rental(
        val hasInPersonTour: Boolean,
        val hasVideoChat: Boolean,
        val isRentEasy: Boolean,
        val rentEasyTour: RentEasyTour?,
        val source: String
    ) {
        /**
         * isRentEasy is false and rentEasyTour is null when the fragment is not AsRental.
         * rentEasyTour is also null when tour_scheduling or scheduled_tour is null.
         */
        constructor(rental: ListingFragment) : this(
            rental.has_in_person_tour(),
            rental.has_video_chat_tour(),
            (rental as? ListingFragment.AsRental)?.is_renteasy() ?: false,
            (rental as? ListingFragment.AsRental)?.tour_scheduling()
                ?.scheduled_tour()?.let { RentEasyTour(it) },
            rental.source()
        )
    }

    /**
     * Tour and closing details for a sale, taken from a ListingFragment.
     */
    data class Sale(
        val hasInPersonTour: Boolean,
        val hasVideoChat: Boolean,
        val closingId: String?,
        val closingAgents: List<ClosingAgent>
    ) {
        /**
         * closingId is null when the fragment is not AsSale or has no closing. In those cases
         * closingAgents falls back to an empty list. An empty buyers_agents list maps to an empty
         * list too.
         */
        constructor(sale: ListingFragment) : this(
            sale.has_in_person_tour(),
            sale.has_video_chat_tour(),
            (sale as? ListingFragment.AsSale)?.closing()?.id(),
            (sale as? ListingFragment.AsSale)?.closing()?.buyers_agents()
                ?.map { ClosingAgent(it) } ?: listOf(),
        )
    }

    data class ClosingAgent(
        val id: String,
        val name: String,
        val phone: String,
        val photo: String
    ) {
        /**
         * A missing photo_uri becomes an empty string, so photo is never null.
         */
        constructor(closingAgent: ListingFragment.Buyers_agent) : this(
            closingAgent.user_id(),
            closingAgent.name(),
            closingAgent.phone(),
            closingAgent.photo_uri() ?: ""
        )
    }

    /**
     * Returns only the rental-specific tour and RentEasy details, wrapped in ApiResult, for the
     * given numeric id.
     */
    suspend fun rental(id: Int): ApiResult<Rental>
    /**
     * Returns only the sale-specific tour and closing details, wrapped in ApiResult, for the given
     * numeric id.
     */
    suspend fun sale(id: Int): ApiResult<Sale>
}
