/*
 * Sends seller-side GraphQL operations through the legacy client and turns the generated response
 * models into plain nested data classes. The operations create and validate home claims, fetch a
 * valuation and the latest claim, search building addresses and units, list matching agents, and
 * record seller inquiries and agent connections. Each suspend method builds one generated
 * operation and hands the call to handleResult. Its trailing lambda receives the response data,
 * which may be null, and maps it to an ApiResult. The class holds no state of its own, and no
 * method depends on another having run first.
 */
package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.AddressSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.BuildingUnitSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.CreateHomeClaimMutation
import com.galvedex.android.streeteasy.legacy.graphql.CreateInterestedSellerInquiryMutation
import com.galvedex.android.streeteasy.legacy.graphql.CreateListingAgentMatchConnectionMutation
import com.galvedex.android.streeteasy.legacy.graphql.HomeClaimValuationQuery
import com.galvedex.android.streeteasy.legacy.graphql.LatestHomeClaimQuery
import com.galvedex.android.streeteasy.legacy.graphql.ListingAgentMatchesQuery
import com.galvedex.android.streeteasy.legacy.graphql.ValidateHomeClaimMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateHomeClaimInput
import com.galvedex.android.streeteasy.legacy.graphql.type.CreateListingAgentMatchConnection
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquiryEntityType
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquiryInput
import com.galvedex.android.streeteasy.legacy.graphql.type.InterestedSellerInquirySource
import com.galvedex.android.streeteasy.legacy.graphql.type.ValidateHomeClaim
import com.galvedex.android.streeteasy.shared.ApiError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

/**
 * Instances carry no fields, so any number of them behave the same way. All of them share
 * GraphqlClient.legacyClient.
 */
class SellerOfferingsRepository {
    /**
     * Copies the valuation fields as the strings the generated model holds, with no parsing or
     * formatting. Any of them may be null when the server omits it.
     */
    data class HomeClaimValuation(
        val areaName: String?,
        val neighborhoodSalePricePerSqft: String?,
        val priceEstimateHigh: String?,
        val priceEstimateLow: String?,
        val priceEstimateMain: String?,
        val priceEstimatePerSqft: String?,
        val rentEstimateMain: String?,
    ) {
        constructor(valuation: HomeClaimValuationQuery.Home_claim_valuation) : this(
            areaName = valuation.area_name,
            neighborhoodSalePricePerSqft = valuation.neighborhood_sale_price_per_sqft,
            priceEstimateHigh = valuation.price_estimate_high,
            priceEstimateLow = valuation.price_estimate_low,
            priceEstimateMain = valuation.price_estimate_main,
            priceEstimatePerSqft = valuation.price_estimate_per_sqft,
            rentEstimateMain = valuation.rent_estimate_main
        )
    }

    /**
     * Each field stays nullable, so a claim whose property lacks a street or unit still maps
     * without failing.
     */
    data class PropertyResult(
        val propertyId: String?,
        val address: String?,
        val unit: String?,
    ) {
        /**
         * The address comes from addr_street and the unit from addr_unit, so the unit is never
         * folded into the address string.
         */
        constructor(propertyResult: LatestHomeClaimQuery.Property) : this(
            propertyId = propertyResult.id,
            address = propertyResult.addr_street,
            unit = propertyResult.addr_unit
        )
    }

    /**
     * Every field is non-null, which matches the non-null fields read from the generated building
     * address.
     */
    data class BuildingAddress(
        val city: String,
        val prettyAddress: String,
        val state: String,
        val zip: String,
    ) {
        constructor(address: AddressSearchQuery.Building_address) : this(
            city = address.city,
            prettyAddress = address.pretty_address,
            state = address.state,
            zip = address.zip
        )
    }

    /**
     * Holds only the unit. It has one constructor per query so that both search paths produce the
     * same type.
     */
    data class PropertyAddress(
        val unit: String?,
    ) {
        constructor(address: BuildingUnitSearchQuery.Property_address) : this(
            unit = address.unit
        )

        constructor(address: AddressSearchQuery.Property_address) : this(
            unit = address.unit
        )
    }

    /**
     * The overloads let getBuildingUnits and the nested properties of getBuildingsAddresses yield
     * one shared Property type. Kotlin picks the overload from the static type of the generated
     * argument.
     */
    data class Property(
        val id: String,
        val address: PropertyAddress,
    ) {
        constructor(property: BuildingUnitSearchQuery.Property) : this(
            id = property.id,
            address = PropertyAddress(property.property_address)
        )

        constructor(property: AddressSearchQuery.Property) : this(
            id = property.id,
            address = PropertyAddress(property.property_address)
        )
    }

