package com.galvedex.android.streeteasy.flagship.repository

import com.galvedex.android.streeteasy.federated.graphql.BuildingQuery
import com.galvedex.android.streeteasy.federated.graphql.fragment.LeadMediaFragment
import com.galvedex.android.streeteasy.federated.graphql.fragment.ListingBuildingDetailsFragment
import com.galvedex.android.streeteasy.federated.graphql.type.PropertyFeature
import com.galvedex.android.streeteasy.flagship.models.PhotoTreatment
import com.galvedex.android.streeteasy.flagship.models.federatedPhotoUrl
import com.galvedex.android.streeteasy.flagship.models.folder.entries.PartialBuilding
import com.galvedex.android.streeteasy.flagship.models.listing.License
import com.galvedex.android.streeteasy.flagship.models.listing.ListingDigest
import com.galvedex.android.streeteasy.flagship.models.listing.VideoLink
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import java.util.Date

class DetailsRepository {
    /**
     * Shared read surface for a listing; empty() returns a Rental, so code that handles an empty
     * listing gets rental defaults.
     */
    interface Listing {
        val area: Area?
        val building: PartialBuilding?
        val closedAt: Date?
        val createdAt: Date?
        val daysOnMarket: Int
        val hasVideoChatTour: Boolean
        val lastContactedAt: Date?
        val lastPriceChangeAmount: Double?
        val license: License?
        val opaque: String?
        val property: Property?
        val source: String?
        val sourceGroupId: String?
        val sourceGroupLabel: String?
        val sourceUri: String?
        val status: ListingStatus
        val statusDate: Date?
        val title: String?
        val unitType: UnitType?
        val url: String?
        val isFeatured: Boolean
        val isFurnished: Boolean
        val isHidden: Boolean
        val isSponsored: Boolean
        val isViewed: Boolean

        companion object {
            // A rental with every field left at its default
            fun empty(): Listing = Rental()
        }
    }

    data class ListingBuildingDetails(
        val geoCenter: GeoCenter?
    ) {
        constructor(fragment: ListingBuildingDetailsFragment) : this(
            geoCenter = fragment.geoCenter?.let {
                GeoCenter(it.geoPointFragment)
            }
        )
    }

    /**
     * Building inventory in one shape for both rentals and sales; the two secondary constructors
     * pick which query summary feeds it.
     */
    data class InventorySummary(
        val availabilityByBedroomCount: List<RentalAvailabilityAggregate>,
        val unitFeatures: Map<String, List<String>>?,
        val availableListingDigest: List<ListingDigest>
    ) {
        companion object {
            private fun rentalAvailability(
                summary: BuildingQuery.RentalInventorySummary
            ): List<RentalAvailabilityAggregate> {
                // Null aggregates from the query are dropped, so the result can be shorter than
                // the response list and may be empty.
                return summary.rentalAvailabilityByBedroomCount.mapNotNull {
                    it?.let { aggregate ->
                        RentalAvailabilityAggregate(aggregate)
                    }
                }
            }

            private fun rentalUnitFeatures(
                summary: BuildingQuery.RentalInventorySummary
            ): Map<String, List<String>> {
                // Null entries and a missing summary or list both give an empty map rather than
                // null, so a rental or sale summary always yields a non-null unitFeatures.
                val features = summary.featureSummary?.list?.mapNotNull {
                    it?.rawValue
                }.orEmpty()

                // Each feature name becomes a key; only fireplace, private outdoor space and view
                // carry subtype values, every other feature maps to an empty list. Duplicate names
                // in the list collapse to one key, and the last one wins.
                return features.associateWith { type ->
                    when (type) {
                        PropertyFeature.FIREPLACE.rawValue -> {
                            summary.featureSummary?.fireplaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> {
                            summary.featureSummary?.privateOutdoorSpaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.VIEW.rawValue -> {
                            summary.featureSummary?.views?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        else -> {
                            emptyList()
                        }
                    }
                }
            }

            private fun rentalDigests(
                summary: BuildingQuery.RentalInventorySummary
            ): List<ListingDigest> {
                // Null digest entries are skipped; the order of the remaining digests follows the
                // query response.
                return summary.rentalAvailableListingDigests.mapNotNull { digest ->
                    digest?.let {
                        ListingDigest(it.rentalDigestFragment)
                    }
                }
            }

            private fun saleAvailability(
                summary: BuildingQuery.SaleInventorySummary
            ): List<RentalAvailabilityAggregate> {
                // Sale aggregates are converted into the rental aggregate type too, so both
                // inventory kinds expose one list shape.
                return summary.saleAvailabilityByBedroomCount.mapNotNull { aggregate ->
                    aggregate?.let {
                        RentalAvailabilityAggregate(it)
                    }
                }
            }

            private fun saleUnitFeatures(
                summary: BuildingQuery.SaleInventorySummary
            ): Map<String, List<String>> {
                val features = summary.featureSummary?.list?.mapNotNull {
                    it?.rawValue
                }.orEmpty()

                // Same key rule as the rental side: one key per distinct feature name, with
                // subtypes only for fireplace, private outdoor space and view.
                return features.associateWith { type ->
                    when (type) {
                        PropertyFeature.FIREPLACE.rawValue -> {
                            summary.featureSummary?.fireplaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.PRIVATE_OUTDOOR_SPACE.rawValue -> {
                            summary.featureSummary?.privateOutdoorSpaceTypes?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        PropertyFeature.VIEW.rawValue -> {
                            summary.featureSummary?.views?.mapNotNull {
                                it?.rawValue
                            }.orEmpty()
                        }

                        else -> {
                            emptyList()
                        }
                    }
                }
            }

            private fun saleDigests(
                summary: BuildingQuery.SaleInventorySummary
            ): List<ListingDigest> {
                // Built from the sale digest fragment, while the rental path uses the rental
                // digest fragment; both give the same ListingDigest type.
                return summary.saleAvailableListingDigests.mapNotNull { digest ->
                    digest?.let {
                        ListingDigest(it.saleDigestFragment)
                    }
                }
            }
        }

        constructor(
            summary: BuildingQuery.RentalInventorySummary
        ) : this(
            availabilityByBedroomCount = rentalAvailability(summary),
            unitFeatures = rentalUnitFeatures(summary),
            availableListingDigest = rentalDigests(summary)
        )

        constructor(
            summary: BuildingQuery.SaleInventorySummary
        ) : this(
            availabilityByBedroomCount = saleAvailability(summary),
            unitFeatures = saleUnitFeatures(summary),
            availableListingDigest = saleDigests(summary)
        )
    }

    data class LeadMedia(
        val tour3dUrl: String?,
        val leadPhoto: String?,
        val leadFloorPlan: String?,
        val video: VideoLink?
    ) {
        /**
         * The lead photo is turned into a full medium-size URL from its key, but the floor plan
         * keeps the raw key, so callers must build that URL themselves.
         */
        constructor(leadMediaFragment: LeadMediaFragment) : this(
            tour3dUrl = leadMediaFragment.tour3dUrl,
            leadPhoto = leadMediaFragment.photo?.key?.let {
                federatedPhotoUrl(it, PhotoTreatment.MEDIUM)
            },
            leadFloorPlan = leadMediaFragment.floorPlan?.key,
            video = leadMediaFragment.video?.let { VideoLink(it) }
        )
    }

}
