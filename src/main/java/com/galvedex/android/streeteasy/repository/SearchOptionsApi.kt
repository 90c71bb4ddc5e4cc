/*
 * Models the search filter options (amenities, statuses, price and size ranges, unit types, site
 * data) and defines the two suspend calls that fetch them. Every model can be built from a typed
 * GraphQL query result or from an org.json object. SearchOptions is the root: its constructors
 * hand each sub-object to the matching constructor of RentalSearchOptions, SaleSearchOptions,
 * SearchOption and SiteOptions. The JSON constructors split keys into optional ones, which are
 * wrapped in try/catch and fall back to empty lists, and required ones, whose JSONException
 * reaches the caller or the try block around the enclosing field.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.SearchOptionsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingStatusFragment
import com.galvedex.android.streeteasy.utility.ApiResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * Callers get typed results from searchOptions() and an unparsed JSONObject from
 * searchOptionsV4(); the nested data classes are the shapes both paths produce.
 */
interface SearchOptionsApi {
    /**
     * Every field has an empty default, so SearchOptions() is a valid "nothing loaded" value and a
     * fallback for sections that cannot be built.
     */
    data class SearchOptions(
        val buildingAmenityGroups: List<SettingAmenityGroup> = emptyList(),
        val listingAmenityGroups: List<SettingAmenityGroup> = emptyList(),
        val rentalSearchOptions: RentalSearchOptions = RentalSearchOptions(),
        val saleSearchOptions: SaleSearchOptions = SaleSearchOptions(),
        val openHouseSearchOptions: List<SearchOption> = emptyList(),
        val transportationSearchOptions: List<SearchOption> = emptyList(),
        val siteOptions: SiteOptions = SiteOptions()
    ) {
        /**
         * The GraphQL query supplies no site data, so siteOptions is always an empty SiteOptions
         * here, with name "" and no points.
         */
        constructor(searchOptions: SearchOptionsQuery.Search_options) : this(
            buildingAmenityGroups = searchOptions.building_amenity_groups.map { SettingAmenityGroup(it.settingAmenityGroupFragment) },
            listingAmenityGroups = searchOptions.listing_amenity_groups.map { SettingAmenityGroup(it.settingAmenityGroupFragment) },
            rentalSearchOptions = RentalSearchOptions(searchOptions.rental_search_options),
            saleSearchOptions = SaleSearchOptions(searchOptions.sale_search_options),
            openHouseSearchOptions = searchOptions.open_house_search_options.map { SearchOption(it.searchOptionFragment) },
            transportationSearchOptions = searchOptions.transportation_options.map { SearchOption(it.searchOptionFragment) },
            siteOptions = SiteOptions()
        )
        /**
         * The amenity groups are always empty on this path. A missing or malformed rental_options
         * or sale_options yields a default RentalSearchOptions or SaleSearchOptions instead of
         * failing. site_options is not guarded, so a missing key makes this constructor throw.
         */
        constructor(jsonObject: JSONObject)
            :this(
                buildingAmenityGroups = emptyList(),
                listingAmenityGroups = emptyList(),
                rentalSearchOptions = try { RentalSearchOptions(jsonObject.getJSONObject("rental_options")) } catch (e:Exception) { RentalSearchOptions() },
                saleSearchOptions = try {SaleSearchOptions(jsonObject.getJSONObject("sale_options")) } catch (e:Exception) { SaleSearchOptions() },
                openHouseSearchOptions = try {
                    // Open house options are read from inside sale_options, not from the top
                    // level. One bad entry, such as a non-object element or an entry lacking
                    // "text", empties the whole list rather than dropping only that entry.
                    jsonObject.getJSONObject("sale_options").getJSONArray("open_house").let { ja ->
                        Array(ja.length()) { ja.getJSONObject(it) }
                            .map {
                            SearchOption(it)
                        }
                    }
                } catch (e:Exception) { emptyList() },
                transportationSearchOptions = try {
                    // Transportation options also live under sale_options and follow the same
                    // all-or-nothing rule as the open house list above.
                    jsonObject.getJSONObject("sale_options").getJSONArray("transportation_options").let { ja ->
                        Array(ja.length()) { ja.getJSONObject(it) }
                            .map {
                            SearchOption(it)
                        }
                    }
                } catch (e:Exception) { emptyList() },
                siteOptions = SiteOptions(jsonObject.getJSONObject("site_options"))
                )
    }

