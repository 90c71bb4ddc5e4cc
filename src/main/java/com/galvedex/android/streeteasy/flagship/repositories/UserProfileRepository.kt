/*
 * Gathers a user's profile data from two sources: GraphQL queries and one mutation sent through
 * the shared legacy client, and two local data stores for hints and the profile. Each network
 * method builds a query, mostly with a network-only fetch, and hands a lambda to handleResult that
 * maps the possibly null response into ApiResult.Success using the nested data classes below. The
 * local methods read, merge or replace the stored UserProfileData. updateUserProfile turns a
 * UserProfile back into a UserProfileInput: it sends a null or blank name or phone as an empty
 * string, leaves email absent when ignoreEmail is set or the email is blank, and takes latitude
 * and longitude from positions 0 and 1 of commuteToCoordinates.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.UserHintsDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.UserProfileDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserHintsDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.protodata.EncryptedUserProfileDataStore
import com.galvedex.android.streeteasy.flagship.models.listing.ListingType
import com.galvedex.android.streeteasy.flagship.models.user.UserHintsData
import com.galvedex.android.streeteasy.flagship.models.user.UserProfileData
import com.galvedex.android.streeteasy.legacy.graphql.AgentUserProfileQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommuteAddressSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.RecentContactedListingsSummaryQuery
import com.galvedex.android.streeteasy.legacy.graphql.SellerDashboardSaleIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.UpdateUserProfileMutation
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileAndConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileBethQuery
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.legacy.graphql.type.UserProfileInput
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

import java.util.Date

/**
 * Both stores default to the Encrypted implementations when no argument is given; any other
 * UserHintsDataStore or UserProfileDataStore can be passed instead.
 */
