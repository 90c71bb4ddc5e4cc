package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.models.ListingModels
import com.galvedex.android.streeteasy.models.PhotoTreatment
import com.galvedex.android.streeteasy.models.federatedPhotoUrl
import java.util.Date

interface DetailsApi {

    data class Image(
        val smallUrl: String,
        val largeUrl: String
    ) {
        constructor(image: ListingFragment.Image) : this(image.small_url, image.large_url)
    }

    data class InventorySummary(
        val availabilityByBedroomCount: List<RentalAvailabilityAggregate>,
        val unitFeatures: Map<String, List<String>>?,
        val availableListingDigest: List<ListingModels.ListingDigest>
    ) {

        /**
         * Each secondary constructor derives all three fields from the one summary, so a
         * building's rental and sale inventory stay separate objects.
         */
        constructor(summary: BuildingQuery.RentalInventorySummary) : this(rentalAvailability(summary), rentalUnitFeatures(summary), rentalDigests(summary))
        /**
         * Sale availability is still built as RentalAvailabilityAggregate, so both kinds share one
         * aggregate type.
         */
        constructor(summary: BuildingQuery.SaleInventorySummary) : this(saleAvailability(summary), saleUnitFeatures(summary), saleDigests(summary))

        companion object {

            // Null entries in the response list are dropped, so the result may be shorter than the
            // source list.
            private fun rentalAvailability(summary: BuildingQuery.RentalInventorySummary) = summary.rentalAvailabilityByBedroomCount.mapNotNull { count -> count?.let { RentalAvailabilityAggregate(it) } }
            private fun rentalDigests(summary: BuildingQuery.RentalInventorySummary) = summary.rentalAvailableListingDigests.mapNotNull { digest -> digest?.let { ListingModels.ListingDigest(it) } }

            // Maps each feature to its sub-types; features without sub-types map to an empty list
            private fun rentalUnitFeatures(summary: BuildingQuery.RentalInventorySummary): Map<String, List<String>> {

                val featureSummary = summary.featureSummary
                // A missing feature summary or list yields an empty map, not null, although the
                // property type allows null.
                val features = featureSummary?.list?.mapNotNull { it?.rawValue }.orEmpty()

                // associateWith keeps the first-seen order and, on a duplicate feature, keeps one
                // key whose value is computed last.
                return features.associateWith { feature ->
                    when (feature) {
                        // Only fireplace, private outdoor space and view carry sub-types; e.g.
                        // ["FIREPLACE", "DOORMAN"] maps to {FIREPLACE: its fireplace types,
                        // DOORMAN: []}.
                        PropertyFeature.FIREPLACE.rawValue -> featureSummary?.fireplaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> featureSummary?.privateOutdoorSpaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.VIEW.rawValue -> featureSummary?.views?.mapNotNull { it?.rawValue }.orEmpty()
                        else -> listOf()
                    }
                }
            }

            private fun saleAvailability(summary: BuildingQuery.SaleInventorySummary) = summary.saleAvailabilityByBedroomCount.mapNotNull { count -> count?.let { RentalAvailabilityAggregate(it) } }
            private fun saleDigests(summary: BuildingQuery.SaleInventorySummary) = summary.saleAvailableListingDigests.mapNotNull { digest -> digest?.let { ListingModels.ListingDigest(it) } }

            // Maps each feature to its sub-types; features without sub-types map to an empty list
            private fun saleUnitFeatures(summary: BuildingQuery.SaleInventorySummary): Map<String, List<String>> {

                val featureSummary = summary.featureSummary
                val features = featureSummary?.list?.mapNotNull { it?.rawValue }.orEmpty()

                return features.associateWith { feature ->
                    when (feature) {
                        PropertyFeature.FIREPLACE.rawValue -> featureSummary?.fireplaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> featureSummary?.privateOutdoorSpaceTypes?.mapNotNull { it?.rawValue }.orEmpty()
                        PropertyFeature.VIEW.rawValue -> featureSummary?.views?.mapNotNull { it?.rawValue }.orEmpty()
                        else -> listOf()
                    }
                }
            }
        }
    }

    data class LeadMedia(
        val tour3dUrl: String?,
        val leadPhoto: String?,
        val leadFloorPlan: String?,
        val video: VideoLink?
    ) {
        /**
         * Only the lead photo is built from a key at MEDIUM treatment; the tour and floor plan are
         * taken as given URLs.
         */
        constructor(leadMediaFragment: LeadMediaFragment) : this(
            leadMediaFragment.tour3dUrl,
            leadMediaFragment.photo?.key?.let { federatedPhotoUrl(it, PhotoTreatment.MEDIUM) },
            leadMediaFragment.floorPlan?.imageUrl,
            videoLink(leadMediaFragment)
        )

        companion object {
            // Yields null when the fragment has no video, leaving LeadMedia.video null.
            private fun videoLink(leadMediaFragment: LeadMediaFragment) =
                leadMediaFragment.video?.let { VideoLink(it) }
        }
    }

    interface Listing {
        val building: Building
        val hasVideoChat: Boolean
        val interestingChanges: List<ListingModels.InterestingChange>
        val opaque: String
        val openHouses: List<OpenHouse>
        val priceHistories: List<PriceHistory>
        val property: Property?
        val relatedListings: List<RelatedListing>
        val source: String
        val status: ListingStatus
        val statusDate: Date?
        val unitType: UnitType?
        val isBuildingShowcase: Boolean

        companion object {

            /**
             * Returns a Rental built from its defaults as the placeholder listing.
             */
            fun empty(): Listing = Rental()
        }
    }

}