    /**
     * Converts the nested building address and every property in a single pass. An empty
     * properties list stays empty rather than becoming null.
     */
    data class SearchBuildingAddress(
        val id: String,
        val address: BuildingAddress,
        val properties: List<Property>,
    ) {
        constructor(searchBuildingAddress: AddressSearchQuery.Search_building_addresses_on_slp) : this(
            id = searchBuildingAddress.id,
            address = BuildingAddress(searchBuildingAddress.building_address),
            properties = searchBuildingAddress.properties.map { Property(it) }
        )
    }

    /**
     * contactId is an Int here, while createListingAgentMatchConnection takes contactId as a
     * String, so callers convert it between the two calls.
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
        val yearsExperience: Int,
    ) {
        constructor(listingAgentMatch: ListingAgentMatchesQuery.Listing_agent_match) : this(
            brokerage = listingAgentMatch.brokerage,
            brokerageAddress = listingAgentMatch.brokerage_address,
            contactId = listingAgentMatch.contact_id,
            hasSoldInBuilding = listingAgentMatch.has_sold_in_building,
            homesSoldNearby = listingAgentMatch.homes_sold_nearby,
            homesSoldRecent = listingAgentMatch.homes_sold_recent,
            homesSoldSimilar = listingAgentMatch.homes_sold_similar,
            isPro = listingAgentMatch.is_pro,
            licenseType = listingAgentMatch.license_type,
            medianSalesPrice = listingAgentMatch.median_sales_price,
            name = listingAgentMatch.name,
            photoUrl = listingAgentMatch.photo_url,
            uuid = listingAgentMatch.uuid,
            yearsExperience = listingAgentMatch.years_experience
        )
    }

    /**
     * On success the result is the claim's owner_names list, not an id.
     */
    suspend fun createHomeClaim(
        name: String,
        phone: String,
        email: String,
        propertyId: String,
        userId: String,
    ): ApiResult<List<String>> {
        return handleResult(
            GraphqlClient.legacyClient.mutation(
                CreateHomeClaimMutation(
                    CreateHomeClaimInput(
                        user_id = userId,
                        property_id = propertyId,
                        owner_email = email,
                        owner_name = Optional.present(name),
                        owner_phone = Optional.present(phone)
                    )
                )
            )
        ) {
            // The response is a union, and each branch is tried in turn. If onHomeClaim is
            // present, that is a Success. If onHomeClaimErrors is present with errors [{message,
            // type}], that is an Error carrying one ApiError. If that errors list is null, the
            // Error has an empty list. If neither branch is present, or the data is null, the
            // result is Error(emptyList()).
            it?.create_home_claim?.onHomeClaim?.let { homeClaim ->
                ApiResult.Success(homeClaim.owner_names)
            } ?: it?.create_home_claim?.onHomeClaimErrors?.let { errors ->
                ApiResult.Error(
                    errors = errors.errors?.map { error ->
                        ApiError(message = error.message, type = error.type)
                    } ?: emptyList()
                )
            } ?: ApiResult.Error(errors = emptyList())
        }
    }

    suspend fun createInterestedSellerInquiry(
        propertyId: String,
        email: String,
        name: String,
        notes: String?,
        phone: String,
        callPreference: Boolean,
        emailPreference: Boolean,
        textPreference: Boolean
    ): ApiResult<Unit> {
        // Optional.present(notes) marks the field as present even when notes is null, so an
        // explicit null is sent rather than the field being left out.
        return handleResult(
            GraphqlClient.legacyClient.mutation(
                CreateInterestedSellerInquiryMutation(
                    InterestedSellerInquiryInput(
                        entity_id = Optional.present(propertyId),
                        entity_type = Optional.present(InterestedSellerInquiryEntityType.Property),
                        full_name = name,
                        email = email,
                        phone = phone,
                        notes = Optional.present(notes),
                        prefer_call = Optional.present(callPreference),
                        prefer_email = Optional.present(emailPreference),
                        prefer_text = Optional.present(textPreference),
                        source = InterestedSellerInquirySource.interested_seller,
                    )
                )
            )
        ) {
            // The response data is never read. Any result that reaches this lambda becomes
            // Success(Unit).
            ApiResult.Success(Unit)
        }
    }

