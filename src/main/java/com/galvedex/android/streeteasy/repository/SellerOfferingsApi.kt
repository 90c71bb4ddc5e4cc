/*
 * Declares the seller-side operations (home claims, seller inquiries, listing agent matching,
 * building and unit lookup, valuation) and the plain data types they return. Each data type has
 * secondary constructors that copy fields from GraphQL query result classes, so callers never
 * handle the query types directly. The types nest: SearchBuildingAddress holds a BuildingAddress
 * and a list of Property, and each Property holds a PropertyAddress. Every operation is a suspend
 * function whose outcome is wrapped in ApiResult, and most success payloads are nullable.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.AddressSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingUnitSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.HomeClaimValuationQuery
import com.galvedex.android.streeteasy.legacy.graphql.LatestHomeClaimQuery
import com.galvedex.android.streeteasy.legacy.graphql.ListingAgentMatchesQuery
import com.galvedex.android.streeteasy.utility.ApiResult

/**
 * Implementations must be called from a coroutine, because every member is a suspend function.
 */
interface SellerOfferingsApi {

    /**
     * Gives one shape to property results from both the building unit search and the address
     * search. Each constructor also converts that query's nested address type.
     */
    data class Property(
        val id: String,
        val address: PropertyAddress
    ) {
        constructor(property: BuildingUnitSearchQuery.Property) : this(
            property.id,
            PropertyAddress(property.property_address)
        )

        constructor(property: AddressSearchQuery.Property) : this(
            property.id,
            PropertyAddress(property.property_address)
        )
    }

    /**
     * Keeps only the unit from either query's address. It is nullable, so it may be absent.
     */
    data class PropertyAddress(val unit: String?) {
        constructor(address: BuildingUnitSearchQuery.Property_address) : this(
            address.unit
        )

        constructor(address: AddressSearchQuery.Property_address) : this(
            address.unit
        )
    }

    /**
     * Can only be built from the address search result. The snake_case pretty_address field
     * becomes prettyAddress.
     */
    data class BuildingAddress(
        val city: String,
        val prettyAddress: String,
        val state: String,
        val zip: String
    ) {
        constructor(address: AddressSearchQuery.Building_address) : this(
            address.city,
            address.pretty_address,
            address.state,
            address.zip
        )
    }

    data class SearchBuildingAddress(
        val id: String,
        val address: BuildingAddress,
        val properties: List<Property>
    ) {
        /**
         * Maps each nested property through Property's AddressSearchQuery constructor. The list
         * keeps its order, and an empty result gives an empty list.
         */
        constructor(searchBuildingAddress: AddressSearchQuery.Search_building_addresses_on_slp) : this(
            searchBuildingAddress.id,
            BuildingAddress(searchBuildingAddress.building_address),
            searchBuildingAddress.properties.map {
                Property(it)
            }
        )
    }

    /**
     * Copies the agent match field by field. medianSalesPrice stays a String, and brokerageAddress
     * is the only nullable field.
     */
    data class ListingAgentMatch(
        val brokerage: String,
        val brokerageAddress: String?,
        val contactId: Int,
        val hasSoldInBuilding: Boolean,
        val homesSoldNearby: Int,
        val homesSoldRecent: Int,
        val homesSoldSimilar: Int,
        val isPro: Boolean,
        val licenseType: String,
        val medianSalesPrice: String,
        val name: String,
        val photoUrl: String,
        val uuid: String,
        val yearsExperience: Int
    ) {
        constructor(listingAgentMatch: ListingAgentMatchesQuery.Listing_agent_match) : this(
            listingAgentMatch.brokerage,
            listingAgentMatch.brokerage_address,
            listingAgentMatch.contact_id,
            listingAgentMatch.has_sold_in_building,
            listingAgentMatch.homes_sold_nearby,
            listingAgentMatch.homes_sold_recent,
            listingAgentMatch.homes_sold_similar,
            listingAgentMatch.is_pro,
            listingAgentMatch.license_type,
            listingAgentMatch.median_sales_price,
            listingAgentMatch.name,
            listingAgentMatch.photo_url,
            listingAgentMatch.uuid,
            listingAgentMatch.years_experience
        )
    }

    /**
     * Every field is a nullable String passed through unchanged. Callers must handle each value
     * being missing independently.
     */
    data class HomeClaimValuation(
        val areaName: String?,
        val neighborhoodSalePricePerSqft: String?,
        val priceEstimateHigh: String?,
        val priceEstimateLow: String?,
        val priceEstimateMain: String?,
        val priceEstimatePerSqft: String?,
        val rentEstimateMain: String?
    ) {
        constructor(valuation: HomeClaimValuationQuery.Home_claim_valuation) : this(
            valuation.area_name,
            valuation.neighborhood_sale_price_per_sqft,
            valuation.price_estimate_high,
            valuation.price_estimate_low,
            valuation.price_estimate_main,
            valuation.price_estimate_per_sqft,
            valuation.rent_estimate_main
        )
    }

    /**
     * Renames addr_street to address and addr_unit to unit. Any of the three values may be null.
     */
    data class PropertyResult(
        val propertyId: String?,
        val address: String?,
        val unit: String?
    ) {
        constructor(propertyResult: LatestHomeClaimQuery.Property) : this(
            propertyResult.id,
            propertyResult.addr_street,
            propertyResult.addr_unit
        )
    }

    suspend fun createHomeClaim(
        name: String,
        phone: String,
        email: String,
        propertyId: String,
        userId: String
    ): ApiResult<List<String?>>

    suspend fun createInterestedSellerInquiry(
        propertyId: String,
        email: String,
        name: String,
        notes: String,
        phone: String,
        callPreference: Boolean,
        emailPreference: Boolean,
        textPreference: Boolean
    ): ApiResult<Unit>

    /**
     * contactId is a String here, while ListingAgentMatch.contactId is an Int. Callers passing a
     * match's data must convert it, along with the rest of the match fields.
     */
    suspend fun createListingAgentMatchConnection(
        contactId: String,
        userId: String,
        propertyId: String,
        deviceFingerprint: String,
        agentName: String,
        brokerage: String,
        brokerageAddress: String,
        email: String,
        hasSoldInBuilding: Boolean,
        homesSoldNearby: Int,
        homesSoldRecent: Int,
        homesSoldSimilar: Int,
        isPro: Boolean,
        licenseType: String,
        medianSalesPrice: String,
        name: String,
        notes: String,
        phone: String,
        photo: String,
        uuid: String,
        yearsOfExperience: Int
    ): ApiResult<Int?>

    /**
     * Results are Property values, so they use the BuildingUnitSearchQuery constructor path.
     */
    suspend fun getBuildingUnits(id: String): ApiResult<List<Property>?>

    /**
     * Searches by the free-text term. Each hit carries its building address and its units.
     */
    suspend fun getBuildingsAddresses(term: String): ApiResult<List<SearchBuildingAddress>?>

    /**
     * A successful result can still hold no valuation, because the payload is nullable.
     */
    suspend fun homeClaimValuation(propertyId: String): ApiResult<HomeClaimValuation?>

    suspend fun latestHomeClaim(): ApiResult<PropertyResult?>

    /**
     * The matches returned here supply the field values that createListingAgentMatchConnection
     * takes.
     */
    suspend fun listingAgentMatches(propertyId: String): ApiResult<List<ListingAgentMatch>?>

    /**
     * ownerName may be passed as null, unlike the other two arguments.
     */
    suspend fun validateHomeClaim(
        userId: String,
        propertyId: String,
        ownerName: String?
    ): ApiResult<String?>
}
