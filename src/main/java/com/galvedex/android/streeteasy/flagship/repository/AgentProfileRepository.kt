package com.galvedex.android.streeteasy.flagship.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.models.BuildingModels.PartialBuilding
import com.galvedex.android.streeteasy.legacy.graphql.AgentBuildingExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentNeighborhoodsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileAboutQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileHeaderQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileNeighborhoodsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfilePastDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileRecentDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentTestimonialsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.TestimonialsFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerReportedRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ResidentialDealType
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialPropertyType
import com.galvedex.android.streeteasy.legacy.graphql.type.TestimonialStatus
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import java.util.Date

/**
 * Repository for obtaining data about an Agent for their profile page
 */
class AgentProfileRepository {

    /**
     * Returns the information used for the header of the Agent profile:
     * - The ProfilePage
     * - Number of active sales, active rentals and expert buildings
     *
     * @param id The id of the agent for which we're obtaining the information.
     *
     * @return A [ProfileHeaderData] object wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getProfile(id: String): ApiResult<ProfileHeaderData> =
        GraphqlClient.legacyClient.query(
            AgentProfileHeaderQuery(id)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { ProfileHeaderData(it) }

    /**
     * Returns the information used to populate the "About" tab for the Agent's profile page.
     *
     * @param id The id of the agent for which we're obtaining the information.
     *
     * @return A [ProfileAbout] object wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getProfileAbout(id: String): ApiResult<ProfileAbout> =
        GraphqlClient.legacyClient.query(
            AgentProfileAboutQuery(id)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { ProfileAbout(it.profile_page) }

    /**
     * Returns the information used to populate the "Listings" tab for the Agent's profile page.
     *
     * @param id The id of the agent for which we're obtaining the information.
     * @param page The page we're fetching.
     * @param type The type of listings we're returning.
     *
     * @return An [AgentActiveListingsPaginated] object wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getProfileActiveListings(
        id: String,
        page: Int,
        type: String,
    ): ApiResult<AgentActiveListingsPaginated> =
        GraphqlClient.legacyClient.query(
            AgentProfileActiveListingsQuery(id, page, type)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult {
            // Items keep the server's order, and totalCount covers all pages, so it can exceed
            // items.size.
            AgentActiveListingsPaginated(it.agent_active_listings_paginated)
        }

    /**
     * A building the agent is an expert for, together with the agent's number of unique deals there.
     */
    data class BuildingExpert(
        val building: PartialBuilding,
        val dealCount: Int,
    ) {
        /**
         * dealCount comes from unique_deals_count, so a repeated deal in the same building counts
         * once.
         */
        constructor(item: AgentBuildingExpertsQuery.Item) : this(
            building = PartialBuilding(item.building),
            dealCount = item.unique_deals_count
        )
    }

    /**
     * Returns a list of [BuildingExpert] objects for the Agent's profile page, along with pagination information.
     *
     * @param id The Agent for which we're returning Building Expert information.
     * @param page The page we're fetching.
     *
     * @return A [BuildingExpertsPaginated] object wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getProfileExpertsBuildings(id: String, page: Int): ApiResult<BuildingExpertsPaginated> =
        GraphqlClient.legacyClient.query(
            AgentBuildingExpertsQuery(id, page)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult {
            // The GraphQL page is mapped as received; an empty items list still yields a valid
            // page whose PageInfo tells the caller whether more pages exist.
            BuildingExpertsPaginated(it.agent_building_experts_paginated)
        }

    /**
     * Return Area data for the Agent's profile page, effectively returning the Areas in which the agent does business.
     *
     * @param id The id of the agent for which we're returning the neighborhoods.
     *
     * @return A list of [Area] objects wrapped in an [ApiResult].
     */
    suspend fun getProfileNeighborhoods(id: String): ApiResult<List<Area>> =
        GraphqlClient.legacyClient.query(
            AgentProfileNeighborhoodsQuery(id)
        ).handleResult { data -> data.profile_page.neighborhoods.map { Area(it) } }

