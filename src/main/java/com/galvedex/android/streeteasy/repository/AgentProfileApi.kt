/*
 * Declares a contract for loading an agent's profile (header, about section, active listings,
 * deals, neighborhoods, building expertise and stats) as suspend calls that return ApiResult,
 * along with the plain data classes those calls return. Each data class has a secondary
 * constructor that takes a generated GraphQL query type and copies its fields into the app's own
 * shape, renaming snake_case fields on the way. The constructors nest: a query's top-level type
 * builds the outer class, which builds its children, down to leaf classes such as PageInfo and
 * Area. Nothing here holds state; each conversion is a pure field copy.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.AgentBuildingExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentNeighborhoodsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileAboutQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileActiveListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileExpertsStatsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileHeaderQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileNeighborhoodsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfilePastDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.AgentProfileRecentDealsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.AgentListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.ResidentialDealType
import com.galvedex.android.streeteasy.utility.ApiResult
import java.util.Date

interface AgentProfileApi {

    /**
     * Combines the profile page with three counts, each read from the total_count of a separate
     * connection in the same header response; only the totals are kept, not the listed items.
     */
    data class ProfileHeaderData(
        val profilePage: ProfilePage,
        val activeSales: Int,
        val activeRentals: Int,
        val expertBuildings: Int,
    ) {
        constructor(data: AgentProfileHeaderQuery.Data) : this(
            profilePage = data.profile_page.let { ProfilePage(it) },
            activeSales = data.active_sales.total_count,
            activeRentals = data.active_rentals.total_count,
            expertBuildings = data.expert_buildings.total_count,
        )
    }

    /**
     * Only profileUrl, the deal counts and the two flags are non-null, so the header query's
     * fields for them must be non-null for the constructor below to compile.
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
        val rentalDealsCount: Int,
        val sellDealsCount: Int,
        val sourceGroup: String?,
        val userId: String?,
    ) {
        /**
         * A missing license stays null rather than becoming an empty ProfilePageLicense;
         * buy_side_deals_count and sell_side_deals_count map to buyDealsCount and sellDealsCount.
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
            userId = profilePage.user_id,
        )
    }

    /**
     * Keeps only the license's display type.
     */
    data class ProfilePageLicense(
        val displayType: String?,
    ) {
        constructor(license: AgentProfileHeaderQuery.License) : this(
            displayType = license.display_type,
        )
    }

    /**
     * Every field has a default, so ProfileAbout() gives an empty about section: null texts, zero
     * counts, expert false and no languages.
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
         * The languages list is passed through as received, and a null license stays null.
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
     * The expiration date is typed as java.util.Date, so the about query must already deliver that
     * field as a Date.
     */
    data class AboutLicense(
        val licenseNumber: String?,
        val licenseExpirationDate: Date?,
        val licenseHolderName: String?
    ) {
        constructor(license: AgentProfileAboutQuery.License) : this(
            licenseNumber = license.license_number,
            licenseExpirationDate = license.license_expiration_date,
            licenseHolderName = license.license_holder_name
        )
    }

    /**
     * One listing shape serves active listings and both kinds of deals, since all three are built
     * from AgentProfileListingFragment.
     */
    data class AgentProfileListing(
        val id: String,
        val address: Address,
        val area: Area,
        val baths: Int,
        val beds: Int,
        val closedAt: Date?,
        val license: ListingLicense?,
        val listedPrice: Int,
        val mediumImageUri: String,
        val sizeSqft: Int,
        val source: String?,
        val unitTypeDesc: String?,
        val unitTypeLabel: String?,
        val url: String
    ) {
        /**
         * bathrooms and bedrooms become baths and beds; address and area are always built, while
         * the license is built only when the fragment has one.
         */
        constructor(fragment: AgentProfileListingFragment) : this(
            id = fragment.id,
            address = Address(fragment.address),
            area = Area(fragment.area),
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
     * Business name and address shown with a listing, both optional.
     */
    data class ListingLicense(
        val businessName: String?,
        val fullBusinessAddress: String?,
    ) {
        constructor(license: AgentProfileListingFragment.License) : this(
            businessName = license.business_name,
            fullBusinessAddress = license.full_business_address,
            )
    }

    /**
     * Coordinates may be null, but prettyAddress is required, so the fragment's pretty_address
     * must be non-null.
     */
    data class Address(
        val lat: Double?,
        val lon: Double?,
        val prettyAddress: String,
        val unit: String?
    ) {
        constructor(address: AgentProfileListingFragment.Address) : this(
            lat = address.lat,
            lon = address.lon,
            prettyAddress = address.pretty_address,
            unit = address.unit
        )
    }

    /**
     * Recursive through borough, but no constructor here nests deeper than two levels. For
     * example, a neighborhood whose borough is set becomes Area(neighborhood, borough =
     * Area(borough, borough = null)).
     */
    data class Area(
        val id: String,
        val name: String,
        val borough: Area?
    ) {
        /**
         * Listing areas get no borough here, so borough is always null.
         */
        constructor(area: AgentProfileListingFragment.Area) : this(
            id = area.id,
            name = area.name,
            borough = null
        )

        /**
         * Building areas from the building-experts query likewise leave borough null.
         */
        constructor(area: AgentBuildingExpertsQuery.Area) : this(
            id = area.id,
            name = area.name,
            borough = null
        )

        /**
         * A borough is a top-level area, so its own borough is null.
         */
        constructor(area: AgentNeighborhoodsQuery.Borough) : this(
            id = area.id,
            name = area.name,
            borough = null
        )

        /**
         * The borough is converted through the Borough constructor above; a neighborhood without a
         * borough keeps borough null.
         */
        constructor(area: AgentNeighborhoodsQuery.Area) : this(
            id = area.id,
            name = area.name,
            borough = area.borough?.let { Area(it) }
        )

        /**
         * Same as the other Borough constructor, for the profile neighborhoods query's type.
         */
        constructor(area: AgentProfileNeighborhoodsQuery.Borough) : this(
            id = area.id,
            name = area.name,
            borough = null
            )

        /**
         * Mirrors the AgentNeighborhoodsQuery.Area constructor; a missing borough stays null.
         */
        constructor(area: AgentProfileNeighborhoodsQuery.Neighborhood) : this(
            id = area.id,
            name = area.name,
            borough = area.borough?.let { Area(it) }
        )
    }

    /**
     * One page of active listings plus the overall total across all pages.
     */
    data class AgentActiveListingsPaginated(
        val items: List<AgentProfileListing>,
        val pageInfo: PageInfo,
        val totalCount: Int
    ) {
        /**
         * Each item is unwrapped to its listing fragment, so the item order of the page is
         * preserved.
         */
        constructor(activeListings: AgentProfileActiveListingsQuery.Agent_active_listings_paginated) : this(
            items = activeListings.items.map { AgentProfileListing(it.agentProfileListingFragment) },
            pageInfo = PageInfo(activeListings.page_info),
            totalCount = activeListings.total_count
        )
    }

    /**
     * The past-deals and recent-deals queries each generate their own type, so there is one
     * constructor for each, and both produce the same result.
     */
    data class AgentDealsPaginated(
        val items: List<AgentProfileListing>,
        val pageInfo: PageInfo,
        val totalCount: Int
    ) {
        constructor(deals: AgentProfilePastDealsQuery.Agent_deals_paginated) : this(
            items = deals.items.map { AgentProfileListing(it.agentProfileListingFragment) },
            pageInfo = PageInfo(deals.page_info),
            totalCount = deals.total_count
        )

        constructor(deals: AgentProfileRecentDealsQuery.Agent_deals_paginated) : this(
            items = deals.items.map { AgentProfileListing(it.agentProfileListingFragment) },
            pageInfo = PageInfo(deals.page_info),
            totalCount = deals.total_count
        )
    }

    /**
     * Only the current page number and whether another page exists are kept; there is one
     * constructor for each query because each generates its own Page_info type.
     */
    data class PageInfo(
        val currentPage: Int,
        val hasNextPage: Boolean
    ) {
        constructor(pageInfo: AgentBuildingExpertsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page,
        )

        constructor(pageInfo: AgentProfileActiveListingsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page,
        )

        constructor(pageInfo: AgentProfileRecentDealsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page,
        )

        constructor(pageInfo: AgentProfilePastDealsQuery.Page_info) : this(
            currentPage = pageInfo.current_page,
            hasNextPage = pageInfo.has_next_page
        )
    }

    /**
     * Unlike the listing and deal pages, this one carries no total count.
     */
    data class BuildingExpertsPaginated(
        val items: List<BuildingExpert>,
        val pageInfo: PageInfo
    ) {
        constructor(buildingExperts: AgentBuildingExpertsQuery.Agent_building_experts_paginated) : this(
            items = buildingExperts.items.map { BuildingExpert(it) },
            pageInfo = PageInfo(buildingExperts.page_info)
        )
    }

    /**
     * dealCount comes from unique_deals_count.
     */
    data class BuildingExpert(
        val building: Building,
        val dealCount: Int
    ) {
        constructor(item: AgentBuildingExpertsQuery.Item) : this(
            building = Building(item.building),
            dealCount = item.unique_deals_count
        )
    }

    /**
     * Built only from the building-experts query; the area is converted through the borough-less
     * Area constructor.
     */
    data class Building(
        val id: String,
        val activeSalesCount: Int,
        val area: Area,
        val buildingTypeInfo: BuildingTypeInfo,
        val mediumImageUri: String,
        val showBuildingPremiumPage: Boolean,
        val title: String,
        val url: String
    ) {
        constructor(building: AgentBuildingExpertsQuery.Building) : this(
            id = building.id,
            activeSalesCount = building.active_sales_count,
            area = Area(building.area),
            buildingTypeInfo = BuildingTypeInfo(building.building_type_info),
            mediumImageUri = building.medium_image_uri,
            showBuildingPremiumPage = building.show_building_premium_page,
            title = building.title,
            url = building.url
        )
    }

    /**
     * buildingType stays the generated BuildingType enum, so callers depend on that generated
     * type.
     */
    data class BuildingTypeInfo(
        val buildingType: BuildingType,
        val title: String
    ) {
        constructor(buildingTypeInfo: AgentBuildingExpertsQuery.Building_type_info) : this(
            buildingType = buildingTypeInfo.building_type,
            title = buildingTypeInfo.title,
        )
    }

    /**
     * Every stat is nullable and defaults to null, so AgentProfileStats() means no stats, and any
     * single stat may be absent from a response.
     */
    data class AgentProfileStats(
        val dealsNearPrice: Int? = null,
        val dealsPropertyType: Int? = null,
        val dealsWhereLooking: Int? = null,
        val homesSoldBuilding: Int? = null,
        val homesSoldNearby: Int? = null,
        val homesSoldSimilar: Int? = null,
    ) {
        constructor(stats: AgentProfileExpertsStatsQuery.Agent_profile_stats) : this(
            dealsNearPrice = stats.deals_near_price,
            dealsPropertyType = stats.deals_property_type,
            dealsWhereLooking = stats.deals_where_looking,
            homesSoldBuilding = stats.homes_sold_building,
            homesSoldNearby = stats.homes_sold_nearby,
            homesSoldSimilar = stats.homes_sold_similar,
        )
    }

    /**
     * Returns the header data: profile page fields plus the totals for active sales, active
     * rentals and expert buildings.
     */
    suspend fun getProfile(id: String): ApiResult<ProfileHeaderData>
    suspend fun getProfileAbout(id: String): ApiResult<ProfileAbout>
    /**
     * type is a plain String here, while the deal calls take AgentListingType; page selects which
     * slice comes back in AgentActiveListingsPaginated.
     */
    suspend fun getProfileActiveListings(
        id: String,
        page: Int,
        type: String
    ): ApiResult<AgentActiveListingsPaginated>
    /**
     * Returns bare Areas, and neighborhood entries may carry a borough one level deep.
     */
    suspend fun getProfileNeighborhoods(id: String): ApiResult<List<Area>>
    /**
     * Has no page parameter and filters by area ids, deal types, listing type and a start date;
     * results share the AgentDealsPaginated shape with past deals.
     */
    suspend fun getProfileRecentDeals(
        id: String,
        areaIds: List<String>,
        dealTypes: List<ResidentialDealType>,
        type: AgentListingType,
        from: Date
    ): ApiResult<AgentDealsPaginated>

    /**
     * Paged by page number and filtered only by listing type.
     */
    suspend fun getProfilePastDeals(id: String, page: Int, type: AgentListingType ): ApiResult<AgentDealsPaginated>
    /**
     * Returns one page of buildings with deal counts; hasNextPage in its PageInfo shows whether
     * more exist.
     */
    suspend fun getProfileExpertsBuildings(id: String, page: Int): ApiResult<BuildingExpertsPaginated>
    /**
     * Any stat may be null in the result.
     */
    suspend fun getProfileExpertsStats(id: String): ApiResult<AgentProfileStats>

    /**
     * Returns the same List<Area> shape as getProfileNeighborhoods; Area has constructors for both
     * neighborhood queries' types.
     */
    suspend fun getAgentNeighborhoods(id: String): ApiResult<List<Area>>
}
