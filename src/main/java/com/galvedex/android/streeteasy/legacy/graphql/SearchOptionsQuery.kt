/*
 * Describes a GraphQL query without variables that fetches every area and the full set of rental,
 * sale, open-house and transportation search options, and gives Apollo what it needs to send and
 * read it. The operation text, name and id come from companion constants. rootField ties the
 * top-level "data" field of QueryRoot to a selection tree kept in a separate object, and adapter
 * supplies the reader that turns the JSON response into the nested Data classes. Each nested class
 * mirrors one selection in the document. An item chosen through a fragment carries that fragment
 * as a property beside its __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SearchOptionsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingCommissionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingStatusFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.SearchOptionsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Holds no state, so equals and hashCode below treat any two instances as the same query.
 */
class SearchOptionsQuery : Query<SearchOptionsQuery.Data> {

    /**
     * The returned text contains the operation followed by all four fragment definitions, because
     * its selections spread those fragments by name and the text must define each one it uses.
     */
    override fun document(): String  = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Returns the companion constant unchanged and computes nothing from the document here.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The selection tree given here and OPERATION_DOCUMENT are separate values. Adding or removing
     * a field means changing both, along with the matching data class and response adapter.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
                name = "data",
                type = QueryRoot.type
            )
            .selections(SearchOptionsQuerySelections.__root)
            .build()

    /**
     * obj() wraps the Data response adapter so that the top-level JSON object is read into Data.
     */
    override fun adapter(): Adapter<Data> = SearchOptionsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    /**
     * Both fields are non-null, but single entries of areas may be null, so a caller iterating
     * areas must skip nulls.
     */
    data class Data(
            val areas: List<Area?>,
            val search_options: Search_options
    ) : Query.Data

    /**
     * children and map_coordinates are the only nullable properties. Each child holds just an id,
     * not a nested Area, so finding its details means matching that id against other entries of
     * areas.
     */
    data class Area(
            val __typename: String,
            val id: String,
            val children: List<Child?>?,
            val is_rental_only: Boolean,
            val level: Int,
            val name: String,
            val map_coordinates: Map_coordinates?
    )

    data class Child(
            val __typename: String,
            val id: String
    )

    /**
     * encoded_boundary is kept exactly as the server sends it and may be null even when
     * map_coordinates is present.
     */
    data class Map_coordinates(
            val __typename: String,
            val encoded_boundary: String?
    )

    /**
     * The rental and sale blocks are single non-null objects, while the amenity, open-house and
     * transportation entries are lists with nullable items.
     */
    data class Search_options(
            val __typename: String,
            val building_amenity_groups: List<Building_amenity_group?>,
            val listing_amenity_groups: List<Listing_amenity_group?>,
            val rental_search_options: Rental_search_options,
            val sale_search_options: Sale_search_options,
            val open_house_search_options: List<Open_house_search_option?>,
            val transportation_options: List<Transportation_option?>
    )

    /**
     * Has the same shape as Listing_amenity_group, but each selection path gets its own class, so
     * the two are distinct types.
     */
    data class Building_amenity_group(
            val __typename: String,
            val settingAmenityGroupFragment: SettingAmenityGroupFragment
    )

    data class Listing_amenity_group(
            val __typename: String,
            val settingAmenityGroupFragment: SettingAmenityGroupFragment
    )

    /**
     * Status entries use a different fragment from the other rental lists, so they expose an id
     * and title instead of a label and query_builder_value.
     */
    data class Rental_search_options(
            val __typename: String,
            val baths: List<Bath?>,
            val beds: List<Bed?>,
            val listed: List<Listed?>,
            val new_development: List<New_development?>,
            val pre_war: List<Pre_war?>,
            val sqft: List<Sqft?>,
            val statuses: List<Status?>,
            val unit_types: List<Unit_type?>
    )

    /**
     * Adds commission and tax-and-maintenance lists that rentals lack. The numbered classes, such
     * as Bath1, mirror their rental counterparts field for field but are separate types, so a Bath
     * cannot be passed where a Bath1 is expected.
     */
    data class Sale_search_options(
            val __typename: String,
            val baths: List<Bath1?>,
            val beds: List<Bed1?>,
            val buyer_commission_amounts: List<Buyer_commission_amount?>,
            val commission_amounts: List<Commission_amount?>,
            val listed: List<Listed1?>,
            val new_development: List<New_development1?>,
            val pre_war: List<Pre_war1?>,
            val sqft: List<Sqft1?>,
            val statuses: List<Status1?>,
            val tax_and_maintenance_amounts: List<Tax_and_maintenance_amount?>,
            val unit_types: List<Unit_type1?>
    )

    data class Open_house_search_option(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Transportation_option(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Bath(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Bed(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Listed(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class New_development(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Pre_war(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Sqft(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    /**
     * Carries SettingStatusFragment, which selects id and title, unlike the SearchOptionFragment
     * entries.
     */
    data class Status(
            val __typename: String,
            val settingStatusFragment: SettingStatusFragment
    )

    data class Unit_type(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    /**
     * Sale-side duplicate of Bath, kept separate because it sits under sale_search_options.
     */
    data class Bath1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Bed1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    /**
     * Both commission lists use SettingCommissionFragment, which selects id and title.
     */
    data class Buyer_commission_amount(
            val __typename: String,
            val settingCommissionFragment: SettingCommissionFragment
    )

    data class Commission_amount(
            val __typename: String,
            val settingCommissionFragment: SettingCommissionFragment
    )

    data class Listed1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class New_development1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Pre_war1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Sqft1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Status1(
            val __typename: String,
            val settingStatusFragment: SettingStatusFragment
    )

    /**
     * Unlike the commission lists, tax and maintenance amounts reuse SearchOptionFragment, so each
     * entry has a label and query_builder_value.
     */
    data class Tax_and_maintenance_amount(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    data class Unit_type1(
            val __typename: String,
            val searchOptionFragment: SearchOptionFragment
    )

    /**
     * Any other SearchOptionsQuery counts as equal, since no variables exist that could make two
     * instances differ.
     */
    override fun equals(other: Any?): Boolean =
        other is SearchOptionsQuery

    /**
     * Hashes the class rather than the instance, so that every equal instance shares one hash, as
     * equals requires.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        // Returned by id() exactly as written.
        const val OPERATION_ID: String = "9a38b14b661b18b9644d2433dd062db9f599d3096b258ed4ed4cdf290cdbb71b"

        // A getter that returns the same literal on each read. The operation and the fragment
        // definitions are joined by two spaces into one line.
        val OPERATION_DOCUMENT: String
            get() = "query SearchOptions { areas { __typename id children { __typename id } is_rental_only level name map_coordinates { __typename encoded_boundary } } search_options { __typename building_amenity_groups { __typename ...SettingAmenityGroupFragment } listing_amenity_groups { __typename ...SettingAmenityGroupFragment } rental_search_options { __typename baths { __typename ...SearchOptionFragment } beds { __typename ...SearchOptionFragment } listed { __typename ...SearchOptionFragment } new_development { __typename ...SearchOptionFragment } pre_war { __typename ...SearchOptionFragment } sqft { __typename ...SearchOptionFragment } statuses { __typename ...SettingStatusFragment } unit_types { __typename ...SearchOptionFragment } } sale_search_options { __typename baths { __typename ...SearchOptionFragment } beds { __typename ...SearchOptionFragment } buyer_commission_amounts { __typename ...SettingCommissionFragment } commission_amounts { __typename ...SettingCommissionFragment } listed { __typename ...SearchOptionFragment } new_development { __typename ...SearchOptionFragment } pre_war { __typename ...SearchOptionFragment } sqft { __typename ...SearchOptionFragment } statuses { __typename ...SettingStatusFragment } tax_and_maintenance_amounts { __typename ...SearchOptionFragment } unit_types { __typename ...SearchOptionFragment } } open_house_search_options { __typename ...SearchOptionFragment } transportation_options { __typename ...SearchOptionFragment } } }  fragment SettingAmenityGroupFragment on SettingAmenityGroup { __typename amenities { __typename id subitems { __typename id title } title } title }  fragment SearchOptionFragment on SearchOption { __typename label query_builder_value }  fragment SettingStatusFragment on SettingStatus { __typename id title }  fragment SettingCommissionFragment on SettingCommission { __typename id title }"

        // Matches the name that follows the query keyword in OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "SearchOptions"
    }
}
