package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.SearchOptionsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingCommissionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingCommissionFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingStatusFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingStatusFragmentImpl_ResponseAdapter

object SearchOptionsQuery_ResponseAdapter {
    /**
     * @nodoc
     */
    object Area : b_2<SearchOptionsQuery.Area> {
        /**
         * The order here has to match the branch numbers in fromJson: "__typename" is 0 and
         * "map_coordinates" is 6.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "children", "is_rental_only", "level", "name",
                "map_coordinates")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Area {
            var __typename: String? = null
            var id: String? = null
            var children: List<SearchOptionsQuery.Child>? = null
            var is_rental_only: kotlin.Boolean? = null
            var level: kotlin.Int? = null
            var name: String? = null
            var map_coordinates: SearchOptionsQuery.Map_coordinates? = null
            loop@ while(true) {
                // G0 returns the position of the current key in RESPONSE_NAMES. Any other value
                // ends the loop, so reordering RESPONSE_NAMES without renumbering the branches
                // would send values into the wrong variables.
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> id = d_2.a.fromJson(reader,
                            customScalarAdapters)
                    // Built from the inside out: Child is wrapped by d_2.d, then d_2.a for the
                    // list, then d_2.b for the list itself. The result is kept nullable, which
                    // matches the plain `children` in the constructor while other fields use `!!`.
                    2 -> children = d_2.b(d_2.a(d_2.d(Child))).fromJson(reader, customScalarAdapters)
                    3 -> is_rental_only = d_2.f.fromJson(reader, customScalarAdapters)
                    4 -> level = d_2.b.fromJson(reader, customScalarAdapters)
                    5 -> name = d_2.a.fromJson(reader,
                            customScalarAdapters)
                    // map_coordinates is read nullable. A JSON null or a missing key leaves it
                    // null without an error.
                    6 -> map_coordinates = d_2.b(d_2.d(Map_coordinates)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fields with `!!` throw NullPointerException when the key was absent or null in the
            // response. `children` and `map_coordinates` may stay null.
            return SearchOptionsQuery.Area(
                    __typename = __typename!!,
                    id = id!!,
                    children = children,
                    is_rental_only = is_rental_only!!,
                    level = level!!,
                    name = name!!,
                    map_coordinates = map_coordinates
            )
        }

        /**
         * Keys are written in the same order as RESPONSE_NAMES, and nullable fields are written
         * even when they are null.
         */
        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Area
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("id")
            d_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.T0("children")
            d_2.b(d_2.a(d_2.d(Child))).toJson(writer,
                    customScalarAdapters, value.children)
            writer.T0("is_rental_only")
            d_2.f.toJson(writer, customScalarAdapters, value.is_rental_only)
            writer.T0("level")
            d_2.b.toJson(writer, customScalarAdapters, value.level)
            writer.T0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.T0("map_coordinates")
            d_2.b(d_2.d(Map_coordinates)).toJson(writer, customScalarAdapters, value.map_coordinates)
        }
    }

    /**
     * @nodoc
     */
    object Child : b_2<SearchOptionsQuery.Child> {
        /**
         * 0 is "__typename" and 1 is "id", matching the branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")


        /**
         * Both fields are required; a child without "id" throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Child {
            var __typename: String? = null
            var id: String? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> id = d_2.a.fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            return SearchOptionsQuery.Child(
                    __typename = __typename!!,
                    id = id!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Child
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("id")
            d_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * @nodoc
     */
    object Map_coordinates : b_2<SearchOptionsQuery.Map_coordinates> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "encoded_boundary")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Map_coordinates {
            var __typename: String? = null
            var encoded_boundary: String? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    // encoded_boundary uses d_2.i rather than d_2.a, which is used for the
                    // non-null strings. It can remain null, and the constructor passes it through
                    // without `!!`.
                    1 -> encoded_boundary = d_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only "__typename" is required here. An object without "encoded_boundary" still
            // parses.
            return SearchOptionsQuery.Map_coordinates(
                    __typename = __typename!!,
                    encoded_boundary = encoded_boundary
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Map_coordinates
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("encoded_boundary")
            d_2.i.toJson(writer, customScalarAdapters, value.encoded_boundary)
        }
    }

    /**
     * @nodoc
     */
    object Data : b_2<SearchOptionsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("areas", "search_options")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Data {
            var areas: List<SearchOptionsQuery.Area>? = null
            var search_options: SearchOptionsQuery.Search_options? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    // Each element of areas goes through d_2.d(Area), and the list as a whole uses
                    // d_2.a with no d_2.b wrapper. The `!!` below then makes a missing "areas" key
                    // fail.
                    0 -> areas = d_2.a(d_2.d(Area)).fromJson(reader, customScalarAdapters)
                    1 -> search_options = d_2.d(Search_options).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both top-level fields are required. A response without "areas" or "search_options"
            // throws here.
            return SearchOptionsQuery.Data(
                    areas = areas!!,
                    search_options = search_options!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Data
        ) {
            writer.T0("areas")
            // The list adapter is written through `.b(...)` rather than `toJson`, while single
            // fields in this file use `toJson`. Every list field in this file follows the same
            // pattern.
            d_2.a(d_2.d(Area)).b(writer, customScalarAdapters, value.areas)

            writer.T0("search_options")
            d_2.d(Search_options).toJson(writer, customScalarAdapters, value.search_options)
        }
    }

    /**
     * @nodoc
     */
    object Search_options : b_2<SearchOptionsQuery.Search_options> {
        /**
         * Index order has to match the branches 0 to 6 in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "building_amenity_groups",
                "listing_amenity_groups", "rental_search_options", "sale_search_options",
                "open_house_search_options", "transportation_options")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Search_options {
            var __typename: String? = null
            var building_amenity_groups: List<SearchOptionsQuery.Building_amenity_group>? = null
            var listing_amenity_groups: List<SearchOptionsQuery.Listing_amenity_group>? = null
            var rental_search_options: SearchOptionsQuery.Rental_search_options? = null
            var sale_search_options: SearchOptionsQuery.Sale_search_options? = null
            var open_house_search_options: List<SearchOptionsQuery.Open_house_search_option>? = null
            var transportation_options: List<SearchOptionsQuery.Transportation_option>? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    // Each list element is read through d_2.c with `true`, the form used for every
                    // list item that carries a fragment below. Those item adapters rewind the
                    // reader, and `true` is passed in every such case.
                    1 -> building_amenity_groups = d_2.a(d_2.c(Building_amenity_group, true)).fromJson(reader,
                            customScalarAdapters)
                    2 -> listing_amenity_groups = d_2.a(d_2.c(Listing_amenity_group, true))
                            .fromJson(reader, customScalarAdapters)
                    3 -> rental_search_options = d_2.d(Rental_search_options).fromJson(reader,
                            customScalarAdapters)
                    4 -> sale_search_options = d_2.d(Sale_search_options).fromJson(reader,
                            customScalarAdapters)
                    5 -> open_house_search_options =
                            d_2.a(d_2.c(Open_house_search_option, true)).fromJson(reader, customScalarAdapters)
                    6 -> transportation_options = d_2.a(d_2.c(Transportation_option, true))
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All seven fields are required. An empty JSON list passes, but a missing or null list
            // throws NullPointerException.
            return SearchOptionsQuery.Search_options(
                    __typename = __typename!!,
                    building_amenity_groups = building_amenity_groups!!,
                    listing_amenity_groups = listing_amenity_groups!!,
                    rental_search_options = rental_search_options!!,
                    sale_search_options = sale_search_options!!,
                    open_house_search_options = open_house_search_options!!,
                    transportation_options = transportation_options!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Search_options
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("building_amenity_groups")
            d_2.a(d_2.c(Building_amenity_group, true)).b(writer,
                    customScalarAdapters, value.building_amenity_groups)
            writer.T0("listing_amenity_groups")
            d_2.a(d_2.c(Listing_amenity_group,
                    true)).b(writer, customScalarAdapters, value.listing_amenity_groups)
            writer.T0("rental_search_options")
            d_2.d(Rental_search_options).toJson(writer, customScalarAdapters, value.rental_search_options)
            writer.T0("sale_search_options")
            d_2.d(Sale_search_options).toJson(writer, customScalarAdapters, value.sale_search_options)
            writer.T0("open_house_search_options")
            d_2.a(d_2.c(Open_house_search_option,
                    true)).b(writer, customScalarAdapters, value.open_house_search_options)
            writer.T0("transportation_options")
            d_2.a(d_2.c(Transportation_option,
                    true)).b(writer, customScalarAdapters, value.transportation_options)
        }
    }

    /**
     * @nodoc
     */
    object Building_amenity_group : b_2<SearchOptionsQuery.Building_amenity_group> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * The loop only pulls "__typename" and then stops at the first other key. The rest of the
         * object is left for SettingAmenityGroupFragment, which reads after the rewind below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Building_amenity_group {
            var __typename: String? = null
            var settingAmenityGroupFragment: SettingAmenityGroupFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // reader.H0() rewinds the reader to the start of this object, so the fragment adapter
            // reads the same fields again from the beginning, including "__typename". Without the
            // rewind the fragment would start where the loop stopped and find none of its fields.
            reader.H0()
            settingAmenityGroupFragment =
                    SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Building_amenity_group(
                    __typename = __typename!!,
                    settingAmenityGroupFragment = settingAmenityGroupFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Building_amenity_group
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No key is written before the fragment. Its fields go flat into the same object as
            // "__typename", which mirrors how fromJson reads them back from one object.
            SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.toJson(writer, customScalarAdapters, value.settingAmenityGroupFragment)
        }
    }

    /**
     * @nodoc
     */
    object Listing_amenity_group : b_2<SearchOptionsQuery.Listing_amenity_group> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Listing_amenity_group {
            var __typename: String? = null
            var settingAmenityGroupFragment: SettingAmenityGroupFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinds so the amenity-group fragment reads the whole object, "__typename" included.
            reader.H0()
            settingAmenityGroupFragment =
                    SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Listing_amenity_group(
                    __typename = __typename!!,
                    settingAmenityGroupFragment = settingAmenityGroupFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Listing_amenity_group
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.toJson(writer, customScalarAdapters, value.settingAmenityGroupFragment)
        }
    }

    /**
     * @nodoc
     */
    object Rental_search_options : b_2<SearchOptionsQuery.Rental_search_options> {
        /**
         * Nine names map to branches 0 to 8. Sale_search_options uses its own, longer list with
         * separately numbered item types (Bath1 and so on).
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "baths", "beds", "listed",
                "new_development", "pre_war", "sqft", "statuses", "unit_types")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Rental_search_options {
            var __typename: String? = null
            var baths: List<SearchOptionsQuery.Bath>? = null
            var beds: List<SearchOptionsQuery.Bed>? = null
            var listed: List<SearchOptionsQuery.Listed>? = null
            var new_development: List<SearchOptionsQuery.New_development>? = null
            var pre_war: List<SearchOptionsQuery.Pre_war>? = null
            var sqft: List<SearchOptionsQuery.Sqft>? = null
            var statuses: List<SearchOptionsQuery.Status>? = null
            var unit_types: List<SearchOptionsQuery.Unit_type>? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> baths = d_2.a(d_2.c(Bath, true)).fromJson(reader, customScalarAdapters)
                    2 -> beds = d_2.a(d_2.c(Bed, true)).fromJson(reader, customScalarAdapters)
                    3 -> listed = d_2.a(d_2.c(Listed, true)).fromJson(reader,
                            customScalarAdapters)
                    4 -> new_development = d_2.a(d_2.c(New_development, true))
                            .fromJson(reader, customScalarAdapters)
                    5 -> pre_war = d_2.a(d_2.c(Pre_war, true)).fromJson(reader,
                            customScalarAdapters)
                    6 -> sqft = d_2.a(d_2.c(Sqft, true)).fromJson(reader,
                            customScalarAdapters)
                    7 -> statuses = d_2.a(d_2.c(Status, true)).fromJson(reader,
                            customScalarAdapters)
                    8 -> unit_types = d_2.a(d_2.c(Unit_type, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every list is required here, just as in Search_options.
            return SearchOptionsQuery.Rental_search_options(
                    __typename = __typename!!,
                    baths = baths!!,
                    beds = beds!!,
                    listed = listed!!,
                    new_development = new_development!!,
                    pre_war = pre_war!!,
                    sqft = sqft!!,
                    statuses = statuses!!,
                    unit_types = unit_types!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Rental_search_options
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("baths")
            d_2.a(d_2.c(Bath, true)).b(writer,
                    customScalarAdapters, value.baths)
            writer.T0("beds")
            d_2.a(d_2.c(Bed, true)).b(writer,
                    customScalarAdapters, value.beds)
            writer.T0("listed")
            d_2.a(d_2.c(Listed, true)).b(writer, customScalarAdapters, value.listed)
            writer.T0("new_development")
            d_2.a(d_2.c(New_development, true)).b(writer,
                    customScalarAdapters, value.new_development)
            writer.T0("pre_war")
            d_2.a(d_2.c(Pre_war, true)).b(writer, customScalarAdapters, value.pre_war)
            writer.T0("sqft")
            d_2.a(d_2.c(Sqft, true)).b(writer,
                    customScalarAdapters, value.sqft)
            writer.T0("statuses")
            d_2.a(d_2.c(Status, true)).b(writer,
                    customScalarAdapters, value.statuses)
            writer.T0("unit_types")
            d_2.a(d_2.c(Unit_type, true)).b(writer,
                    customScalarAdapters, value.unit_types)
        }
    }

    /**
     * @nodoc
     */
    object Open_house_search_option : b_2<SearchOptionsQuery.Open_house_search_option> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Open_house_search_option {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinds so SearchOptionFragment re-reads this object from its first key.
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Open_house_search_option(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Open_house_search_option
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written without a wrapping key, so that fromJson can read
            // them back from the same object.
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Transportation_option : b_2<SearchOptionsQuery.Transportation_option> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Transportation_option {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Same rewind as in the other fragment holders; taking it out leaves the fragment with
            // only the trailing keys.
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Transportation_option(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Transportation_option
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Bath : b_2<SearchOptionsQuery.Bath> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Bath {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind before the fragment reads the object. The same step appears in every type
            // whose RESPONSE_NAMES holds only "__typename".
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bath(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Bath
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Bed : b_2<SearchOptionsQuery.Bed> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Bed {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bed(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Bed
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Listed : b_2<SearchOptionsQuery.Listed> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Listed {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Listed(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Listed
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object New_development : b_2<SearchOptionsQuery.New_development> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.New_development {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.New_development(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.New_development
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Pre_war : b_2<SearchOptionsQuery.Pre_war> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Pre_war {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Pre_war(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Pre_war
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Sqft : b_2<SearchOptionsQuery.Sqft> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Sqft {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Sqft(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Sqft
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Status : b_2<SearchOptionsQuery.Status> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Status {
            var __typename: String? = null
            var settingStatusFragment: SettingStatusFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Status reads SettingStatusFragment, not SearchOptionFragment, after rewinding the
            // object.
            reader.H0()
            settingStatusFragment =
                    SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Status(
                    __typename = __typename!!,
                    settingStatusFragment = settingStatusFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Status
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields share the object with "__typename", as in the other fragment
            // holders.
            SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.toJson(writer, customScalarAdapters, value.settingStatusFragment)
        }
    }

    /**
     * @nodoc
     */
    object Unit_type : b_2<SearchOptionsQuery.Unit_type> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Unit_type {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Unit_type(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Unit_type
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Sale_search_options : b_2<SearchOptionsQuery.Sale_search_options> {
        /**
         * Twelve names map to branches 0 to 11. Compared with the rental list, it adds
         * buyer_commission_amounts, commission_amounts and tax_and_maintenance_amounts, which
         * shifts every later index: for example "sqft" is 8 here but 6 in the rental list.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "baths", "beds",
                "buyer_commission_amounts", "commission_amounts", "listed", "new_development", "pre_war",
                "sqft", "statuses", "tax_and_maintenance_amounts", "unit_types")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Sale_search_options {
            var __typename: String? = null
            var baths: List<SearchOptionsQuery.Bath1>? = null
            var beds: List<SearchOptionsQuery.Bed1>? = null
            var buyer_commission_amounts: List<SearchOptionsQuery.Buyer_commission_amount>? = null
            var commission_amounts: List<SearchOptionsQuery.Commission_amount>? = null
            var listed: List<SearchOptionsQuery.Listed1>? = null
            var new_development: List<SearchOptionsQuery.New_development1>? = null
            var pre_war: List<SearchOptionsQuery.Pre_war1>? = null
            var sqft: List<SearchOptionsQuery.Sqft1>? = null
            var statuses: List<SearchOptionsQuery.Status1>? = null
            var tax_and_maintenance_amounts: List<SearchOptionsQuery.Tax_and_maintenance_amount>? = null
            var unit_types: List<SearchOptionsQuery.Unit_type1>? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> baths = d_2.a(d_2.c(Bath1, true)).fromJson(reader,
                            customScalarAdapters)
                    2 -> beds = d_2.a(d_2.c(Bed1,
                            true)).fromJson(reader, customScalarAdapters)
                    3 -> buyer_commission_amounts =
                            d_2.a(d_2.c(Buyer_commission_amount, true))
                                    .fromJson(reader, customScalarAdapters)
                    4 -> commission_amounts =
                            d_2.a(d_2.c(Commission_amount, true))
                                    .fromJson(reader, customScalarAdapters)
                    5 -> listed = d_2.a(d_2.c(Listed1, true)).fromJson(reader,
                            customScalarAdapters)
                    6 -> new_development = d_2.a(d_2.c(New_development1, true))
                            .fromJson(reader, customScalarAdapters)
                    7 -> pre_war = d_2.a(d_2.c(Pre_war1, true)).fromJson(reader,
                            customScalarAdapters)
                    8 -> sqft = d_2.a(d_2.c(Sqft1, true)).fromJson(reader,
                            customScalarAdapters)
                    9 -> statuses = d_2.a(d_2.c(Status1, true)).fromJson(reader,
                            customScalarAdapters)
                    10 -> tax_and_maintenance_amounts =
                            d_2.a(d_2.c(Tax_and_maintenance_amount, true))
                                    .fromJson(reader, customScalarAdapters)
                    11 -> unit_types = d_2.a(d_2.c(Unit_type1, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // All twelve lists are required. If any one of them is absent, the whole
            // Sale_search_options fails to parse.
            return SearchOptionsQuery.Sale_search_options(
                    __typename = __typename!!,
                    baths = baths!!,
                    beds = beds!!,
                    buyer_commission_amounts = buyer_commission_amounts!!,
                    commission_amounts = commission_amounts!!,
                    listed = listed!!,
                    new_development = new_development!!,
                    pre_war = pre_war!!,
                    sqft = sqft!!,
                    statuses = statuses!!,
                    tax_and_maintenance_amounts = tax_and_maintenance_amounts!!,
                    unit_types = unit_types!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Sale_search_options
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.T0("baths")
            d_2.a(d_2.c(Bath1, true)).b(writer,
                    customScalarAdapters, value.baths)
            writer.T0("beds")
            d_2.a(d_2.c(Bed1, true)).b(writer,
                    customScalarAdapters, value.beds)
            writer.T0("buyer_commission_amounts")
            d_2.a(d_2.c(Buyer_commission_amount, true)).b(writer,
                    customScalarAdapters, value.buyer_commission_amounts)
            writer.T0("commission_amounts")
            d_2.a(d_2.c(Commission_amount, true)).b(writer,
                    customScalarAdapters, value.commission_amounts)
            writer.T0("listed")
            d_2.a(d_2.c(Listed1, true)).b(writer,
                    customScalarAdapters, value.listed)
            writer.T0("new_development")
            d_2.a(d_2.c(New_development1, true)).b(writer,
                    customScalarAdapters, value.new_development)
            writer.T0("pre_war")
            d_2.a(d_2.c(Pre_war1, true)).b(writer, customScalarAdapters, value.pre_war)
            writer.T0("sqft")
            d_2.a(d_2.c(Sqft1,
                    true)).b(writer, customScalarAdapters, value.sqft)
            writer.T0("statuses")
            d_2.a(d_2.c(Status1, true)).b(writer, customScalarAdapters, value.statuses)
            writer.T0("tax_and_maintenance_amounts")
            d_2.a(d_2.c(Tax_and_maintenance_amount,
                    true)).b(writer, customScalarAdapters, value.tax_and_maintenance_amounts)
            writer.T0("unit_types")
            d_2.a(d_2.c(Unit_type1, true)).b(writer,
                    customScalarAdapters, value.unit_types)
        }
    }

    /**
     * @nodoc
     */
    object Bath1 : b_2<SearchOptionsQuery.Bath1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Bath1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bath1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Bath1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Bed1 : b_2<SearchOptionsQuery.Bed1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Bed1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bed1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Bed1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Buyer_commission_amount : b_2<SearchOptionsQuery.Buyer_commission_amount> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Buyer_commission_amount {
            var __typename: String? = null
            var settingCommissionFragment: SettingCommissionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The commission types read SettingCommissionFragment after the rewind.
            reader.H0()
            settingCommissionFragment =
                    SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Buyer_commission_amount(
                    __typename = __typename!!,
                    settingCommissionFragment = settingCommissionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Buyer_commission_amount
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Written flat into the current object, matching the single-object read in fromJson.
            SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.toJson(writer, customScalarAdapters, value.settingCommissionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Commission_amount : b_2<SearchOptionsQuery.Commission_amount> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Commission_amount {
            var __typename: String? = null
            var settingCommissionFragment: SettingCommissionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            settingCommissionFragment =
                    SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Commission_amount(
                    __typename = __typename!!,
                    settingCommissionFragment = settingCommissionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Commission_amount
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.toJson(writer, customScalarAdapters, value.settingCommissionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Listed1 : b_2<SearchOptionsQuery.Listed1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Listed1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Listed1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Listed1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object New_development1 : b_2<SearchOptionsQuery.New_development1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.New_development1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.New_development1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.New_development1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Pre_war1 : b_2<SearchOptionsQuery.Pre_war1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Pre_war1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Pre_war1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Pre_war1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Sqft1 : b_2<SearchOptionsQuery.Sqft1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Sqft1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Sqft1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Sqft1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Status1 : b_2<SearchOptionsQuery.Status1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Status1 {
            var __typename: String? = null
            var settingStatusFragment: SettingStatusFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Status1 also uses SettingStatusFragment, just like Status in the rental options.
            reader.H0()
            settingStatusFragment =
                    SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Status1(
                    __typename = __typename!!,
                    settingStatusFragment = settingStatusFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Status1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Flat write, matching the rewind-based read above.
            SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.toJson(writer, customScalarAdapters, value.settingStatusFragment)
        }
    }

    /**
     * @nodoc
     */
    object Tax_and_maintenance_amount : b_2<SearchOptionsQuery.Tax_and_maintenance_amount> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Tax_and_maintenance_amount {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Tax_and_maintenance_amount is read as SearchOptionFragment, not as a commission
            // fragment.
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Tax_and_maintenance_amount(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Tax_and_maintenance_amount
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Unit_type1 : b_2<SearchOptionsQuery.Unit_type1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): SearchOptionsQuery.Unit_type1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.G0(RESPONSE_NAMES)) {
                    0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            reader.H0()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Unit_type1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: y0.d_2,
                customScalarAdapters: w_2,
                value: SearchOptionsQuery.Unit_type1
        ) {
            writer.T0("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }
}
