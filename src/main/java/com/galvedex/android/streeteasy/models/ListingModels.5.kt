package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.remote.rest.api.ContactMessage
import com.galvedex.android.streeteasy.repository.AgentProfileApi
import com.galvedex.android.streeteasy.repository.DetailsApi
import java.util.Date
import java.util.Locale

data class ListingModels(
    var name: String = "",
    var logoUrl: String = "",
    var address: Address = Address(),
) {
    data class Fun(
        val type: String = "",
    )

    /**
     * type is the display form and typeStringForApi is the lowercase value sent to the API.
     * Changing either string changes what users see or what requests carry.
     */
    enum class ListingType(val type: String, val typeStringForApi: String) {
        SALE("Sale", "sale"),
        RENTAL("Rental", "rental"),
    }

// Unified Entities

    data class LargeListingCard(
        val id: String,
        val address: Address,
        val amenitiesMatch: Boolean,
        val area: Area,
        val bathrooms: Int,
        val bedrooms: Double,
        val closingPrice: Int,
        val concessionLease: ConcessionLease?,
        val contacts: List<Contact>,
        val daysOnMarket: Int,
        val estimatedMonthlyPayment: Int,
        val floorplans: List<String>,
        val fresh: Boolean,
        val halfBaths: Int,
        val homeTour3dUrl: String?,
        val imageUri: String,
        val interestingChanges: List<InterestingChange>,
        val isBuildingShowcase: Boolean,
        val isByOwner: Boolean,
        val isFeatured: Boolean,
        val isFurnished: Boolean,
        val isNoFee: Boolean,
        val isSponsored: Boolean,
        val isViewed: Boolean,
        val lastContact: ContactMessage?,
        val lastPriceChangeAmount: Int,
        val lastPriceChangeDate: Date?,
        val license: License?,
        val missingAmenities: List<String>,
        val opaque: String,
        val openHouses: List<OpenHouse>,
        val price: Int,
        val propertyId: String,
        val quickUrl: String,
        val saleType: SaleType?,
        val showingStartAt: Date?,
        val similarityLabel: String,
        val sizeSqft: Int?,
        val source: String,
        val status: ListingStatus,
        val statusDate: Date?,
        val statusPrice: Int,
        val title: String,
        val type: ListingType,
        val unitTypeLabel: String,
        val videos: List<VideoLink>,
    ) : FolderEntryItem()

    data class License(
        val address1: String? = null,
        val address2: String? = null,
        val businessName: String? = null,
        val city: String? = null,
        val displayType: String? = null,
        val fullBusinessAddress: String? = null,
        val licenseType: String? = null,
        val state: String? = null,
        val zip: String? = null,
    ) {

        // license_type is null-safe. A missing type leaves licenseType null rather than failing.
        constructor(fragment: LicenseFragment) : this(
            address1 = fragment.business_address_1,
            address2 = fragment.business_address_2,
            businessName = fragment.business_name,
            city = fragment.business_city,
            displayType = fragment.display_type,
            fullBusinessAddress = fragment.full_business_address,
            licenseType = fragment.license_type?.label,
            state = fragment.business_state,
            zip = fragment.business_zip
        )

        // The REST license has no separate display type. licenseType fills both displayType and
        // licenseType, so the two always match for licenses built here.
        constructor(v4License: com.galvedex.android.streeteasy.remote.rest.api.License) : this(
            address1 = v4License.address1,
            address2 = v4License.address2,
            businessName = v4License.businessName,
            city = v4License.addressCity,
            displayType = v4License.licenseType,
            fullBusinessAddress = v4License.fullBusinessAddress,
            licenseType = v4License.licenseType,
            state = v4License.addressState,
            zip = v4License.addressZip
        )

        // Only the business name and full address are carried over. Every other field stays null,
        // so formattedAddress is an empty string for these licenses. Use fullBusinessAddress when
        // showing them.
        constructor(license: AgentProfileApi.ListingLicense) : this(
            businessName = license.businessName,
            fullBusinessAddress = license.fullBusinessAddress
        )

        // Built on first read and cached. The fields are immutable, so the cached value never goes
        // stale. Null and blank parts are dropped, so the result never has empty segments or
        // doubled separators. All parts null gives an empty string. Example: address1 "123 MAIN ST
        // ", city "NEW YORK", state "NY", zip "10001" gives "123 Main St, New York, NY, 10001".
        val formattedAddress: String by lazy {
            // The order here is the display order: street line, second line, city, state, zip.
            // address2 is trimmed but keeps its original case.
            listOf(
                address1?.titleize()?.trim(),
                address2?.trim(),
                city?.titleize(),
                state,
                zip,
            ).filter { !it.isNullOrBlank() }.joinToString(", ")
        }

        // Lowercases with Locale.US, not the device locale, so that case mapping stays the same on
        // every device. Splits on single spaces only, so a run of spaces leaves empty words, and
        // those are rejoined unchanged.
        private fun String.titleize() = lowercase(Locale.US)
            .split(" ").joinToString(" ") { word -> word.capitalizeFirst() }
    }

    /**
     * A plain class, not a data class, so equality is by identity and no copy() exists.
     * lastContact, license and homeTour3dUrl are non-null here, while the card above allows null
     * for them. Callers must supply defaults when building these details from card data.
     */
    class ListingDetails(
        val id: String,
        val propertyId: String,
        val buildingId: String,
        val type: ListingType,
        val saleType: SaleType?,
        val lastContact: ContactMessage,
        val address: Address,
        val title: String,
        val price: Int,
        val statusPrice: Int,
        val lastPriceChangeAmount: Int,
        val bedrooms: Double,
        val anyrooms: Double,
        val bathrooms: Int,
        val halfBaths: Int,
        val area: Area,
        val daysOnMarket: Int,
        val status: ListingStatus,
        val fresh: Boolean,
        val allImages: List<String>,
        val images: List<String>,
        val videos: List<VideoLink>,
        val hasVideoChat: Boolean,
        val hasImages: Boolean,
        val contacts: List<Contact>,
        val openHouses: List<OpenHouse>,
        val description: String,
        val building: BuildingModels.PartialBuilding,
        val community: CommunityModels.PartialCommunity,
        val amenities: Map<String, List<Amenity>>,
        val missingAmenities: List<String>,
        val floorplans: List<String>,
        val homeTour3dUrl: String,
        val lastPriceChangeDate: Date?,
        val createdAt: Date?,
        val hasValidLatLng: Boolean,
        val nearbySchools: List<School>,
        val nearbyStations: List<Station>,
        val amenitiesMatch: Boolean,
        val closingPrice: Int,
        val isHidden: Boolean,
        val isFeatured: Boolean,
        val exclusiveMarketingAgentSha: String,
        val isByOwner: Boolean,
        val isFurnished: Boolean,
        val license: License,
        val opaque: String,
        val ppsf: Int,
        val hasContacts: Boolean,
        val isSponsored: Boolean,
        val mediumImageUri: String,
        val interestingChanges: List<InterestingChange>,
        val isBuildingShowcase: Boolean,
        val priceHistories: List<DetailsApi.PriceHistory>,
        val expertsModelVersion: String,
        val listingJourneyStatus: String,
    ) : DwellingDetails
}
