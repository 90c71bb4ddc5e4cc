/*
 * Holds an area's id and name, with secondary constructors that adapt each GraphQL, REST, profile,
 * cached and keyword-search area shape to that pair; the defaults "-1" and "" stand for an unknown
 * area.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.legacy.graphql.KeywordSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeListingCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragment
import com.galvedex.android.streeteasy.remote.rest.api.Community
import com.galvedex.android.streeteasy.remote.rest.api.Listing
import com.galvedex.android.streeteasy.repository.AgentProfileApi
import com.galvedex.android.streeteasy.repository.DetailsApi

data class Area(val id: String = "-1", val name: String = "") {
    constructor(area: LargeListingCardFragment.Area): this(area.id, area.name)
    constructor(area: PartialListingFragment.Listing_area): this(area.id, area.name)
    constructor(area: PartialBuildingFragment.Building_area): this(area.id, area.name)
    constructor(area: PartialCommunityFragment.Community_area): this(area.id, area.name)
    constructor(area: DetailsApi.Area): this(area.id, area.name)
    constructor(area: AgentProfileApi.Area): this(area.id, area.name)
    /**
     * REST ids are numeric and become strings here, so an areaId of 12 yields "12"; a null area
     * name becomes "".
     */
    constructor(v4Listing: Listing): this(v4Listing.areaId.toString(), v4Listing.areaName ?: "")
    constructor(v4Community: Community): this(v4Community.areaId.toString(), v4Community.areaName ?: "")
    /**
     * Cached rows already hold a string id and a non-null name, so both are copied unchanged.
     */
    constructor(cachedListing: CachedListing): this(cachedListing.areaId, cachedListing.areaName)
    constructor(cachedBuilding: CachedBuilding): this(cachedBuilding.areaId, cachedBuilding.areaName)
    constructor(cachedCommunity: CachedCommunity): this(cachedCommunity.areaId, cachedCommunity.areaName)
    /**
     * Keyword search results map both plain areas and school areas to the same id and name pair.
     */
    constructor(area: KeywordSearchQuery.Area): this(area.id, area.name)
    constructor(area: KeywordSearchQuery.School_area): this(area.id, area.name)
}
