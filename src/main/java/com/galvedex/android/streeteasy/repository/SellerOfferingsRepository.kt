/*
 * Implements SellerOfferingsApi by sending seller-side GraphQL queries and mutations through the
 * shared GraphqlClient.legacyClient and turning each response into an ApiResult. Each method
 * builds a generated operation from its arguments and sends it. It then passes the response to
 * handleResult with a lambda that maps the returned data into a SellerOfferingsApi wrapper type or
 * a plain value. The class keeps no state of its own, so the calls are independent and need no
 * particular order. When response data is missing, most methods return a Success holding null or
 * Unit; only createHomeClaim reports it as an Error.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull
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
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class SellerOfferingsRepository : SellerOfferingsApi {

    /**
     * Sends a home claim with user, property and owner email as required fields, and owner name
     * and phone as optional ones. The non-null name and phone always go out as present values. On
     * success it yields the owner names the server returns for the claim.
     */
    override suspend fun createHomeClaim(
        name: String,
        phone: String,
        email: String,
        propertyId: String,
        userId: String,
    ): ApiResult<List<String>> =
        GraphqlClient.legacyClient.mutation(
            CreateHomeClaimMutation(
                CreateHomeClaimInput(
                    user_id = userId, property_id = propertyId, owner_email = email, owner_name = Optional.presentIfNotNull(name),
                    owner_phone = Optional.presentIfNotNull(phone),
                )
            )
        ).handleResult {
            // The mutation result carries either a home claim or a list of claim errors, and the
            // lambda checks them in that order. A null data object falls through both checks to
            // the final branch.
            if (it?.create_home_claim?.onHomeClaim != null) {
                // The smart cast from the null check lets this line read the fragment without safe
                // calls. The owner name list is passed through unchanged.
                ApiResult.Success(it.create_home_claim.onHomeClaim.owner_names)
            } else if (it?.create_home_claim?.onHomeClaimErrors != null) {
                // Each server error becomes a GraphqlError with its message and type. If the
                // errors list itself is null, the result is an Error with an empty list rather
                // than a Success.
                ApiResult.Error(it.create_home_claim.onHomeClaimErrors.errors?.map { error ->
                    GraphqlError(
                        message = error.message, type = error.type
                    )
                } ?: listOf())
            } else {
                // Reached when there is no data or neither result shape is present, giving an
                // Error with no details.
                ApiResult.Error(listOf())
            }
        }

    /**
     * Any response that reaches the result handler counts as success; the payload is not
     * inspected.
     */
    override suspend fun createInterestedSellerInquiry(
        propertyId: String,
        email: String,
        name: String,
        notes: String,
        phone: String,
        callPreference: Boolean,
        emailPreference: Boolean,
        textPreference: Boolean,
    ): ApiResult<Unit> =
        GraphqlClient.legacyClient.mutation(
            CreateInterestedSellerInquiryMutation(
                InterestedSellerInquiryInput(
                    entity_id = presentIfNotNull(propertyId),
                    entity_type = presentIfNotNull(InterestedSellerInquiryEntityType.Property),
                    full_name = name,
                    email = email,
                    phone = phone,
                    notes = presentIfNotNull(notes),
                    prefer_call = presentIfNotNull(callPreference),
                    prefer_email = presentIfNotNull(emailPreference),
                    prefer_text = presentIfNotNull(textPreference),
                    source = InterestedSellerInquirySource.interested_seller,
                )
            )
        ).handleResult { ApiResult.Success(Unit) }

    /**
     * Records a connection between a contact and a matched listing agent. Identity, agent name,
     * brokerage, brokerage address, email and license type are required inputs. Every other
     * argument is wrapped with presentIfNotNull and, being non-null, is always sent as a present
     * value.
     */
    override suspend fun createListingAgentMatchConnection(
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
        yearsOfExperience: Int,
    ): ApiResult<Int?> =
        GraphqlClient.legacyClient.mutation(
            CreateListingAgentMatchConnectionMutation(
                CreateListingAgentMatchConnection(
                    contact_id = contactId,
                    device_fingerprint = presentIfNotNull(deviceFingerprint),
                    property_id = propertyId,
                    user_id = userId,
                    agent_name = agentName,
                    brokerage = brokerage,
                    brokerage_address = brokerageAddress,
                    email = email,
                    has_sold_in_building = presentIfNotNull(hasSoldInBuilding),
                    homes_sold_nearby = presentIfNotNull(homesSoldNearby),
                    homes_sold_recent = presentIfNotNull(homesSoldRecent),
                    homes_sold_similar = presentIfNotNull(homesSoldSimilar),
                    is_pro = presentIfNotNull(isPro),
                    license_type = licenseType,
                    median_sales_price = presentIfNotNull(medianSalesPrice),
                    name = presentIfNotNull(name),
                    notes = presentIfNotNull(notes),
                    phone = presentIfNotNull(phone),
                    photo = presentIfNotNull(photo),
                    uuid = presentIfNotNull(uuid),
                    years_of_experience = presentIfNotNull(yearsOfExperience),
                )
            )
        ).handleResult {
            // Success is returned even when the response has no connection or no contact id, so
            // callers get null inside a Success rather than an Error.
            ApiResult.Success(it?.create_listing_agent_match_connection?.contact_id)
        }

    /**
     * Looks up the units of the building with the given id and wraps each returned property in
     * SellerOfferingsApi.Property. A missing building or property list gives Success(null), while
     * an empty list stays an empty list.
     */
    override suspend fun getBuildingUnits(id: String): ApiResult<List<SellerOfferingsApi.Property>?> =
        GraphqlClient.legacyClient.query(
            BuildingUnitSearchQuery(
                id = id
            )
        ).handleResult { ApiResult.Success(it?.building?.properties?.map { SellerOfferingsApi.Property(it) }) }

    /**
     * Searches building addresses matching the term and wraps each hit in SearchBuildingAddress. A
     * null result list gives Success(null).
     */
    override suspend fun getBuildingsAddresses(term: String): ApiResult<List<SellerOfferingsApi.SearchBuildingAddress>?> =
        GraphqlClient.legacyClient.query(
            AddressSearchQuery(
                term = term
            )
        ).handleResult { ApiResult.Success(it?.search_building_addresses_on_slp?.map { SellerOfferingsApi.SearchBuildingAddress(it) }) }

    /**
     * NetworkOnly skips the Apollo normalized cache for this query, so each call asks the server
     * for a current valuation. A missing valuation gives Success(null).
     */
    override suspend fun homeClaimValuation(propertyId: String): ApiResult<SellerOfferingsApi.HomeClaimValuation?> =
        GraphqlClient.legacyClient.query(
            HomeClaimValuationQuery(
                homeClaimPropertyId = propertyId,
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.home_claim_valuation?.let { SellerOfferingsApi.HomeClaimValuation(it) }) }

    /**
     * Fetches the current user's most recent home claim, with NetworkOnly bypassing the cache. It
     * returns only the claim's property, wrapped in PropertyResult, or null when there is no claim
     * or no property.
     */
    override suspend fun latestHomeClaim(): ApiResult<SellerOfferingsApi.PropertyResult?> =
        GraphqlClient.legacyClient.query(LatestHomeClaimQuery()).fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.latest_home_claim_for_user?.property?.let { SellerOfferingsApi.PropertyResult(it) }) }

    /**
     * Lists the agents matched to a property and wraps each one in ListingAgentMatch. Unlike the
     * valuation and latest-claim calls, it sets no fetch policy, so the client's default applies.
     */
    override suspend fun listingAgentMatches(propertyId: String): ApiResult<List<SellerOfferingsApi.ListingAgentMatch>?> =
        GraphqlClient.legacyClient.query(
            ListingAgentMatchesQuery(
                propertyId = propertyId,
            )
        ).handleResult { ApiResult.Success(it?.listing_agent_matches?.map { SellerOfferingsApi.ListingAgentMatch(it) }) }

    /**
     * Checks a claim for the user and property. The three values are passed to ValidateHomeClaim
     * by position, and orEmpty turns a null owner name into an empty string. The result is the
     * validated claim's id, or null inside a Success when the response lacks it.
     */
    override suspend fun validateHomeClaim(
        userId: String,
        propertyId: String,
        ownerName: String?,
    ): ApiResult<String?> =
        GraphqlClient.legacyClient.mutation(
            ValidateHomeClaimMutation(
                ValidateHomeClaim(
                    userId,
                    propertyId,
                    ownerName.orEmpty()
                )
            )
        ).handleResult { ApiResult.Success(it?.validate_home_claim?.id) }
}