    /**
     * Returns the information used to populate the "Deals" tab for the Agent's profile page.
     *
     * @param id The id of the agent for which we're returning Past Deal information.
     * @param page The page we're fetching.
     * @param type The type of listings we're returning.
     *
     * @return An [AgentDealsPaginated] object wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getProfilePastDeals(
        id: String,
        page: Int,
        type: AgentListingType,
    ): ApiResult<AgentDealsPaginated> =
        GraphqlClient.legacyClient.query(
            AgentProfilePastDealsQuery(id, page, type)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { AgentDealsPaginated(it.agent_deals_paginated) }

    /**
     * Returns the information used to populate the "Deals" tab for the Agent's profile page specifically dealing with
     * recent deals.
     *
     * @param id The id of the agent for which we're returning recent deal information.
     * @param areaIds The IDs of the areas in which we're looking for recent deals
     * @param dealTypes A list of deal types of which we are looking to get recent deals
     * @param type The type of listings we're returning.
     * @param from The date from which we want to start looking for recent deals.
     *
     * @return An [AgentDealsPaginated] object wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getProfileRecentDeals(
        id: String,
        areaIds: List<String>,
        dealTypes: List<ResidentialDealType>,
        type: AgentListingType,
        from: Date,
    ): ApiResult<AgentDealsPaginated> =
        GraphqlClient.legacyClient.query(
            AgentProfileRecentDealsQuery(id, dealTypes, areaIds, type, from)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { AgentDealsPaginated(it.agent_deals_paginated) }

    /**
     * Returns a list of testimonials obtained from the Agent's profile page.
     *
     * @param id The id of the agent for which we're returning testimonials.
     *
     * @return A list of [Testimonial] objects wrapped in an [ApiResult]. Always fetched from the network.
     */
    suspend fun getAgentTestimonials(id: String): ApiResult<List<Testimonial>> =
        GraphqlClient.legacyClient.query(
            AgentTestimonialsQuery(id)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            data.profile_page.testimonials.map { Testimonial(it.testimonialsFragment) }
        }

    /**
     * Return the neighborhoods covered by an agent.
     *
     * @param id The id of the agent for which we're returning the neighborhoods.
     *
     * @return A list of [Area] objects wrapped in an [ApiResult].
     */
    suspend fun getAgentNeighborhoods(id: String): ApiResult<List<Area>> =
        GraphqlClient.legacyClient.query(
            AgentNeighborhoodsQuery(id)
        ).handleResult { data -> data.areas.map { Area(it) } }

    /**
     * Data classes built from the GraphQL query results.
     */
    data class ProfileHeaderData(
        val profilePage: ProfilePage,
        val activeSales: Int,
        val activeRentals: Int,
        val expertBuildings: Int,
    ) {
        /**
         * Each count is the query's total_count for that section, not the length of any list held
         * here.
         */
        constructor(data: AgentProfileHeaderQuery.Data) : this(
            profilePage = ProfilePage(data.profile_page),
            activeSales = data.active_sales.total_count,
            activeRentals = data.active_rentals.total_count,
            expertBuildings = data.expert_buildings.total_count
        )
    }

    /**
     * The profile model for the header. Nullable fields mirror nullable query fields and are
     * passed through without defaults, so callers must handle null name, headshot, license and
     * ids.
     */
    data class ProfilePage(
        val agencyLogoUrl: String?,
        val buyDealsCount: Int,
        val expert: Boolean,
        val headshot: String?,
        val license: ProfilePageLicense?,
        val name: String?,
        val pro: Boolean,
        val profileId: String?,
        val profileUrl: String,
        val rentalDealsCount: Int, //rental_deals_count
        val sellDealsCount: Int,
        val sourceGroup: String?,
        val testimonials: List<Testimonial>,
        val testimonialsEnabled: Boolean,
        val userId: String?,
    ) {
        /**
         * Testimonials are mapped one to one, in server order, through the shared
         * TestimonialsFragment, so they match the ones returned by getAgentTestimonials.
         */
        constructor(profilePage: AgentProfileHeaderQuery.Profile_page) : this(
            agencyLogoUrl = profilePage.agency_logo_url,
            buyDealsCount = profilePage.buy_side_deals_count,
            expert = profilePage.expert,
            headshot = profilePage.headshot_for_profile,
            license = profilePage.license?.let { ProfilePageLicense(it) },
            name = profilePage.name,
            pro = profilePage.pro,
            profileId = profilePage.profile_id,
            profileUrl = profilePage.profile_url,
            rentalDealsCount = profilePage.rental_deals_count,
            sellDealsCount = profilePage.sell_side_deals_count,
            sourceGroup = profilePage.source_group,
            testimonials = profilePage.testimonials.map { Testimonial(it.testimonialsFragment) },
            testimonialsEnabled = profilePage.testimonials_enabled,
            userId = profilePage.user_id
        )
    }

    /**
     * One page of building experts. Each item keeps its own building and unique deal count.
     */
    data class BuildingExpertsPaginated(
        val items: List<BuildingExpert>,
        val pageInfo: PageInfo,
    ) {
        /**
         * Items and page info are converted in one pass; no filtering or deduplication happens
         * here.
         */
        constructor(buildingExperts: AgentBuildingExpertsQuery.Agent_building_experts_paginated) : this(
            items = buildingExperts.items.map { BuildingExpert(it) },
            pageInfo = PageInfo(buildingExperts.page_info)
        )
    }