    /**
     * A titled group of amenities; each amenity may carry its own subitems.
     */
    data class SettingAmenityGroup(
        val amenities: List<SettingAmenity>,
        val title: String
    ) {
        constructor(settingAmenityGroup: SettingAmenityGroupFragment) : this(
            amenities = settingAmenityGroup.amenities.map { SettingAmenity(it) },
            title = settingAmenityGroup.title
        )
        /**
         * The JSON form has no title, so the title is always "". Nothing here catches errors: a
         * non-object element, or an element missing "value" or "text", throws out of this
         * constructor.
         */
        constructor(jsonArray: JSONArray) : this(
            amenities = Array(jsonArray.length()) { jsonArray.getJSONObject(it) }.map {
                SettingAmenity(it)
            },
            title = ""
        )
    }

    /**
     * An amenity is recursive through subitems, but the constructors below only ever build two
     * levels.
     */
    data class SettingAmenity(
        val id: String,
        val title: String,
        val subitems: List<SettingAmenity>
    ) {
        /**
         * Top-level amenities keep their subitems by mapping each one through the Subitem
         * constructor below.
         */
        constructor(settingAmenity: SettingAmenityGroupFragment.Amenity) : this(
            id = settingAmenity.id,
            title = settingAmenity.title,
            subitems = settingAmenity.subitems.map { SettingAmenity(it) }
        )
        /**
         * Subitems get an empty subitems list, so the nesting stops at the second level.
         */
        constructor(subitem: SettingAmenityGroupFragment.Subitem) : this(
            id = subitem.id,
            title = subitem.title,
            subitems = listOf()
        )
        /**
         * "value" becomes id and "text" becomes title; getString throws if either key is absent.
         */
        constructor(jsonObject: JSONObject) : this(
            id = jsonObject.getString("value"),
            title = jsonObject.getString("text"),
            subitems = listOf(),
        )
    }

    /**
     * A listing status choice shown as a filter, such as an entry from the "status" array in the
     * JSON.
     */
    data class SettingStatus(
        val id: String,
        val title: String
    ) {
        constructor(settingStatus: SettingStatusFragment) : this(
            id = settingStatus.id,
            title = settingStatus.title
        )
        /**
         * Uses the same "value"/"text" key pair as SearchOption and SettingAmenity, so an entry
         * missing either key throws.
         */
        constructor(jsonObject: JSONObject) : this(
            id = jsonObject.getString("value"),
            title = jsonObject.getString("text")
        )
    }

    /**
     * A searchable area with only its child ids kept, not the child objects.
     */
    data class Area(
        val id: String,
        val children: List<String>?,
        val isRentalOnly: Boolean,
        val level: Int,
        val name: String,
        val encodedBoundaries: String?
    ) {
        /**
         * children stays null when the query returns none, which differs from an empty list.
         * encodedBoundaries is null whenever map_coordinates is null.
         */
        constructor(area: SearchOptionsQuery.Area) : this(
            id = area.id,
            children = area.children?.map { it.id },
            isRentalOnly = area.is_rental_only,
            level = area.level,
            name = area.name,
            encodedBoundaries = area.map_coordinates?.encoded_boundary
        )

    }

    /**
     * A label/value pair for one filter choice; value is the string placed in the search query.
     */
    data class SearchOption(
        val label: String,
        val value: String
    ) {
        /**
         * The value comes from query_builder_value, not from a field named value.
         */
        constructor(searchOption: SearchOptionFragment) : this(
            label = searchOption.label,
            value = searchOption.query_builder_value
        )
        /**
         * JSON "text" maps to label and "value" to value; both keys are required.
         */
        constructor(jsonObject: JSONObject) : this(
            label = jsonObject.getString("text"),
            value = jsonObject.getString("value")
        )
    }

    /**
     * Like SearchOption, but with an extra helper string; it is only built from JSON.
     */
    data class SearchOptionWithHelperText(
        val label: String,
        val value: String,
        val helperText: String
    ) {
        /**
         * helper_text is required as well, so an entry without it throws. Inside the rental and
         * sale parsers that empties the whole amenitiesHelperText list.
         */
        constructor(jsonObject: JSONObject) : this(
            label = jsonObject.getString("text"),
            value = jsonObject.getString("value"),
            helperText = jsonObject.getString("helper_text")
        )
    }