    /**
     * Callers must pass every agent detail again, usually copied from a ListingAgentMatch, because
     * the mutation takes the full agent snapshot rather than looking it up. notes is the only
     * nullable input and is sent as present even when null.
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
        notes: String?,
        phone: String,
        photo: String,
        uuid: String,
        yearsOfExperience: Int
    ): ApiResult<Int?> {
        return handleResult(
            GraphqlClient.legacyClient.mutation(
                CreateListingAgentMatchConnectionMutation(
                    createListingAgentMatchConnection = CreateListingAgentMatchConnection(
                        contact_id = contactId,
                        device_fingerprint = Optional.present(deviceFingerprint),
                        property_id = propertyId,
                        user_id = userId,
                        agent_name = agentName,
                        brokerage = brokerage,
                        brokerage_address = brokerageAddress,
                        email = email,
                        has_sold_in_building = Optional.present(hasSoldInBuilding),
                        homes_sold_nearby = Optional.present(homesSoldNearby),
                        homes_sold_recent = Optional.present(homesSoldRecent),
                        homes_sold_similar = Optional.present(homesSoldSimilar),
                        is_pro = Optional.present(isPro),
                        license_type = licenseType,
                        median_sales_price = Optional.present(medianSalesPrice),
                        name = Optional.present(name),
                        notes = Optional.present(notes),
                        phone = Optional.present(phone),
                        photo = Optional.present(photo),
                        uuid = Optional.present(uuid),
                        years_of_experience = Optional.present(yearsOfExperience)
                    )
                )
            )
        ) {
            // The result is the contact_id echoed by the server. It is null when the data or the
            // connection object is missing, and that is still reported as Success.
            ApiResult.Success(it?.create_listing_agent_match_connection?.contact_id)
        }
    }

    suspend fun getBuildingUnits(id: String): ApiResult<List<Property>?> {
        return handleResult(
            GraphqlClient.legacyClient.query(
                BuildingUnitSearchQuery(
                    id = id
                )
            )
        ) {
            // This gives null when the building or its properties field is absent, and an empty
            // list when the building has no units. Callers can tell these two cases apart.
            val properties = it?.building?.properties?.map { property -> Property(property) }
            ApiResult.Success(properties)
        }
    }

    /**
     * NetworkOnly skips any cached answer, so a claim created moments earlier is visible at once.
     */
    suspend fun latestHomeClaim(): ApiResult<PropertyResult?> {
        return handleResult(
            GraphqlClient.legacyClient.query(
                LatestHomeClaimQuery()
            ).fetchPolicy(FetchPolicy.NetworkOnly)
        ) {
            // A user with no claim, or a claim without a property, gives Success(null) rather than
            // an Error.
            val propertyResult = it?.latest_home_claim_for_user?.property?.let { property ->
                PropertyResult(propertyResult = property)
            }
            ApiResult.Success(propertyResult)
        }
    }

    /**
     * The default fetch policy applies here, so repeating a search term may be answered by
     * whatever cache the client is configured with.
     */
    suspend fun getBuildingsAddresses(term: String): ApiResult<List<SearchBuildingAddress>?> {
        return handleResult(
            GraphqlClient.legacyClient.query(
                AddressSearchQuery(
                    term = term
                )
            )
        ) {
            // Each search result converts its own building address and property list. The result
            // keeps the server's order.
            val searchBuildingAddresses =
                it?.search_building_addresses_on_slp?.map { searchResult ->
                    SearchBuildingAddress(
                        searchBuildingAddress = searchResult
                    )
                }
            ApiResult.Success(searchBuildingAddresses)
        }
    }

    /**
     * Like latestHomeClaim, this forces a network fetch so the estimate is not served stale from
     * the cache.
     */
    suspend fun homeClaimValuation(
        propertyId: String
    ): ApiResult<HomeClaimValuation?> {
        return handleResult(
            GraphqlClient.legacyClient.query(
                HomeClaimValuationQuery(homeClaimPropertyId = propertyId)
            ).fetchPolicy(FetchPolicy.NetworkOnly)
        ) {
            // A missing valuation gives Success(null). Fields missing inside a valuation that is
            // present become null properties of HomeClaimValuation.
            val valuation = it?.home_claim_valuation?.let { valuation ->
                HomeClaimValuation(
                    valuation = valuation
                )
            }
            ApiResult.Success(valuation)
        }
    }

    /**
     * Uses the default fetch policy, so agent matches for the same propertyId may come from the
     * cache.
     */
    suspend fun listingAgentMatches(propertyId: String): ApiResult<List<ListingAgentMatch>?> {
        return handleResult(
            GraphqlClient.legacyClient.query(
                ListingAgentMatchesQuery(propertyId = propertyId)
            )
        ) {
            // Keeps the server's order of matches. A null list stays null and is not turned into
            // an empty list.
            val matches = it?.listing_agent_matches?.map { match ->
                ListingAgentMatch(
                    listingAgentMatch = match
                )
            }
            ApiResult.Success(matches)
        }
    }

    /**
     * The owner name is sent as a required field, unlike createHomeClaim, where the name is
     * optional.
     */
    suspend fun validateHomeClaim(
        userId: String,
        propertyId: String,
        ownerName: String
    ): ApiResult<String?> {
        return handleResult(
            GraphqlClient.legacyClient.mutation(
                ValidateHomeClaimMutation(
                    validateHomeClaim = ValidateHomeClaim(
                        user_id = userId,
                        property_id = propertyId,
                        owner_name = ownerName
                    )
                )
            )
        ) {
            // The result is the validated claim's id, or null when the server returns no claim.
            // Both cases are reported as Success, so callers must check for null themselves.
            ApiResult.Success(it?.validate_home_claim?.id)
        }
    }
}
