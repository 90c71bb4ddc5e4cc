package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingPriceEvent
import java.util.Date

interface DetailsApi {
    data class ListingUrlBuildingFragment(
        val id: String?,
        val streetAddress: String?,
        val linkAddress: String?,
        val status: PublishState?
    )

    data class OpenHouse(
        val id: String,
        val startsAt: Date,
        val endsAt: Date,
        val byAppointmentOnly: Boolean,
        val registrationsCount: Int = 0,
        val userRegistered: Boolean = false
    ) {
        /**
         * Copies a listing open house as it is. The defaults for registrationsCount and
         * userRegistered only apply when the other constructor is called with those arguments left
         * out.
         */
        constructor(openHouse: ListingFragment.Open_house) : this(
            openHouse.id,
            openHouse.starts_at,
            openHouse.ends_at,
            openHouse.is_by_appointment_only,
            openHouse.registrations_count,
            openHouse.user_registered
        )
    }

    data class PetPolicy(
        val catsAllowed: Boolean,
        val dogsAllowed: Boolean
    ) {
        // A missing flag counts as not allowed
        constructor(petPolicy: BuildingQuery.PetPolicy) : this(
            petPolicy.catsAllowed == true,
            petPolicy.dogsAllowed == true
        )
    }

    data class Photo(
        val key: String?
    ) {
        /**
         * A photo whose key is null is kept as it is, not dropped.
         */
        constructor(photo: BuildingQuery.Photo) : this(photo.key)
    }

    data class Rebate(
        val rate: Double?,
        val legalDisclosure: String?
    )

    data class PriceHistory(
        val date: Date,
        val description: String,
        val event: ListingPriceEvent,
        val listingId: String,
        val price: Int,
        val sourceGroupLabel: String?,
        val url: String?
    ) {
        constructor(priceHistory: ListingFragment.Price_history) : this(
            priceHistory.date,
            priceHistory.description,
            priceHistory.event,
            priceHistory.listing_id,
            priceHistory.price,
            priceHistory.source_group_label,
            priceHistory.url
        )
    }

    /**
     * A Property built without an id carries "-1" rather than null, so callers test for that value
     * instead of for a missing id.
     */
    data class Property(
        val id: String = "-1"
    ) {
        constructor(property: ListingFragment.Property) : this(property.id)
    }

    data class RelatedListing(
        val id: String,
        val images: List<Image>,
        val listedAt: Date,
        val listedPrice: Int
    ) {
        /**
         * Each image of the related listing is converted one by one into an Image, and their order
         * is kept.
         */
        constructor(relatedListing: ListingFragment.Related_listing) : this(
            relatedListing.id,
            relatedListing.images.map { Image(it) },
            relatedListing.listed_at,
            relatedListing.listed_price
        )
    }

    data class Tag(
        val color: String?,
        val text: String?
    )

    data class TaxInfo(
        val year: Int,
        val amount: String
    )

    data class UnitsSolder(
        val count: Long,
        val avgListedPrice: Double,
        val avgDiscount: Double) {

        /**
         * Rounds the count for display, bucketed by size. 0..10 is kept exact, 11..30 goes to a
         * multiple of 5 and anything larger to a multiple of 10. For example, 23 becomes a
         * multiple of 5 and 147 a multiple of 10. A negative count falls into the else branch.
         */
        val roundedCount: Long
            get() = when(count) {
                in 0..10 -> count
                in 11..30L -> roundNearestValue(count, 5)
                else -> roundNearestValue(count, 10)
            }

    }

    data class Video(
        val id: String?
    )

    /**
     * Both the dates list and its entries may be null, and so may the timeslots inside each
     * ViewingDate. Consumers must check each level.
     */
    data class ViewingBooking(
        val listingId: String,
        val markAsRented: MarkAsRented,
        val dates: List<ViewingDate?>?
    )

    /**
     * This is a sealed hierarchy, so a `when` over it must handle UnrecognizedBenefit. That branch
     * keeps the raw type string for a benefit kind with no matching display model.
     */
    sealed class BuildingBenefitDisplay() {
        data class AmenityGroup(
            val id: String,
            val title: String,
            val amenities: List<Amenity>
        ) : BuildingBenefitDisplay()

        data class RegularBenefit(
            val id: String,
            val title: String,
            val body: String
        ) : BuildingBenefitDisplay()

        data class UnrecognizedBenefit(val type: String) : BuildingBenefitDisplay()
    }

    /**
     * UnrecognizedBenefit keeps the raw type string, so a benefit kind with no model here is not
     * lost. Exhaustive `when` expressions have to cover it.
     */
    sealed class BuildingBenefit() {
        data class TenantRequirementsCategory(
            val name: String,
            val options: List<Option>
        ) : BuildingBenefit()

        data class IncentiveBenefit(
            val id: String,
            val categoryName: String,
        ) : BuildingBenefit()

        data class UnrecognizedBenefit(val type: String) : BuildingBenefit()
    }

    data class MarkAsRented (
        val isAuthorized: Boolean,
        val canBehave: Boolean
    )

    data class ViewingDate (
        val date: Date,
        val timeslots: List<ViewingTimeslot?>?
    )

    data class ViewingTimeslot (
        val slot: Long,
        val remaining: Long,
        val capacity: Long
    )

    data class Option(
        val id : String,
        val title: String,
        val description: String,
        val comment: String?
    )

    data class Amenity (
        val id: String,
        val title: String,
        val description: String?,
        val categoryName: String?
    )
}