    /**
     * The filter choices for rentals. areasJson keeps the raw "area" array unparsed; the Area
     * class is built only from the GraphQL type.
     */
    data class RentalSearchOptions(
        val buildingAmenities: List<SearchOption> = emptyList(),
        val listingAmenities: List<SearchOption> = emptyList(),
        val highlightedBuildingAmenities: List<SearchOption> = emptyList(),
        val highlightedListingAmenities: List<SearchOption> = emptyList(),
        val amenitiesHelperText: List<SearchOptionWithHelperText> = emptyList(),
        val baths: List<SearchOption> = emptyList(),
        val beds: List<SearchOption> = emptyList(),
        val listed: List<SearchOption> = emptyList(),
        val newDevelopment: List<SearchOption> = emptyList(),
        val preWar: List<SearchOption> = emptyList(),
        val price: List<SearchOption> = emptyList(),
        val sqft: List<SearchOption> = emptyList(),
        val statuses: List<SettingStatus> = emptyList(),
        val unitTypes: List<SearchOption> = emptyList(),
        val areasJson: JSONArray = JSONArray()
    ) {
        /**
         * The GraphQL path fills only the listed fields. Building and listing amenities, the
         * highlighted lists, helper texts and price stay empty, and areasJson is a new empty
         * array.
         */
        constructor(options: SearchOptionsQuery.Rental_search_options) : this(
            baths = options.baths.map { SearchOption(it.searchOptionFragment) },
            beds = options.beds.map { SearchOption(it.searchOptionFragment) },
            listed = options.listed.map { SearchOption(it.searchOptionFragment) },
            newDevelopment = options.new_development.map { SearchOption(it.searchOptionFragment) },
            preWar = options.pre_war.map { SearchOption(it.searchOptionFragment) },
            sqft = options.sqft.map { SearchOption(it.searchOptionFragment) },
            statuses = options.statuses.map { SettingStatus(it.settingStatusFragment) },
            unitTypes =  options.unit_types.map { SearchOption(it.searchOptionFragment) },
            areasJson = JSONArray()
        )
        /**
         * Keys wrapped in try fall back to empty lists. beds, listed, new_developments, pre_war,
         * price, sqft and status are required. For example, if "sqft" is missing the exception
         * escapes, and SearchOptions(JSONObject) replaces the entire RentalSearchOptions with the
         * default, discarding the valid beds too.
         */
        constructor(jsonObject: JSONObject)
        :this(
            buildingAmenities = try {
                // Amenities are nested one level down, under dict_amenities.building and
                // dict_amenities.listing.
                jsonObject.getJSONObject("dict_amenities").getJSONArray("building").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) {emptyList()},
            listingAmenities = try {
                jsonObject.getJSONObject("dict_amenities").getJSONArray("listing").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) {emptyList()},
            highlightedBuildingAmenities = try {
                // The highlighted lists and the helper texts use v202101_-prefixed top-level keys,
                // not dict_amenities.
                jsonObject.getJSONArray("v202101_highlighted_building_amenities").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) {emptyList()},
            highlightedListingAmenities = try {
                jsonObject.getJSONArray("v202101_highlighted_unit_amenities").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) {emptyList()},
            amenitiesHelperText = try {
                jsonObject.getJSONArray("v202101_amenities_helper_text").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOptionWithHelperText(it) }
                }
            } catch(e: Exception) {emptyList()},
            baths = try {
                // Bath choices are read from "v202101_baths", while bed choices use the plain
                // "beds" key below.
                jsonObject.getJSONArray("v202101_baths").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) {emptyList()},
            beds = jsonObject.getJSONArray("beds").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            listed = jsonObject.getJSONArray("listed").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            newDevelopment = jsonObject.getJSONArray("new_developments").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            preWar = jsonObject.getJSONArray("pre_war").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            price = jsonObject.getJSONArray("price").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } },
            sqft = jsonObject.getJSONArray("sqft").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } },
            statuses = jsonObject.getJSONArray("status").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SettingStatus(it) } },
            unitTypes = try {
                // Rental unit types come from "rental_unit_type"; the sale parser reads
                // "v202101_type" instead.
                jsonObject.getJSONArray("rental_unit_type").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } }
            } catch(e:Exception) { emptyList() },
            areasJson = jsonObject.optJSONArray("area") ?: JSONArray()
        )
    }

    /**
     * The sale counterpart of RentalSearchOptions, adding price per square foot, tax and
     * maintenance amounts, and the raw mortgage rate object.
     */
    data class SaleSearchOptions(
        val buildingAmenities: List<SearchOption> = emptyList(),
        val listingAmenities: List<SearchOption> = emptyList(),
        val highlightedBuildingAmenities: List<SearchOption> = emptyList(),
        val highlightedListingAmenities: List<SearchOption> = emptyList(),
        val amenitiesHelperText: List<SearchOptionWithHelperText> = emptyList(),
        val baths: List<SearchOption> = emptyList(),
        val beds: List<SearchOption> = emptyList(),
        val listed: List<SearchOption> = emptyList(),
        val newDevelopment: List<SearchOption> = emptyList(),
        val ppsf: List<SearchOption> = emptyList(),
        val preWar: List<SearchOption> = emptyList(),
        val price: List<SearchOption> = emptyList(),
        val sqft: List<SearchOption> = emptyList(),
        val statuses: List<SettingStatus> = emptyList(),
        val taxAndMaintenanceAmounts: List<SearchOption> = emptyList(),
        val unitTypes: List<SearchOption> = emptyList(),
        val areasJson: JSONArray = JSONArray(),
        val mortgageRatesJson: JSONObject = JSONObject()
    ) {
        /**
         * The GraphQL path fills tax and maintenance amounts but leaves ppsf, price, every amenity
         * list and the helper texts empty, with empty areas and mortgage rates.
         */
        constructor(options: SearchOptionsQuery.Sale_search_options) : this(
            baths = options.baths.map { SearchOption(it.searchOptionFragment) },
            beds = options.beds.map { SearchOption(it.searchOptionFragment) },
            listed = options.listed.map { SearchOption(it.searchOptionFragment) },
            newDevelopment = options.new_development.map { SearchOption(it.searchOptionFragment) },
            preWar = options.pre_war.map { SearchOption(it.searchOptionFragment) },
            sqft = options.sqft.map { SearchOption(it.searchOptionFragment) },
            statuses = options.statuses.map { SettingStatus(it.settingStatusFragment) },
            taxAndMaintenanceAmounts = options.tax_and_maintenance_amounts.map { SearchOption(it.searchOptionFragment) },
            unitTypes = options.unit_types.map { SearchOption(it.searchOptionFragment) },
            areasJson = JSONArray(),
            mortgageRatesJson = JSONObject()
        )
        /**
         * Uses the same guarded and required split as the rental parser, with ppsf, maintenance
         * and mortgage_rates also required, so a missing one replaces the whole sale section with
         * defaults.
         */
        constructor(jsonObject: JSONObject)
        :this(
            buildingAmenities = try {
                jsonObject.getJSONObject("dict_amenities").getJSONArray("building").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) { emptyList() },
            listingAmenities = try {
                jsonObject.getJSONObject("dict_amenities").getJSONArray("listing").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) { emptyList() },
            highlightedBuildingAmenities = try {
                jsonObject.getJSONArray("v202101_highlighted_building_amenities").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) { emptyList() },
            highlightedListingAmenities = try {
                jsonObject.getJSONArray("v202101_highlighted_unit_amenities").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) { emptyList() },
            amenitiesHelperText = try {
                jsonObject.getJSONArray("v202101_amenities_helper_text").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOptionWithHelperText(it) }
                }
            } catch(e: Exception) { emptyList() },
            baths = try {
                jsonObject.getJSONArray("v202101_baths").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) { emptyList() },
            beds = jsonObject.getJSONArray("beds").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            listed = jsonObject.getJSONArray("listed").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            newDevelopment = jsonObject.getJSONArray("new_developments").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            ppsf = jsonObject.getJSONArray("ppsf").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } },
            preWar = jsonObject.getJSONArray("pre_war").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
            },
            price = jsonObject.getJSONArray("price").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } },
            sqft = jsonObject.getJSONArray("sqft").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } },
            statuses = jsonObject.getJSONArray("status").let { ja ->
                Array(ja.length()){ja.getJSONObject(it)}.map { SettingStatus(it) }
            },
            taxAndMaintenanceAmounts = jsonObject.getJSONArray("maintenance").let { ja -> Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) } },
            unitTypes = try {
                // Sale unit types are read from "v202101_type" and fall back to empty on any
                // failure.
                jsonObject.getJSONArray("v202101_type").let { ja ->
                    Array(ja.length()){ja.getJSONObject(it)}.map { SearchOption(it) }
                }
            } catch(e: Exception) { emptyList() },
            areasJson = jsonObject.optJSONArray("area") ?: JSONArray(),
            mortgageRatesJson = jsonObject.getJSONObject("mortgage_rates")
        )
    }

    /**
     * Site level data: a name and a raw JSON array of points, both empty by default.
     */
    data class SiteOptions(
        val name: String = "",
        val pointsJson: JSONArray = JSONArray()
    ) {
        /**
         * Both keys are optional: optString gives "" for a missing name, and a missing or
         * non-array "points" gives an empty array, so this constructor does not throw on absent
         * keys.
         */
        constructor(jsonObject: JSONObject)
        :this(
            name = jsonObject.optString("name"),
            pointsJson = jsonObject.optJSONArray("points") ?: JSONArray()
        )
    }

    // Get Search Options
    suspend fun searchOptions(): ApiResult<SearchOptions>

    /**
     * Returns the response as a raw JSONObject instead of parsed SearchOptions, so turning it into
     * models is left to the caller.
     */
    suspend fun searchOptionsV4(): ApiResult<JSONObject>
}