    /**
     * A listing or deal as shown on the profile. The same fragment backs active listings, past
     * deals and recent deals, so a change here affects all three tabs.
     */
    data class AgentProfileListing(
        val id: String,
        val address: Address,
        val area: Area,
        val baths: Int, //bathrooms
        val beds: Int, //bedrooms
        val closedAt: Date?,
        val license: ListingLicense?,
        val listedPrice: Int,
        val mediumImageUri: String,
        val sizeSqft: Int, // size_sqft
        val source: String?,
        val unitTypeDesc: String?,
        val unitTypeLabel: String?,
        val url: String,
    ) {
        /**
         * Area is built with no borough, because the listing fragment carries only the area's id
         * and name.
         */
        constructor(fragment: AgentProfileListingFragment) : this(
            id = fragment.id,
            address = fragment.address.let { Address(it) },
            area = fragment.area.let { Area(it) },
            baths = fragment.bathrooms,
            beds = fragment.bedrooms,
            closedAt = fragment.closed_at,
            license = fragment.license?.let { ListingLicense(it) },
            listedPrice = fragment.listed_price,
            mediumImageUri = fragment.medium_image_uri,
            sizeSqft = fragment.size_sqft,
            source = fragment.source,
            unitTypeDesc = fragment.unit_type_desc,
            unitTypeLabel = fragment.unit_type_label,
            url = fragment.url
        )
    }

    /**
     * Shared result for past and recent deals, so both tabs can use one model even though the
     * queries differ.
     */
    data class AgentDealsPaginated(
        val items: List<AgentProfileListing>,
        val pageInfo: PageInfo,
        val totalCount: Int,
    ) {
        /**
         * The two constructors are identical in body because each query produces its own generated
         * type; any field added here must be added to both.
         */
        constructor(deals: AgentProfilePastDealsQuery.Agent_deals_paginated) : this(
            items = deals.items.map { AgentProfileListing(it.agentProfileListingFragment) },
            pageInfo = PageInfo(deals.page_info),
            totalCount = deals.total_count
        )

        /**
         * Same mapping as above, taken from the recent deals query type.
         */
        constructor(deals: AgentProfileRecentDealsQuery.Agent_deals_paginated) : this(
            items = deals.items.map { AgentProfileListing(it.agentProfileListingFragment) },
            pageInfo = PageInfo(deals.page_info),
            totalCount = deals.total_count
        )
    }

    /**
     * Active listings use the same listing model as deals, so list rendering code can be shared.
     */
    data class AgentActiveListingsPaginated(
        val items: List<AgentProfileListing>,
        val pageInfo: PageInfo,
        val totalCount: Int,
    ) {
        constructor(activeListings: AgentProfileActiveListingsQuery.Agent_active_listings_paginated) : this(
            items = activeListings.items.map { AgentProfileListing(it.agentProfileListingFragment) },
            pageInfo = PageInfo(activeListings.page_info),
            totalCount = activeListings.total_count
        )
    }

    /**
     * Every field has a default, so an empty ProfileAbout() can stand in before data loads or
     * after a failure.
     */
    data class ProfileAbout(
        val bio: String? = null,
        val buyDealsCount: Int = 0,
        val expert: Boolean = false,
        val facebookUrl: String? = null,
        val languages: List<String> = emptyList(),
        val license: AboutLicense? = null,
        val name: String? = null,
        val rentalDealsCount: Int = 0,
        val sellDealsCount: Int = 0,
        val twitterUrl: String? = null,
    ) {
        /**
         * Counts and flags are copied straight from the query; the defaults above are used only by
         * the no-argument form, never here.
         */
        constructor(profile: AgentProfileAboutQuery.Profile_page) : this(
            bio = profile.bio,
            buyDealsCount = profile.buy_side_deals_count,
            expert = profile.expert,
            facebookUrl = profile.facebook_url,
            languages = profile.languages,
            license = profile.license?.let { AboutLicense(it) },
            name = profile.name,
            rentalDealsCount = profile.rental_deals_count,
            sellDealsCount = profile.sell_side_deals_count,
            twitterUrl = profile.twitter_url
        )
    }

    /**
     * License details shown on the About tab; every field is optional.
     */
    data class AboutLicense(
        val licenseNumber: String?,
        val licenseExpirationDate: Date?,
        val licenseHolderName: String?,
    ) {
        constructor(license: AgentProfileAboutQuery.License) : this(
            licenseNumber = license.license_number,
            licenseExpirationDate = license.license_expiration_date,
            licenseHolderName = license.license_holder_name
        )
    }

