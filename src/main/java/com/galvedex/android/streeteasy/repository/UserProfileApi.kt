/*
 * Declares suspend calls that read or update a user's profile and related data, each wrapped in
 * ApiResult, plus data classes that copy fields out of generated GraphQL query types. Each nested
 * class has a secondary constructor that takes the matching query type, so an implementation can
 * map a response with one call. Some classes compose: Building builds its Address, and
 * UserProfileAndConsumerId builds a UserProfile from the profile fragment.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentUserProfileQuery
import com.galvedex.android.streeteasy.legacy.graphql.CommuteAddressSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileAndConsumerIdQuery
import com.galvedex.android.streeteasy.legacy.graphql.UserProfileBethQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserProfileFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date

interface UserProfileApi {

    /**
     * Every field is nullable, so a partially filled profile is representable; adding a field
     * means changing both this parameter list and the argument order in the fragment constructor.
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
        val searchType: SearchType?
    ) {
        /**
         * Arguments bind by position, so their order must track the primary constructor, for
         * example first_time_home_buyer lands in firstTimeBuyer.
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
            userProfile.search_type
        )
    }
    data class UserProfileAndConsumerId(val userProfile: UserProfile, val consumerId: String?) {
        /**
         * Joins two parts of one query result: the profile fragment and the premier agent's
         * beth_id, which becomes consumerId and is null whenever beth_id is null.
         */
        constructor(
            userProfile: UserProfileAndConsumerIdQuery.User_profile,
            premierAgent: UserProfileAndConsumerIdQuery.Premier_agent
        ) : this(
            userProfile = UserProfile(userProfile = userProfile.userProfileFragment),
            consumerId = premierAgent.beth_id
        )
    }
    data class BethUserProfileData(
        val firstTimeHomeBuyer: Boolean?,
        val homeFinancingPlan: HomeFinancingPlan?,
        val searchProcessState: SearchProcessState?
    ) {
        /**
         * Keeps only three fields of the Beth profile and ignores anything else the query returns.
         */
        constructor(profile: UserProfileBethQuery.User_profile) : this(
            profile.first_time_home_buyer,
            profile.home_financing_plan,
            profile.search_process_state
        )
    }

    data class AgentUserProfile(
        val email: String?,
        val name: String?
    ) {
        constructor(userProfile: AgentUserProfileQuery.User_profile) : this(
            userProfile.email,
            userProfile.name
        )
    }

    /**
     * City and prettyAddress are non-null here, while the coordinates may be null.
     */
    data class Address(
        val city: String,
        val latitude: Double?,
        val longitude: Double?,
        val prettyAddress: String
    ) {
        constructor(address: CommuteAddressSearchQuery.Address) : this(
            address.city,
            address.latitude,
            address.longitude,
            address.pretty_address
        )
    }

    data class Building(val address: Address) {
        constructor(building: CommuteAddressSearchQuery.Building) : this(
            address = Address(
                address = building.address
            )
        )
    }

    suspend fun getUserProfileAndConsumerId(email: String): ApiResult<UserProfileAndConsumerId?>
    suspend fun getUserProfile(): ApiResult<UserProfile?>
    suspend fun getAgentUserProfileBeth(): ApiResult<BethUserProfileData?>
    suspend fun getAgentUserProfile(): ApiResult<AgentUserProfile?>
    suspend fun updateUserProfile(
        userProfile: UserProfile,
        source: Source,
        ignoreEmail: Boolean
    ): ApiResult<Unit?>
    /**
     * Both the list and each element are nullable, so callers must handle a null list and skip
     * null buildings.
     */
    suspend fun getBuildings(filter: String?): ApiResult<List<Building?>?>
    suspend fun getSellerDashboardSaleId(): ApiResult<Int?>
}
