/*
 * Keeps search choices for listings (areas, schools, filter options and site settings) in a local
 * data source, refreshing areas and schools from the legacy GraphQL API and parsing option JSON
 * into models. The load methods fill the local data source, and the cached getters and flows read
 * from it without touching the network. Area loading is limited to once per interval by a
 * timestamp in the preferences store. The nested models build themselves from org.json objects,
 * falling back to empty defaults section by section so one bad block does not discard the rest.
 */
package com.galvedex.android.streeteasy.flagship.repository

import android.content.Context
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.datasource.search.SearchLocalDataSource
import com.galvedex.android.streeteasy.flagship.datasource.search.SearchLocalDataSourceCache
import com.galvedex.android.streeteasy.flagship.local.database.entity.area.AreaEntity
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.OtherPreferencesDataStore
import com.galvedex.android.streeteasy.flagship.local.datastore.preferences.EncryptedPreferencesDataStore
import com.galvedex.android.streeteasy.models.School
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.legacy.graphql.GetAreasQuery
import com.galvedex.android.streeteasy.legacy.graphql.GetSchoolsQuery
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Both data-source parameters have defaults, so callers usually pass only the Context, which is
 * handed to the local data source when it saves defaults or schools.
 */
class SearchOptionsRepository (
    private val context: Context,
    private val searchLocalDataSource: SearchLocalDataSource = SearchLocalDataSourceCache,
    private val preferencesDataStore: OtherPreferencesDataStore = EncryptedPreferencesDataStore()
) {

    /**
     * Reads from the local data source only; the list stays whatever the last loadAreas call
     * stored, either fetched areas or the defaults.
     */
    suspend fun getAreasCached(): List<Area> {
        return searchLocalDataSource.getAreas()
    }

    suspend fun getCurrentRentalSearchCriteria(): SearchCriteria? {
        return searchLocalDataSource.getCurrentRentalSearchCriteria()
    }

    suspend fun getSchoolsByIdstr(idstr: List<String>): List<School> {
        return searchLocalDataSource.getSchoolsByIdstr(idstr)
    }

    /**
     * Unlike the other getters this is not suspending, so it returns whatever the data source
     * holds at that moment, or null.
     */
    fun getSearchOptionsCached(): SearchOptions? {
        return searchLocalDataSource.getSearchOptions()
    }

    suspend fun loadAreas() {
        val lastLoadingTime = preferencesDataStore.getLastAreasTime()
        // Zero means no saved load time, which forces a fetch. Otherwise, with a 7-day interval, a
        // load stamped 3 days ago gives 3 days ≤ 7 days and returns early, so schools are skipped
        // on that call too.
        if (lastLoadingTime != 0L && (System.currentTimeMillis() - lastLoadingTime) <= TimeUnit.DAYS.toMillis(AREA_LOADING_INTERVAL_DAYS)) return

        when (val response = getAreas()) {
            is ApiResult.Success -> {
                // A success with null data is stored as an empty list.
                val result = response.data ?: emptyList()
                searchLocalDataSource.saveAreas(result)
                // The timestamp is written only on success, so after an error the next call
                // fetches again instead of waiting out the interval.
                preferencesDataStore.saveLastAreasTime(System.currentTimeMillis())
            }
            is ApiResult.Error -> {
                // On a failed fetch, areas from the data source's own defaults are saved from the
                // Context so the cached getter still has data.
                searchLocalDataSource.saveDefaultAreas(context)
            }
        }

        // Schools are fetched once the interval check passes, whatever the area result was, and
        // only after the area step has finished.
        when (val response = getSchools()) {
            is ApiResult.Success -> {
                searchLocalDataSource.saveSchools(context, response.data ?: emptyList())
            }
            is ApiResult.Error -> {
                // Do nothing
            }
        }
    }

    suspend fun loadSettings() {
        // Moves the default-options save onto the IO dispatcher so the caller's thread is not
        // blocked by it.
        withContext(Dispatchers.IO) {
            searchLocalDataSource.saveDefaultSearchOptions(context)
        }
    }

    suspend fun observeCurrentRentalSearchCriteria(): Flow<SearchCriteria?> {
        return searchLocalDataSource.observeCurrentRentalSearchCriteria()
    }

    suspend fun resetCurrentRentalSearchSortIfNeeded(isFlexRankABTestEnabled: Boolean, newVersion: Long) {
        // Passes both arguments straight through; the decision about resetting the sort is made
        // entirely by the local data source.
        return searchLocalDataSource.resetCurrentRentalSearchSortIfNeeded(isFlexRankABTestEnabled, newVersion)
    }

    private suspend fun getAreas(): ApiResult<List<GetAreasQuery.Area>> {
        // NetworkOnly skips Apollo's normalized cache, so every call goes to the server;
        // handleResult turns the response into an ApiResult holding the areas field.
        return GraphqlClient.legacyClient
            .query(GetAreasQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { it.areas }
    }

    /**
     * Same request pattern as getAreas, selecting the schools field instead.
     */
    private suspend fun getSchools(): ApiResult<List<GetSchoolsQuery.School>> {
        return GraphqlClient.legacyClient
            .query(GetSchoolsQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .handleResult { it.schools }
    }

    // Models

    data class SearchOptions (
        val rentalSearchOptions: RentalSearchOptions = RentalSearchOptions(),
        val saleSearchOptions: SaleSearchOptions = SaleSearchOptions(),
        val openHouseSearchOptions: List<SearchOption> = listOf(),
        val transportationSearchOptions: List<SearchOption> = listOf(),
        val siteOptions: SiteOptions = SiteOptions()
    ) {
        /**
         * Each top-level section is parsed on its own, and a failure falls back to that section's
         * empty default. The open-house and transportation lists are read from inside
         * sale_options, not from the top level.
         */
        constructor(json: JSONObject):
            this(
                runCatching { RentalSearchOptions(json.getJSONObject("rental_options")) }.getOrDefault(RentalSearchOptions()),
                runCatching { SaleSearchOptions(json.getJSONObject("sale_options")) }.getOrDefault(SaleSearchOptions()),
                tryParseListOrEmpty { parseList(json.getJSONObject("sale_options").getJSONArray("open_house")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONObject("sale_options").getJSONArray("transportation_options")) { jObj -> SearchOption(jObj) } },
                runCatching { SiteOptions(json.getJSONObject("site_options")) }.getOrDefault(SiteOptions())
            )
    }

    data class RentalSearchOptions (
        val buildingAmenities: List<SearchOption> = listOf(),
        val listingAmenities: List<SearchOption> = listOf(),
        val highlightedBuildingAmenities: List<SearchOption> = listOf(),
        val highlightedListingAmenities: List<SearchOption> = listOf(),
        val amenitiesHelperText: List<SearchOptionWithHelperText> = listOf(),
        val baths: List<SearchOption> = listOf(),
        val beds: List<SearchOption> = listOf(),
        val listed: List<SearchOption> = listOf(),
        val newDevelopment: List<SearchOption> = listOf(),
        val preWar: List<SearchOption> = listOf(),
        val price: List<SearchOption> = listOf(),
        val sqft: List<SearchOption> = listOf(),
        val statuses: List<SettingStatus> = listOf(),
        val unitTypes: List<SearchOption> = listOf(),
        val areasJson: JSONArray = JSONArray()
    ) {
        /**
         * The first six lists and the unit types are wrapped in tryParseListOrEmpty. Beds, listed,
         * new_developments, pre_war, price, sqft and status use getJSONArray directly, and it
         * throws JSONException when a key is missing. Such a throw escapes this constructor, and
         * inside SearchOptions(json) the whole rental block then becomes RentalSearchOptions()
         * with every list empty. A missing area array becomes an empty JSONArray instead.
         */
        constructor(json: JSONObject):
            this(
                tryParseListOrEmpty { parseList(json.getJSONObject("dict_amenities").getJSONArray("building")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONObject("dict_amenities").getJSONArray("listing")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_highlighted_building_amenities")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_highlighted_unit_amenities")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_amenities_helper_text")) { jObj -> SearchOptionWithHelperText(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_baths")) { jObj -> SearchOption(jObj) } },
                parseList(json.getJSONArray("beds")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("listed")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("new_developments")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("pre_war")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("price")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("sqft")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("status")) { jObj -> SettingStatus(jObj) },
                tryParseListOrEmpty { parseList(json.getJSONArray("rental_unit_type")) { jObj -> SearchOption(jObj) } },
                json.optJSONArray("area") ?: JSONArray()
            )
    }

    data class SaleSearchOptions (
        val buildingAmenities: List<SearchOption> = listOf(),
        val listingAmenities: List<SearchOption> = listOf(),
        val highlightedBuildingAmenities: List<SearchOption> = listOf(),
        val highlightedListingAmenities: List<SearchOption> = listOf(),
        val amenitiesHelperText: List<SearchOptionWithHelperText> = listOf(),
        val baths: List<SearchOption> = listOf(),
        val beds: List<SearchOption> = listOf(),
        val listed: List<SearchOption> = listOf(),
        val newDevelopment: List<SearchOption> = listOf(),
        val ppsf: List<SearchOption> = listOf(),
        val preWar: List<SearchOption> = listOf(),
        val price: List<SearchOption> = listOf(),
        val sqft: List<SearchOption> = listOf(),
        val statuses: List<SettingStatus> = listOf(),
        val taxAndMaintenanceAmounts: List<SearchOption> = listOf(),
        val unitTypes: List<SearchOption> = listOf(),
        val areasJson: JSONArray = JSONArray(),
        val mortgageRatesJson: JSONObject = JSONObject()
    ) {
        /**
         * Follows the same pattern as the rental parser, adding ppsf, maintenance and
         * mortgage_rates as required keys. A missing mortgage_rates object throws here, and
         * SearchOptions(json) then falls back to an all-default SaleSearchOptions.
         */
        constructor(json: JSONObject):
            this(
                tryParseListOrEmpty { parseList(json.getJSONObject("dict_amenities").getJSONArray("building")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONObject("dict_amenities").getJSONArray("listing")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_highlighted_building_amenities")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_highlighted_unit_amenities")) { jObj -> SearchOption(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_amenities_helper_text")) { jObj -> SearchOptionWithHelperText(jObj) } },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_baths")) { jObj -> SearchOption(jObj) } },
                parseList(json.getJSONArray("beds")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("listed")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("new_developments")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("ppsf")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("pre_war")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("price")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("sqft")) { jObj -> SearchOption(jObj)},
                parseList(json.getJSONArray("status")) { jObj -> SettingStatus(jObj) },
                parseList(json.getJSONArray("maintenance")) { jObj -> SearchOption(jObj) },
                tryParseListOrEmpty { parseList(json.getJSONArray("v202101_type")) { jObj -> SearchOption(jObj) } },
                json.optJSONArray("area") ?: JSONArray(),
                json.getJSONObject("mortgage_rates")
            )
    }

    data class SearchOption (
        val label: String,
        val value: String
    ) {
        /**
         * The JSON key text maps to label. getString throws if either key is absent, which fails
         * the enclosing list parse.
         */
        constructor(json: JSONObject):
            this(
                json.getString("text"),
                json.getString("value")
            )
    }

    data class SearchOptionWithHelperText (
        val label: String,
        val value: String,
        val helperText: String
    ) {
        /**
         * All three keys are required; helper_text becomes helperText.
         */
        constructor(json: JSONObject):
            this(
                json.getString("text"),
                json.getString("value"),
                json.getString("helper_text")
            )
    }

    data class SiteOptions (
        val name: String = "",
        val pointsJson: JSONArray = JSONArray()
    ) {
        /**
         * Both fields use opt lookups, so a site_options object with missing keys still parses,
         * giving an empty name or an empty points array.
         */
        constructor(json: JSONObject):
            this(
                json.optString("name"),
                json.optJSONArray("points") ?: JSONArray()
            )
    }

    data class SettingAmenityGroup (
        val amenities: List<SettingAmenity>,
        val title: String
    ) {
        /**
         * The title is always empty when built from JSON, since the array holds only the amenity
         * entries.
         */
        constructor(json: JSONArray):
            this(parseList(json) { jObj -> SettingAmenity(jObj) }, "")
    }

    data class SettingAmenity (
        val id: String,
        val title: String,
        val subitems: List<SettingAmenity>
    ) {
        /**
         * The value key becomes id and text becomes title, the reverse of SearchOption's order.
         * subitems is always empty from JSON.
         */
        constructor(json: JSONObject):
            this(
                json.getString("value"),
                json.getString("text"),
                listOf()
            )
    }

    data class SettingStatus (
        val id: String,
        val title: String
    ) {
        /**
         * Uses the same key mapping as SettingAmenity: value becomes id and text becomes title,
         * both required.
         */
        constructor(json: JSONObject):
            this(
                json.getString("value"),
                json.getString("text")
            )
    }

    /**
     * Only the five constructor properties take part in equals, hashCode, toString and copy. The
     * tree links declared in the body do not, and a copy starts with no parent and empty lists.
     */
    data class Area(
        val id: Int,
        val level: Int,
        val name: String,
        val parentId: Int,
        val boundaryEncodedPoints: String
    ) {
        /**
         * Starts null, and borough depends on it being set to climb the tree.
         */
        var parentArea: Area? = null
        val children: MutableList<Area> = mutableListOf()
        val relatedAreas: MutableList<Area> = mutableListOf()

        /**
         * Only value is required. A missing indent or parent gives 0, and a missing text or
         * boundary gives an empty string.
         */
        constructor(json: JSONObject) : this(
            json.getInt("value"),
            json.optInt("indent"),
            json.optString("text"),
            json.optInt("parent"),
            json.optString("boundary_encoded_points_string")
        )

        /**
         * A non-numeric id becomes -1, a null parent_id becomes -1 and a missing boundary becomes
         * an empty string. The JSON constructor uses 0 for a missing parent, so the two sources
         * mark "no parent" differently.
         */
        constructor(area: GetAreasQuery.Area) : this(
            area.id.toIntOrNull() ?: -1,
            area.level,
            area.name,
            area.parent_id ?: -1,
            area.map_coordinates?.encoded_boundary ?: ""
        )

        /**
         * Copies the stored entity field for field; as with the other constructors, tree links are
         * not restored.
         */
        constructor(area: AreaEntity) : this(
            area.id,
            area.level,
            area.name,
            area.parentId,
            area.boundaryEncodedPoints
        )

        // Walks up the parent chain to the level-1 ancestor
        val borough: Area?
            get() {
                // For example, a level-3 area whose parent is level 2 and whose grandparent is
                // level 1 returns the grandparent. An area that is already level 1 returns itself.
                var current: Area? = this
                while (current != null) {
                    if (current.level == 1) return current
                    // Hitting a level below 1 means no borough lies above this point, so the walk
                    // stops with null.
                    if (current.level < 1) return null
                    current = current.parentArea
                }
                // Reached when the parent chain ends before any level-1 area is found.
                return null
            }
    }

    companion object {
        /**
         * Seven days is 604,800,000 ms after conversion in loadAreas.
         */
        private const val AREA_LOADING_INTERVAL_DAYS = 7L
    }
}