class UserProfileRepository(
    private val userHintsDataStore: UserHintsDataStore = EncryptedUserHintsDataStore(),
    private val userProfileDataStore: UserProfileDataStore = EncryptedUserProfileDataStore(),
) {

    /**
     * Every hint saved earlier is replaced at once, since UserHintsData() carries only its default
     * values.
     */
    suspend fun clearUserHints() {
        // Hints are reset by overwriting with a default-constructed record rather than deleting
        // the stored entry.
        userHintsDataStore.saveUserHints(UserHintsData())
    }

    /**
     * Network-only so the profile reflects the server, never a cached copy; a missing user_profile
     * yields Success with null.
     */
    suspend fun getAgentUserProfile() =
        GraphqlClient.legacyClient.query(AgentUserProfileQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.user_profile?.let { userProfile ->
                AgentUserProfile(userProfile)
            }) }

    /**
     * Passes null as the query's only argument and keeps just three fields of user_profile; like
     * the agent query it bypasses the cache, and a missing user_profile gives Success(null).
     */
    suspend fun getAgentUserProfileBeth() =
        GraphqlClient.legacyClient.query(UserProfileBethQuery(null))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(it?.user_profile?.let { userProfile -> BethUserProfileData(userProfile) })
            }

    /**
     * Uses the client's default fetch policy, unlike the other queries here, so cached search
     * results may be returned.
     */
    suspend fun getBuildings(filter: String) =
        GraphqlClient.legacyClient.query(CommuteAddressSearchQuery(filter))
            .handleResult {
                // A null response gives Success(null) rather than an empty list, so callers must
                // handle both.
                ApiResult.Success(it?.search_building_addresses?.map { building -> Building(building.building) })
            }

    /**
     * Each contact becomes a RecentContactedListing, whose constructor supplies a fallback id for
     * a missing listing and reduces the contact type to SALE or RENTAL.
     */
    suspend fun getRecentContactedListings() =
        GraphqlClient.legacyClient.query(RecentContactedListingsSummaryQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // Null anywhere along contacted_listings or contacts gives Success(null), not an
                // empty list.
                ApiResult.Success(it?.contacted_listings?.contacts?.map { contact ->
                    RecentContactedListing(contact)
                })
            }

    /**
     * Walks se_header and main_navigation down to the seller dashboard sale id; a null at any
     * level yields Success(null) rather than a failure.
     */
    suspend fun getSellerDashboardSaleId() =
        GraphqlClient.legacyClient.query(SellerDashboardSaleIdQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { ApiResult.Success(it?.se_header?.main_navigation?.seller_dashboard_sale_id) }

    /**
     * Reads the stored profile straight from the data store; saveUserGeneralDataLocal starts from
     * the same read.
     */
    suspend fun getUserProfileLocal() = userProfileDataStore.getUserProfile()

    /**
     * Merges only the non-null arguments into the stored profile, so null keeps the stored value;
     * for example name = "x" with email and phone left null changes only the name. An empty string
     * is not null, so it does overwrite the stored value.
     */
    suspend fun saveUserGeneralDataLocal(
        name: String? = null,
        email: String? = null,
        phone: String? = null,
    ) {
        // Read then write is not atomic, so a save landing in between these two calls can be
        // overwritten.
        val user = userProfileDataStore.getUserProfile()
        // copy keeps every other field of the stored profile as it was.
        userProfileDataStore.saveUserProfile(
            user.copy(
                name = name ?: user.name,
                email = email ?: user.email,
                phone = phone ?: user.phone,
            )
        )
    }

    /**
     * Stream of the locally stored profile, separate from the network queries above.
     */
    fun observeUserProfileLocal() = userProfileDataStore.observeUserProfile()

    /**
     * Replaces the whole stored profile, unlike saveUserGeneralDataLocal, which merges up to three
     * fields into it.
     */
    suspend fun saveUserProfileLocal(profile: UserProfileData) {
        userProfileDataStore.saveUserProfile(profile)
    }

    /**
     * A null email is passed to UserProfileQuery unchanged. user_profile is read without a null
     * check, so its generated type is non-null, and only a wholly null response gives
     * Success(null).
     */
    suspend fun getUserProfile(email: String? = null) =
        GraphqlClient.legacyClient.query(UserProfileQuery(email))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                ApiResult.Success(it?.let { query ->
                    UserProfile(
                        userProfile = query.user_profile.userProfileFragment
                    )
                })
            }

    /**
     * The email is passed to the query as given, and may be null.
     */
    suspend fun getUserProfileAndConsumerId(email: String?) =
        GraphqlClient.legacyClient.query(UserProfileAndConsumerIdQuery(email))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult {
                // Pairs the profile with premier_agent from the same response; both are read
                // without null checks, so only a null response yields Success(null).
                ApiResult.Success(it?.let { query ->
                    UserProfileAndConsumerId(
                        userProfile = query.user_profile,
                        premierAgent = query.premier_agent
                    )
                })
            }

    /**
     * Mutation result data is ignored; any success response maps to Success(Unit).
     */
    suspend fun updateUserProfile(
        userProfile: UserProfile,
        source: Source,
        ignoreEmail: Boolean,
    ) =
        GraphqlClient.legacyClient.mutation(
            UpdateUserProfileMutation(
                UserProfileInput(
                    search_type = Optional.presentIfNotNull(userProfile.searchType),
                    commute_to_latitude = Optional.presentIfNotNull(userProfile.commuteToCoordinates?.getOrNull(0)),
                    commute_to_longitude = Optional.presentIfNotNull(userProfile.commuteToCoordinates?.getOrNull(1)),
                    commute_to = Optional.presentIfNotNull(userProfile.commuteTo),
                    rental_move_in_date = Optional.presentIfNotNull(userProfile.rentalMoveInDate),
                    source = Optional.presentIfNotNull(source),
                    live_in_nyc = Optional.presentIfNotNull(userProfile.liveInNyc),
                    first_time_buyer = Optional.presentIfNotNull(userProfile.firstTimeBuyer),
                    name = Optional.presentIfNotNull(userProfile.name?.ifBlank { null } ?: ""),
                    phone = Optional.presentIfNotNull(userProfile.phone?.ifBlank { null } ?: ""),
                    search_process_state = Optional.presentIfNotNull(userProfile.searchProcessState),
                    home_financing_plan = Optional.presentIfNotNull(userProfile.homeFinancingPlan),
                    email = if (ignoreEmail) Optional.Absent
                    else Optional.presentIfNotNull(userProfile.email?.ifBlank { null })
                )
            )
        ).handleResult { ApiResult.Success(Unit) }

    /**
     * Flat copy of one commute search address; getBuildings reaches it only through Building's
     * constructor, and city and prettyAddress are non-null.
     */
    data class Address(
        val city: String,
        val latitude: Double?,
        val longitude: Double?,
        val prettyAddress: String,
    ) {
        /**
         * Copies the search result address field by field; latitude and longitude stay nullable.
         */
        constructor(address: CommuteAddressSearchQuery.Address) : this(
            address.city,
            address.latitude,
            address.longitude,
            address.pretty_address,
        )
    }

    data class Building(
        val address: Address,
    ) {
        /**
         * Unwraps building.address so that getBuildings can map each search result with a single
         * constructor call.
         */
        constructor(building: CommuteAddressSearchQuery.Building) : this(
            Address(building.address)
        )
    }

    /**
     * The nullable fields let a profile hold only some answers. updateUserProfile relies on this,
     * since presentIfNotNull leaves each null field absent from the input. commuteToCoordinates is
     * read as latitude at index 0 and longitude at index 1, and getOrNull leaves either one absent
     * when the list is shorter.
     */
    data class UserProfile(
        val commuteTo: String?,
        val commuteToCoordinates: List<Double>?,
        val email: String?,
        val firstTimeBuyer: Boolean?,
        val homeFinancingPlan: HomeFinancingPlan?,
        val liveInNyc: Boolean?,
        val name: String?,
        val phone: String?,
        val rentalMoveInDate: Date?,
        val searchProcessState: SearchProcessState?,
        val searchType: SearchType?,
    ) {
        /**
         * Maps first_time_home_buyer to firstTimeBuyer; every other argument copies the fragment
         * field of the matching name, in the order the primary constructor declares.
         */
        constructor(userProfile: UserProfileFragment) : this(
            userProfile.commute_to,
            userProfile.commute_to_coordinates,
            userProfile.email,
            userProfile.first_time_home_buyer,
            userProfile.home_financing_plan,
            userProfile.live_in_nyc,
            userProfile.name,
            userProfile.phone,
            userProfile.rental_move_in_date,
            userProfile.search_process_state,
            userProfile.search_type,
        )
    }

    /**
     * getUserProfileAndConsumerId builds this from two separate objects in one response.
     */
    data class UserProfileAndConsumerId(
        val userProfile: UserProfile,
        val consumerId: String?,
    ) {
        /**
         * The consumer id is the premier agent's beth_id and may be null.
         */
        constructor(
            userProfile: UserProfileAndConsumerIdQuery.User_profile,
            premierAgent: UserProfileAndConsumerIdQuery.Premier_agent,
        ) : this(
            UserProfile(userProfile.userProfileFragment),
            premierAgent.beth_id,
        )
    }

    /**
     * Keeps the field name firstTimeHomeBuyer from the query, while UserProfile stores the same
     * value as firstTimeBuyer.
     */
    data class BethUserProfileData(
        val firstTimeHomeBuyer: Boolean?,
        val homeFinancingPlan: HomeFinancingPlan?,
        val searchProcessState: SearchProcessState?,
    ) {
        constructor(
            profile: UserProfileBethQuery.User_profile
        ) : this(
            profile.first_time_home_buyer,
            profile.home_financing_plan,
            profile.search_process_state
        )
    }

    /**
     * Only email and name are kept from the agent query, and either may be null.
     */
    data class AgentUserProfile(
        val email: String?,
        val name: String?
    ) {
        constructor(
            userProfile: AgentUserProfileQuery.User_profile
        ) : this(
            userProfile.email,
            userProfile.name
        )
    }

    data class RecentContactedListing(
        val listingId: String,
        val date: Date,
        val type: ListingType
    ) {
        /**
         * A contact with no listing gets the id "-1" instead of failing, so callers must treat
         * "-1" as no listing. Only ContactedListingType.Sale maps to SALE; every other value,
         * including any type added later, maps to RENTAL. created_at is copied unchanged as the
         * date.
         */
        constructor(contact: RecentContactedListingsSummaryQuery.Contact) : this(
            listingId = contact.listing?.id ?: "-1",
            date = contact.created_at,
            type = if (contact.listing_type == ContactedListingType.Sale)
                ListingType.SALE
            else
                ListingType.RENTAL,
        )
    }
}