    /**
     * An area with an optional parent borough. Only neighborhood and agent-area queries fill in
     * the borough; every other source sets it to null, and a borough is always built with a null
     * borough, so nesting is at most one level deep.
     */
    data class Area(
        val id: String,
        val name: String,
        val borough: Area?,
    ) {
        /**
         * The borough is mapped through the Borough constructor, which never sets a further
         * borough.
         */
        constructor(area: AgentProfileNeighborhoodsQuery.Neighborhood) : this(
            id = area.id,
            name = area.name,
            borough = area.borough?.let { Area(it) }
        )

        constructor(area: AgentProfileListingFragment.Area) : this(
            id = area.id,
            name = area.name,
            borough = null,
        )

        constructor(area: AgentProfileNeighborhoodsQuery.Borough) : this(
            id = area.id,
            name = area.name,
            borough = null,
        )

        /**
         * Same shape as the neighborhood mapping, taken from the agent neighborhoods query.
         */
        constructor(area: AgentNeighborhoodsQuery.Area) : this(
            id = area.id,
            name = area.name,
            borough = area.borough?.let { Area(it) }
        )

        constructor(area: AgentNeighborhoodsQuery.Borough) : this(
            id = area.id,
            name = area.name,
            borough = null,
        )

        constructor(area: TestimonialsFragment.Customer_reported_area) : this(
            id = area.id,
            name = area.name,
            borough = null,
        )

        constructor(area: AgentBuildingExpertsQuery.Area) : this(
            id = area.id,
            name = area.name,
            borough = null,
        )
    }

    /**
     * Paging state shared by every paginated result. Callers should load the next page only while
     * hasNextPage is true.
     */
    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean,
    ) {
        /**
         * One constructor per query because each query generates its own Page_info type; each
         * copies the same two fields.
         */
        constructor(pageInfo: AgentBuildingExpertsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page
        )

        constructor(pageInfo: AgentProfilePastDealsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page
        )
        constructor(pageInfo: AgentProfileRecentDealsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page
        )
        constructor(pageInfo: AgentProfileActiveListingsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page
        )
    }

    /**
     * Listing address. lat and lon may be null, so map code must handle a listing with no
     * coordinates; prettyAddress is always present.
     */
    data class Address(
        val lat: Double?,
        val lon: Double?,
        val prettyAddress: String,
        val unit: String?,
    ) {
        constructor(address: AgentProfileListingFragment.Address) : this(
            lat = address.lat,
            lon = address.lon,
            prettyAddress = address.pretty_address,
            unit = address.unit
        )
    }

    data class ListingLicense(
        val businessName: String?,
        val fullBusinessAddress: String?,
    ) {
        constructor(license: AgentProfileListingFragment.License) : this(
            businessName = license.business_name,
            fullBusinessAddress = license.full_business_address
        )
    }

    /**
     * A testimonial mapped from the shared fragment, used both in the header and in the
     * testimonials list. status is required while all customer-reported fields are optional.
     */
    data class Testimonial(
        val id: String,
        val body: String,
        val customerReportedArea: Area?,
        val customerReportedClosingDate: Date?,
        val customerReportedName: String?,
        val customerReportedPropertyType: TestimonialPropertyType?,
        val customerReportedRole: CustomerReportedRole?,
        val status: TestimonialStatus,
        val title: String?,
    ) {
        constructor(testimonial: TestimonialsFragment) : this(
            id = testimonial.id,
            body = testimonial.body,
            customerReportedArea = testimonial.customer_reported_area?.let { Area(it) },
            customerReportedClosingDate = testimonial.customer_reported_closing_date,
            customerReportedName = testimonial.customer_reported_name,
            customerReportedPropertyType = testimonial.customer_reported_property_type,
            customerReportedRole = testimonial.customer_reported_role,
            status = testimonial.status,
            title = testimonial.title
        )
    }

    /**
     * Pairs a building type with its display title from the building experts query.
     */
    data class BuildingTypeInfo(
        val buildingType: BuildingType,
        val title: String,
    ) {
        constructor(buildingTypeInfo: AgentBuildingExpertsQuery.Building_type_info) : this(
            buildingType = buildingTypeInfo.building_type,
            title = buildingTypeInfo.title
        )
    }

    /**
     * Header license holds only the display type; the full license details come from the About
     * query's AboutLicense.
     */
    data class ProfilePageLicense(
        val displayType: String?,
    ) {
        constructor(license: AgentProfileHeaderQuery.License) : this(
            displayType = license.display_type
        )
    }
}
