package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.UnitType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date

class ListingModels {
    /**
     * type is the display form and typeStringForApi is the lowercase form used in requests, for
     * example RENTAL gives "Rental" and "rental".
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental")
    }

    /**
     * Snapshot of one listing for the details screen. Both rentalDetails and saleDetails are
     * nullable and independent fields, and the class itself does not enforce that the one set
     * matches type.
     */
    class ListingDetails(
        override val id: String,
        val address: Address,
        override val allImages: List<String>,
        override val amenities: Map<String, List<Amenity>>,
        val amenitiesMatch: Boolean,
        val anyrooms: Double,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val building: BuildingModels.PartialBuilding,
        val buildingId: String,
        val closingPrice: Int,
        val community: CommunityModels.PartialCommunity?,
        val contacts: List<Contact>,
        val createdAt: Date,
        val daysOnMarket: Int,
        val description: String,
        val exclusiveMarketingAgentSha: String,
        val expertsModelVersion: String?,
        val floorplans: List<String>,
        val fresh: Boolean,
        val halfBaths: Int,
        val hasContacts: Boolean,
        val hasImages: Boolean,
        val hasValidLatLng: Boolean,
        val hasVideoChat: Boolean,
        val homeTour3dUrl: String,
        override val images: List<String>,
        override val mediumImageUri: String,
        val interestingChanges: List<InterestingChange>,
        val isBuildingShowcase: Boolean,
        val isByOwner: Boolean,
        val isFeatured: Boolean,
        val isFurnished: Boolean,
        val isHidden: Boolean,
        val isSponsored: Boolean,
        val lastContact: ContactMessage?,
        val lastPriceChangeAmount: Int,
        val lastPriceChangeDate: Date?,
        val license: License?,
        val listingJourneyStatus: String,
        val missingAmenities: List<String>,
        override val nearbySchools: List<School>,
        override val nearbyStations: List<Station>,
        val opaque: String,
        val openHouses: List<OpenHouse>,
        val ppsf: Int,
        val price: Int,
        val priceHistories: List<DetailsApi.PriceHistory>,
        val propertyId: String,
        val relatedListings: List<DetailsApi.RelatedListing>,
        val rentalDetails: RentalDetails?,
        val saleDetails: SaleDetails?,
        val shouldLinkBrokerage: Boolean,
        val showingStartAt: Date?,
        val similarityLabel: String,
        val similarListings: List<PartialListing>,
        val sizeSqft: Int?,
        override val smallImageUri: String,
        val source: String,
        val sourceGroupId: Int,
        val sourceLabel: String,
        val sourceUri: String,
        val status: ListingStatus,
        val statusDate: Date?,
        val statusPrice: Int,
        val title: String,
        val type: ListingType,
        override val typeStringForApi: String,
        val unitType: UnitType,
        val unitTypeLabel: String,
        override val url: String,
        val videos: List<VideoLink>

    ) : DwellingDetails {

        // Hand-written equality over every constructor field, since a plain class would otherwise
        // compare by identity. Any field added to the constructor must be added here and in
        // hashCode, in both places, or equal listings may hash differently or differing listings
        // may compare equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The check is "is ListingDetails", so a subclass instance can equal a base instance.
            // That only stays symmetric while no subclass overrides equals.
            if (other !is ListingDetails) return false

            // id is checked first so that listings which differ, the usual case, are rejected
            // before the list and map fields are compared element by element.
            if (id != other.id) return false
            if (address != other.address) return false
            // List and map fields use structural equality, so order matters for lists: the same
            // images in a different order make two listings unequal.
            if (allImages != other.allImages) return false
            if (amenities != other.amenities) return false
            if (amenitiesMatch != other.amenitiesMatch) return false
            // Doubles are compared with compareTo, not ==, so two NaN values count as equal and
            // 0.0 and -0.0 count as different. This matches Double.hashCode, which hashes by bit
            // pattern, so equal objects still hash alike.
            if (anyrooms.compareTo(other.anyrooms) != 0) return false
            if (area != other.area) return false
            if (bathrooms != other.bathrooms) return false
            // Same compareTo rule as anyrooms. If this is changed to ==, NaN bedrooms would make a
            // listing unequal to itself while its hash stayed the same.
            if (bedrooms.compareTo(other.bedrooms) != 0) return false
            if (building != other.building) return false
            if (buildingId != other.buildingId) return false
            if (closingPrice != other.closingPrice) return false
            if (community != other.community) return false
            if (contacts != other.contacts) return false
            // Date equality compares the millisecond instant. Two dates for the same day at
            // different times are unequal.
            if (createdAt != other.createdAt) return false
            if (daysOnMarket != other.daysOnMarket) return false
            if (description != other.description) return false
            if (exclusiveMarketingAgentSha != other.exclusiveMarketingAgentSha) return false
            if (expertsModelVersion != other.expertsModelVersion) return false
            if (floorplans != other.floorplans) return false
            if (fresh != other.fresh) return false
            if (halfBaths != other.halfBaths) return false
            if (hasContacts != other.hasContacts) return false
            if (hasImages != other.hasImages) return false
            if (hasValidLatLng != other.hasValidLatLng) return false
            if (hasVideoChat != other.hasVideoChat) return false
            if (homeTour3dUrl != other.homeTour3dUrl) return false
            if (images != other.images) return false
            if (mediumImageUri != other.mediumImageUri) return false
            if (interestingChanges != other.interestingChanges) return false
            if (isBuildingShowcase != other.isBuildingShowcase) return false
            if (isByOwner != other.isByOwner) return false
            if (isFeatured != other.isFeatured) return false
            if (isFurnished != other.isFurnished) return false
            if (isHidden != other.isHidden) return false
            if (isSponsored != other.isSponsored) return false
            // Nullable fields compare with !=, which is null-safe in Kotlin. null equals only
            // null.
            if (lastContact != other.lastContact) return false
            if (lastPriceChangeAmount != other.lastPriceChangeAmount) return false
            if (lastPriceChangeDate != other.lastPriceChangeDate) return false
            if (license != other.license) return false
            if (listingJourneyStatus != other.listingJourneyStatus) return false
            if (missingAmenities != other.missingAmenities) return false
            if (nearbySchools != other.nearbySchools) return false
            if (nearbyStations != other.nearbyStations) return false
            if (opaque != other.opaque) return false
            if (openHouses != other.openHouses) return false
            if (ppsf != other.ppsf) return false
            if (price != other.price) return false
            if (priceHistories != other.priceHistories) return false
            if (propertyId != other.propertyId) return false
            if (relatedListings != other.relatedListings) return false
            if (rentalDetails != other.rentalDetails) return false
            if (saleDetails != other.saleDetails) return false
            if (shouldLinkBrokerage != other.shouldLinkBrokerage) return false
            if (showingStartAt != other.showingStartAt) return false
            if (similarityLabel != other.similarityLabel) return false
            if (similarListings != other.similarListings) return false
            if (sizeSqft != other.sizeSqft) return false
            if (smallImageUri != other.smallImageUri) return false
            if (source != other.source) return false
            if (sourceGroupId != other.sourceGroupId) return false
            if (sourceLabel != other.sourceLabel) return false
            if (sourceUri != other.sourceUri) return false
            if (status != other.status) return false
            if (statusDate != other.statusDate) return false
            if (statusPrice != other.statusPrice) return false
            if (title != other.title) return false
            if (type != other.type) return false
            // typeStringForApi is stored separately from type.typeStringForApi and compared on its
            // own, so two listings with the same type but different stored strings are unequal.
            if (typeStringForApi != other.typeStringForApi) return false
            if (unitType != other.unitType) return false
            if (unitTypeLabel != other.unitTypeLabel) return false
            if (url != other.url) return false
            if (videos != other.videos) return false

            return true
        }

        // The standard 31-multiplier fold over the same fields, in the same order, that equals
        // compares. Int arithmetic wraps silently on overflow, which is expected here. For
        // example, starting from id hash h, the next step is 31*h + address hash.
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + allImages.hashCode()
            result = 31 * result + amenities.hashCode()
            result = 31 * result + amenitiesMatch.hashCode()
            // Double.hashCode is based on the bits of the value, which agrees with the compareTo
            // check used in equals.
            result = 31 * result + anyrooms.hashCode()
            result = 31 * result + area.hashCode()
            result = 31 * result + bathrooms.hashCode()
            result = 31 * result + bedrooms.hashCode()
            result = 31 * result + building.hashCode()
            result = 31 * result + buildingId.hashCode()
            result = 31 * result + closingPrice.hashCode()
            // A null field contributes 0, the same convention the generated data-class hashCode
            // uses. Equality still tells null apart from a value whose hash is 0.
            result = 31 * result + (community?.hashCode() ?: 0)
            result = 31 * result + contacts.hashCode()
            // The hashes of mutable members such as Date or the lists are read at call time. If
            // one is mutated after the object is used as a hash key, lookups will miss it.
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + daysOnMarket.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + exclusiveMarketingAgentSha.hashCode()
            result = 31 * result + (expertsModelVersion?.hashCode() ?: 0)
            result = 31 * result + floorplans.hashCode()
            result = 31 * result + fresh.hashCode()
            result = 31 * result + halfBaths.hashCode()
            result = 31 * result + hasContacts.hashCode()
            result = 31 * result + hasImages.hashCode()
            result = 31 * result + hasValidLatLng.hashCode()
            result = 31 * result + hasVideoChat.hashCode()
            result = 31 * result + homeTour3dUrl.hashCode()
            result = 31 * result + images.hashCode()
            result = 31 * result + mediumImageUri.hashCode()
            result = 31 * result + interestingChanges.hashCode()
            result = 31 * result + isBuildingShowcase.hashCode()
            result = 31 * result + isByOwner.hashCode()
            result = 31 * result + isFeatured.hashCode()
            result = 31 * result + isFurnished.hashCode()
            result = 31 * result + isHidden.hashCode()
            result = 31 * result + isSponsored.hashCode()
            result = 31 * result + (lastContact?.hashCode() ?: 0)
            result = 31 * result + lastPriceChangeAmount.hashCode()
            result = 31 * result + (lastPriceChangeDate?.hashCode() ?: 0)
            result = 31 * result + (license?.hashCode() ?: 0)
            result = 31 * result + listingJourneyStatus.hashCode()
            result = 31 * result + missingAmenities.hashCode()
            result = 31 * result + nearbySchools.hashCode()
            result = 31 * result + nearbyStations.hashCode()
            result = 31 * result + opaque.hashCode()
            result = 31 * result + openHouses.hashCode()
            result = 31 * result + ppsf.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + priceHistories.hashCode()
            result = 31 * result + propertyId.hashCode()
            result = 31 * result + relatedListings.hashCode()
            result = 31 * result + (rentalDetails?.hashCode() ?: 0)
            result = 31 * result + (saleDetails?.hashCode() ?: 0)
            result = 31 * result + shouldLinkBrokerage.hashCode()
            result = 31 * result + (showingStartAt?.hashCode() ?: 0)
            result = 31 * result + similarityLabel.hashCode()
            result = 31 * result + similarListings.hashCode()
            result = 31 * result + (sizeSqft?.hashCode() ?: 0)
            result = 31 * result + smallImageUri.hashCode()
            result = 31 * result + source.hashCode()
            result = 31 * result + sourceGroupId.hashCode()
            result = 31 * result + sourceLabel.hashCode()
            result = 31 * result + sourceUri.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + (statusDate?.hashCode() ?: 0)
            result = 31 * result + statusPrice.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + typeStringForApi.hashCode()
            result = 31 * result + unitType.hashCode()
            result = 31 * result + unitTypeLabel.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + videos.hashCode()
            return result
        }


    }
}
