/*
 * Converts the JSON of a SearchOptionsQuery response into its Kotlin model and back, with one
 * Adapter object per nested selection. Reading enters at Data. Data sends each "areas" entry to
 * Area, which uses Child and Map_coordinates, and sends the "search_options" object to
 * Search_options. Search_options fans out to the rental and sale option adapters and their list
 * item adapters. Every fromJson gathers fields into null locals in whatever order the keys arrive,
 * then builds the model, where `!!` throws a NullPointerException for a missing required field.
 * The item adapters that rewind the reader so a fragment adapter can reread the item are always
 * reached through obj(true).
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SearchOptionsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SearchOptionFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingAmenityGroupFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingCommissionFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingCommissionFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingStatusFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.SettingStatusFragmentImpl_ResponseAdapter

/**
 * Holds only nested adapter objects with no mutable state. Each is named after the
 * SearchOptionsQuery type it reads and writes. The numbered ones, such as Bath1, serve the sale
 * branch, while their unnumbered twins serve the rental branch.
 */
object SearchOptionsQuery_ResponseAdapter {
    /**
     * @nodoc
     */
    object Area : Adapter<SearchOptionsQuery.Area> {
        /**
         * Keys matched by selectName. A key's position in this list is its branch number in
         * fromJson, so adding or reordering keys means renumbering the when branches to match.
         * Here seven keys map to branches 0 through 6.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "children", "is_rental_only", "level", "name",
                "map_coordinates")


        /**
         * Reads one area. The obj() wrapper that Data puts around this adapter consumes the
         * opening brace before this runs and the closing brace afterwards. Keys may come in any
         * order, and a repeated key overwrites the earlier value. Five fields are required;
         * children and map_coordinates may be missing or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Area {
            // A null local means the key has not been read yet. For the two optional fields, a
            // JSON null and an absent key therefore give the same result.
            var __typename: String? = null
            var id: String? = null
            var children: List<SearchOptionsQuery.Child?>? = null
            var is_rental_only: kotlin.Boolean? = null
            var level: kotlin.Int? = null
            var name: String? = null
            var map_coordinates: SearchOptionsQuery.Map_coordinates? = null
            // Each pass reads one key. For example, for {"level": 2, "id": "a", ...} the first
            // pass takes branch 4 and the second takes branch 1. Any result outside 0 to 6 falls
            // to else and ends the loop.
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // Built from the inside out: Child is wrapped by FloatAdapter, then StringAdapter for the
                    // list, then IntAdapter for the list itself. The result is kept nullable, which
                    // matches the plain `children` in the constructor while other fields use `!!`.
                    2 -> children = Child.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // BooleanAdapter and IntAdapter expect non-null values. The locals are
                    // nullable only so that a key that never appears can be caught by `!!` when
                    // the model is built.
                    3 -> is_rental_only = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> name = StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // map_coordinates is a nullable object. A JSON null gives null; otherwise
                    // Map_coordinates reads the object's fields inside braces handled by obj().
                    6 -> map_coordinates = Map_coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Required fields are enforced here rather than while reading. If "level" never
            // appeared, level!! throws a NullPointerException, and the area fails to parse, taking
            // the whole areas list in Data with it.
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
         * Writes every field in RESPONSE_NAMES order, whatever order the input had. It emits only
         * name/value pairs and no braces. The braces come from the obj() wrapper that Data uses,
         * so a call without such a wrapper would not produce a complete object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Area
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("children")
            // Uses the same adapter chain as fromJson. A null list is written as JSON null, and
            // each null entry inside a present list is written as null, so reading and writing
            // stay symmetric.
            Child.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.children)
            writer.name("is_rental_only")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.is_rental_only)
            writer.name("level")
            IntAdapter.toJson(writer, customScalarAdapters, value.level)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("map_coordinates")
            // A null map_coordinates is written as an explicit JSON null, so the key is always
            // present in the output even when the value is missing.
            Map_coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.map_coordinates)
        }
    }

    /**
     * @nodoc
     */
    object Child : Adapter<SearchOptionsQuery.Child> {
        /**
         * Child needs only two keys, and both are required. Any other key in a child object is not
         * stored in the model.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")


        /**
         * Reads one entry of an area's children list. Unlike Area, it has no optional fields, so a
         * child without "id" throws at the `!!` below and fails the enclosing Area as well.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Child {
            var __typename: String? = null
            var id: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both values must have been read; __typename!! and id!! throw a NullPointerException
            // otherwise.
            return SearchOptionsQuery.Child(
                    __typename = __typename!!,
                    id = id!!
            )
        }

        /**
         * Writes __typename, then id. The surrounding braces come from the obj() wrapper in Area's
         * children chain.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Child
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * @nodoc
     */
    object Map_coordinates : Adapter<SearchOptionsQuery.Map_coordinates> {
        /**
         * Two keys: __typename is required and encoded_boundary is optional.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "encoded_boundary")


        /**
         * Reads the object under Area's map_coordinates key. The nullable() wrapper in Area deals
         * with a JSON null itself, so this only runs when an actual object is present.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Map_coordinates {
            var __typename: String? = null
            var encoded_boundary: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // encoded_boundary uses NullableStringAdapter rather than StringAdapter, which is used for the
                    // non-null strings. It can remain null, and the constructor passes it through
                    // without `!!`.
                    1 -> encoded_boundary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename is forced. A map_coordinates object without "__typename" therefore
            // fails the whole Area, even though map_coordinates itself is optional there.
            return SearchOptionsQuery.Map_coordinates(
                    __typename = __typename!!,
                    encoded_boundary = encoded_boundary
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Map_coordinates
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("encoded_boundary")
            // Writes JSON null when encoded_boundary is null, the same value NullableStringAdapter
            // accepts when reading, so a null value round-trips unchanged.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.encoded_boundary)
        }
    }

    /**
     * @nodoc
     */
    object Data : Adapter<SearchOptionsQuery.Data> {
        /**
         * Top-level keys of the response data: "areas" is branch 0 and "search_options" is branch
         * 1. Unlike every nested adapter in this object, Data reads no "__typename".
         */
        val RESPONSE_NAMES: List<String> = listOf("areas", "search_options")


        /**
         * Root of the parse: consumes the data object and hands each value to a nested adapter.
         * Both keys are required, so a response lacking either one throws at the `!!` in the
         * return, after all other keys have been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Data {
            // A list that must be present but whose entries may each be null, matching the
            // Area.obj().nullable().list() chain used for this key.
            var areas: List<SearchOptionsQuery.Area?>? = null
            var search_options: SearchOptionsQuery.Search_options? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element of areas goes through Area.obj(), and the list as a whole uses
                    // StringAdapter with no IntAdapter wrapper. The `!!` below then makes a missing "areas" key
                    // fail.
                    0 -> areas = Area.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    // search_options is read with a plain obj() and no nullable(), so nothing here
                    // maps an explicit JSON null to null. Search_options does not rewind, so no
                    // buffering is requested.
                    1 -> search_options = Search_options.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An empty "areas" array passes, because the check is only that the key was read, and
            // an empty list is not null.
            return SearchOptionsQuery.Data(
                    areas = areas!!,
                    search_options = search_options!!
            )
        }

        /**
         * Writes the two keys in fixed order. The object braces around them come from whatever
         * wraps this adapter.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Data
        ) {
            writer.name("areas")
            // Null entries in value.areas are written as JSON null; the list itself is always
            // non-null here.
            Area.obj().nullable().list().toJson(writer, customScalarAdapters, value.areas)

            writer.name("search_options")
            // Writes the nested options object, whose braces are produced by obj().
            Search_options.obj().toJson(writer, customScalarAdapters, value.search_options)
        }
    }

    /**
     * @nodoc
     */
    object Search_options : Adapter<SearchOptionsQuery.Search_options> {
        /**
         * Seven keys, branches 0 to 6. Four of them hold lists of items that carry fragments, and
         * two hold the rental and sale option objects.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "building_amenity_groups",
                "listing_amenity_groups", "rental_search_options", "sale_search_options",
                "open_house_search_options", "transportation_options")


        /**
         * Reads the search_options object. All seven fields are required. A missing list fails at
         * the `!!` in the return, while an empty list passes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Search_options {
            var __typename: String? = null
            var building_amenity_groups: List<SearchOptionsQuery.Building_amenity_group?>? = null
            var listing_amenity_groups: List<SearchOptionsQuery.Listing_amenity_group?>? = null
            var rental_search_options: SearchOptionsQuery.Rental_search_options? = null
            var sale_search_options: SearchOptionsQuery.Sale_search_options? = null
            var open_house_search_options: List<SearchOptionsQuery.Open_house_search_option?>? = null
            var transportation_options: List<SearchOptionsQuery.Transportation_option?>? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each list element is read through DoubleAdapter with `true`, the form used for every
                    // list item that carries a fragment below. Those item adapters rewind the
                    // reader, and `true` is passed in every such case.
                    1 -> building_amenity_groups = Building_amenity_group.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    // Listing groups use the same fragment, SettingAmenityGroupFragment, as
                    // building groups, but through their own item adapter, so each list keeps its
                    // own model type.
                    2 -> listing_amenity_groups = Listing_amenity_group.obj(true).nullable().list()
                            .fromJson(reader, customScalarAdapters)
                    // The rental options object is read with plain obj(). Rental_search_options
                    // walks its keys once and never rewinds, so no buffered copy is needed.
                    3 -> rental_search_options = Rental_search_options.obj().fromJson(reader,
                            customScalarAdapters)
                    // Sale options are read the same way as rental options, through a separate
                    // adapter that matches twelve keys.
                    4 -> sale_search_options = Sale_search_options.obj().fromJson(reader,
                            customScalarAdapters)
                    // Each open house option goes through obj(true), because
                    // Open_house_search_option rewinds the reader to hand the same item to
                    // SearchOptionFragment's adapter.
                    5 -> open_house_search_options =
                            Open_house_search_option.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    // Transportation options share the fragment and the buffered wrapping used for
                    // open house options.
                    6 -> transportation_options = Transportation_option.obj(true).nullable().list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All seven values must have been read. Any missing key throws a NullPointerException
            // here, after the rest of the object has already been consumed.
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

        /**
         * Writes __typename and then each field in key order. The list fields use the same
         * obj(true).nullable().list() chains as fromJson, so the wrappers match on both sides.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Search_options
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("building_amenity_groups")
            Building_amenity_group.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.building_amenity_groups)
            writer.name("listing_amenity_groups")
            Listing_amenity_group.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.listing_amenity_groups)
            writer.name("rental_search_options")
            // Rental and sale objects are written through plain obj(), mirroring how they are
            // read.
            Rental_search_options.obj().toJson(writer, customScalarAdapters, value.rental_search_options)
            writer.name("sale_search_options")
            Sale_search_options.obj().toJson(writer, customScalarAdapters, value.sale_search_options)
            writer.name("open_house_search_options")
            Open_house_search_option.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.open_house_search_options)
            writer.name("transportation_options")
            Transportation_option.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.transportation_options)
        }
    }

    /**
     * @nodoc
     */
    object Building_amenity_group : Adapter<SearchOptionsQuery.Building_amenity_group> {
        /**
         * Only __typename is matched in the first pass. The fragment's own fields are read in the
         * second pass, after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one building amenity group in two passes over the same item. The first pass only
         * picks out __typename; the second is a full read by the SettingAmenityGroupFragment
         * adapter. The second pass depends on the item having been buffered by obj(true) in
         * Search_options.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Building_amenity_group {
            var __typename: String? = null
            // Set only after the loop has finished, never inside the when.
            var settingAmenityGroupFragment: SettingAmenityGroupFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // reader.rewind() rewinds the reader to the start of this object, so the fragment adapter
            // reads the same fields again from the beginning, including "__typename". Without the
            // rewind the fragment would start where the loop stopped and find none of its fields.
            reader.rewind()
            // The fragment adapter's result is stored here and then combined with the __typename
            // from the first pass into one Building_amenity_group.
            settingAmenityGroupFragment =
                    SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.fromJson(reader, customScalarAdapters)
            // If no "__typename" key appeared, __typename!! throws even though the fragment read
            // succeeded.
            return SearchOptionsQuery.Building_amenity_group(
                    __typename = __typename!!,
                    settingAmenityGroupFragment = settingAmenityGroupFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Building_amenity_group
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name call comes before this, so the fragment's fields are written as
            // siblings of __typename in one flat object, matching the single object that was read.
            SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.toJson(writer, customScalarAdapters, value.settingAmenityGroupFragment)
        }
    }

    /**
     * @nodoc
     */
    object Listing_amenity_group : Adapter<SearchOptionsQuery.Listing_amenity_group> {
        /**
         * Same single-key first pass as Building_amenity_group; only the model type produced
         * differs.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Two-pass read of one listing amenity group, using the same SettingAmenityGroupFragment
         * adapter as building groups.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Listing_amenity_group {
            var __typename: String? = null
            var settingAmenityGroupFragment: SettingAmenityGroupFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Returns to the start of this item. This only works on the buffered copy that
            // obj(true) in Search_options creates for each listing_amenity_groups entry.
            reader.rewind()
            settingAmenityGroupFragment =
                    SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.fromJson(reader, customScalarAdapters)
            // Pairs the first-pass __typename with the fragment model; both are required.
            return SearchOptionsQuery.Listing_amenity_group(
                    __typename = __typename!!,
                    settingAmenityGroupFragment = settingAmenityGroupFragment!!
            )
        }

        /**
         * Output mirrors the building group writer: __typename followed by the fragment's own
         * fields, all in the same object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Listing_amenity_group
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SettingAmenityGroupFragmentImpl_ResponseAdapter.SettingAmenityGroupFragment.toJson(writer, customScalarAdapters, value.settingAmenityGroupFragment)
        }
    }

    /**
     * @nodoc
     */
    object Rental_search_options : Adapter<SearchOptionsQuery.Rental_search_options> {
        /**
         * Nine keys, branches 0 to 8: __typename plus eight lists of option items. Each list entry
         * is wrapped in obj(true) because every item adapter used here rewinds.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "baths", "beds", "listed",
                "new_development", "pre_war", "sqft", "statuses", "unit_types")


        /**
         * Reads the rental options object in one pass. Every list is required and may be empty,
         * and each entry in a list may be null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Rental_search_options {
            var __typename: String? = null
            var baths: List<SearchOptionsQuery.Bath?>? = null
            var beds: List<SearchOptionsQuery.Bed?>? = null
            var listed: List<SearchOptionsQuery.Listed?>? = null
            var new_development: List<SearchOptionsQuery.New_development?>? = null
            var pre_war: List<SearchOptionsQuery.Pre_war?>? = null
            var sqft: List<SearchOptionsQuery.Sqft?>? = null
            var statuses: List<SearchOptionsQuery.Status?>? = null
            var unit_types: List<SearchOptionsQuery.Unit_type?>? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // baths entries use Bath, the rental type. The sale branch reads its own
                    // "baths" key with Bath1, so the two lists have distinct model types.
                    1 -> baths = Bath.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    2 -> beds = Bed.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    3 -> listed = Listed.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    4 -> new_development = New_development.obj(true).nullable().list()
                            .fromJson(reader, customScalarAdapters)
                    5 -> pre_war = Pre_war.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    6 -> sqft = Sqft.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    // statuses entries use Status, which reads SettingStatusFragment. The other
                    // seven lists here use items that read SearchOptionFragment.
                    7 -> statuses = Status.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    8 -> unit_types = Unit_type.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each `!!` turns a missing list key into a NullPointerException; an empty array
            // passes.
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

        /**
         * Writes the nine keys in list order, with the same wrapper chains used for reading.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Rental_search_options
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("baths")
            Bath.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.baths)
            writer.name("beds")
            Bed.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.beds)
            writer.name("listed")
            Listed.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.listed)
            writer.name("new_development")
            New_development.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.new_development)
            writer.name("pre_war")
            Pre_war.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.pre_war)
            writer.name("sqft")
            Sqft.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.sqft)
            writer.name("statuses")
            Status.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.statuses)
            writer.name("unit_types")
            Unit_type.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.unit_types)
        }
    }

    /**
     * @nodoc
     */
    object Open_house_search_option : Adapter<SearchOptionsQuery.Open_house_search_option> {
        /**
         * One key in the first pass. The remaining fields of an open house option are read by
         * SearchOptionFragment's adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one open house option in two passes over the buffered item: first for __typename,
         * then again from the start for the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Open_house_search_option {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Works only because Search_options reads each open house entry through obj(true). The
            // rewind goes back to the start of this item.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            // __typename comes from the first pass and the fragment from the second; both must be
            // present.
            return SearchOptionsQuery.Open_house_search_option(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Writes __typename, then the fragment's fields into the same object, with no key of their
         * own.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Open_house_search_option
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Transportation_option : Adapter<SearchOptionsQuery.Transportation_option> {
        /**
         * Same single-key first pass as Open_house_search_option.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Transportation options are read exactly like open house options, through
         * SearchOptionFragment's adapter after a rewind; only the model type differs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Transportation_option {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Requires the buffered entry created by obj(true) in the transportation_options chain
            // of Search_options.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            // Fails with a NullPointerException if the item had no "__typename".
            return SearchOptionsQuery.Transportation_option(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Mirrors fromJson: __typename first, then the fragment's fields, all in one JSON object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Transportation_option
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Bath : Adapter<SearchOptionsQuery.Bath> {
        /**
         * Rental bath option: __typename is read first, and the rest is read by
         * SearchOptionFragment's adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Called once per entry of the rental "baths" list. Rental_search_options buffers each
         * entry with obj(true) so that the rewind below can restart it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Bath {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Without this rewind, the fragment adapter would begin after the keys the loop has
            // already consumed.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            // Combines the two passes; a missing __typename throws.
            return SearchOptionsQuery.Bath(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * The fragment's fields are written beside __typename, not under a separate key.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Bath
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Bed : Adapter<SearchOptionsQuery.Bed> {
        /**
         * Rental bed option, read the same two-pass way as Bath.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the rental "beds" list. __typename comes from the loop, and the
         * remaining fields come from SearchOptionFragment's adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Bed {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Goes back to the start of this bed entry, so the fragment adapter sees all of its
            // keys, "__typename" included.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bed(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * The output is one object holding __typename and the fragment's fields.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Bed
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Listed : Adapter<SearchOptionsQuery.Listed> {
        /**
         * Rental "listed" option; it is read with SearchOptionFragment, like baths and beds.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the rental "listed" list, which is branch 3 in Rental_search_options,
         * using the same rewind-then-fragment sequence as the other rental items.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Listed {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Restart point for the fragment read; depends on the obj(true) buffering in
            // Rental_search_options.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            // Both halves are required; an item without "__typename" fails the whole rental
            // options object.
            return SearchOptionsQuery.Listed(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Listed
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object New_development : Adapter<SearchOptionsQuery.New_development> {
        /**
         * Rental new development option, read with SearchOptionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * One entry of the rental "new_development" list, read in two passes: first __typename,
         * then the whole item again by the fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.New_development {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter needs to start at the first key of this entry, not where the
            // loop left off.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.New_development(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Writes __typename, then lets SearchOptionFragment's adapter add its fields to the same
         * object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.New_development
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Pre_war : Adapter<SearchOptionsQuery.Pre_war> {
        /**
         * Rental pre-war option, read with SearchOptionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the rental "pre_war" list. Its shape is the same as the other
         * SearchOptionFragment items; only the model type differs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Pre_war {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinds the buffered entry so the fragment adapter can read it from its first key.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Pre_war(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Output matches the input shape: a single object with __typename beside the fragment's
         * fields.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Pre_war
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Sqft : Adapter<SearchOptionsQuery.Sqft> {
        /**
         * Rental square footage option, read with SearchOptionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the rental "sqft" list, taking __typename in the loop and everything
         * else through the fragment after the rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Sqft {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs the obj(true) buffering from Rental_search_options; the rewind returns to the
            // start of this entry.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Sqft(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Writes __typename, then the fragment's fields, with no nesting.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Sqft
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Status : Adapter<SearchOptionsQuery.Status> {
        /**
         * Rental status option. Unlike the other rental items, it carries SettingStatusFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the rental "statuses" list, handing the rewound item to the
         * SettingStatusFragment adapter instead of SearchOptionFragment's.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Status {
            var __typename: String? = null
            var settingStatusFragment: SettingStatusFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Restarts the buffered entry so the status fragment adapter sees every key.
            reader.rewind()
            settingStatusFragment =
                    SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Status(
                    __typename = __typename!!,
                    settingStatusFragment = settingStatusFragment!!
            )
        }

        /**
         * Writes __typename, then the status fragment's fields into the same object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Status
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.toJson(writer, customScalarAdapters, value.settingStatusFragment)
        }
    }

    /**
     * @nodoc
     */
    object Unit_type : Adapter<SearchOptionsQuery.Unit_type> {
        /**
         * Rental unit type option, read with SearchOptionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the rental "unit_types" list, the last branch (8) of
         * Rental_search_options, with the usual rewind-then-fragment sequence.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Unit_type {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter starts from the beginning of this buffered entry.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Unit_type(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Same flat output as the other SearchOptionFragment items.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Unit_type
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Sale_search_options : Adapter<SearchOptionsQuery.Sale_search_options> {
        /**
         * Twelve keys, branches 0 to 11. Compared with rental options, this adds
         * buyer_commission_amounts, commission_amounts and tax_and_maintenance_amounts. Branch
         * numbers for shared keys differ: "listed" is 3 in Rental_search_options but 5 here, so
         * when branches can't be moved between the two without renumbering.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "baths", "beds",
                "buyer_commission_amounts", "commission_amounts", "listed", "new_development", "pre_war",
                "sqft", "statuses", "tax_and_maintenance_amounts", "unit_types")


        /**
         * Reads the sale options object. All eleven lists are required, and they use the numbered
         * item adapters, so sale items get their own model types even where keys match the rental
         * ones.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Sale_search_options {
            var __typename: String? = null
            var baths: List<SearchOptionsQuery.Bath1?>? = null
            var beds: List<SearchOptionsQuery.Bed1?>? = null
            var buyer_commission_amounts: List<SearchOptionsQuery.Buyer_commission_amount?>? = null
            var commission_amounts: List<SearchOptionsQuery.Commission_amount?>? = null
            var listed: List<SearchOptionsQuery.Listed1?>? = null
            var new_development: List<SearchOptionsQuery.New_development1?>? = null
            var pre_war: List<SearchOptionsQuery.Pre_war1?>? = null
            var sqft: List<SearchOptionsQuery.Sqft1?>? = null
            var statuses: List<SearchOptionsQuery.Status1?>? = null
            var tax_and_maintenance_amounts: List<SearchOptionsQuery.Tax_and_maintenance_amount?>? = null
            var unit_types: List<SearchOptionsQuery.Unit_type1?>? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> baths = Bath1.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    2 -> beds = Bed1.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    // Buyer commission items read SettingCommissionFragment, as do
                    // commission_amounts entries. No rental list uses that fragment.
                    3 -> buyer_commission_amounts =
                            Buyer_commission_amount.obj(true).nullable().list()
                                    .fromJson(reader, customScalarAdapters)
                    4 -> commission_amounts =
                            Commission_amount.obj(true).nullable().list()
                                    .fromJson(reader, customScalarAdapters)
                    5 -> listed = Listed1.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    6 -> new_development = New_development1.obj(true).nullable().list()
                            .fromJson(reader, customScalarAdapters)
                    7 -> pre_war = Pre_war1.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    8 -> sqft = Sqft1.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    9 -> statuses = Status1.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    // Tax and maintenance items read SearchOptionFragment, not the commission
                    // fragment.
                    10 -> tax_and_maintenance_amounts =
                            Tax_and_maintenance_amount.obj(true).nullable().list()
                                    .fromJson(reader, customScalarAdapters)
                    11 -> unit_types = Unit_type1.obj(true).nullable().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // Twelve `!!` checks; any missing list fails the whole sale object, and with it
            // Search_options.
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

        /**
         * Writes the twelve keys in list order, with the same chains used for reading.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Sale_search_options
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("baths")
            Bath1.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.baths)
            writer.name("beds")
            Bed1.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.beds)
            writer.name("buyer_commission_amounts")
            Buyer_commission_amount.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.buyer_commission_amounts)
            writer.name("commission_amounts")
            Commission_amount.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.commission_amounts)
            writer.name("listed")
            Listed1.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.listed)
            writer.name("new_development")
            New_development1.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.new_development)
            writer.name("pre_war")
            Pre_war1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.pre_war)
            writer.name("sqft")
            Sqft1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.sqft)
            writer.name("statuses")
            Status1.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.statuses)
            writer.name("tax_and_maintenance_amounts")
            Tax_and_maintenance_amount.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.tax_and_maintenance_amounts)
            writer.name("unit_types")
            Unit_type1.obj(true).nullable().list().toJson(writer,
                    customScalarAdapters, value.unit_types)
        }
    }

    /**
     * @nodoc
     */
    object Bath1 : Adapter<SearchOptionsQuery.Bath1> {
        /**
         * Sale bath option, the numbered twin of Bath, read with SearchOptionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "baths" list. Sale_search_options buffers the entry with
         * obj(true), which lets the rewind below replay it for the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Bath1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Returns to the first key of this entry so SearchOptionFragment's adapter reads the
            // full item.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bath1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Writes __typename, then the fragment's fields in the same object.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Bath1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Bed1 : Adapter<SearchOptionsQuery.Bed1> {
        /**
         * Sale bed option, the numbered twin of Bed.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "beds" list in two passes: __typename, then the whole entry
         * again through the fragment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Bed1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Depends on the buffered entry from Sale_search_options; without the rewind the
            // fragment would miss the keys already read.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Bed1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Bed1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Buyer_commission_amount : Adapter<SearchOptionsQuery.Buyer_commission_amount> {
        /**
         * Sale buyer commission item, read with SettingCommissionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of "buyer_commission_amounts", handing the rewound item to the
         * SettingCommissionFragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Buyer_commission_amount {
            var __typename: String? = null
            var settingCommissionFragment: SettingCommissionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Restarts this buffered entry so the commission fragment adapter sees every key,
            // including "__typename".
            reader.rewind()
            settingCommissionFragment =
                    SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Buyer_commission_amount(
                    __typename = __typename!!,
                    settingCommissionFragment = settingCommissionFragment!!
            )
        }

        /**
         * Writes __typename, then the commission fragment's fields, with no separate key for the
         * fragment.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Buyer_commission_amount
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.toJson(writer, customScalarAdapters, value.settingCommissionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Commission_amount : Adapter<SearchOptionsQuery.Commission_amount> {
        /**
         * Sale commission item, read with the same SettingCommissionFragment adapter as buyer
         * commissions.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of "commission_amounts". It is the same as Buyer_commission_amount apart
         * from the model type it builds.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Commission_amount {
            var __typename: String? = null
            var settingCommissionFragment: SettingCommissionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinds to the start of this entry for the fragment read; needs the obj(true)
            // wrapping in Sale_search_options.
            reader.rewind()
            settingCommissionFragment =
                    SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Commission_amount(
                    __typename = __typename!!,
                    settingCommissionFragment = settingCommissionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Commission_amount
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SettingCommissionFragmentImpl_ResponseAdapter.SettingCommissionFragment.toJson(writer, customScalarAdapters, value.settingCommissionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Listed1 : Adapter<SearchOptionsQuery.Listed1> {
        /**
         * Sale "listed" option, the numbered twin of Listed.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "listed" list, which is branch 5 in Sale_search_options,
         * with the rewind-then-fragment sequence.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Listed1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter rereads this entry from its first key.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Listed1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Listed1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object New_development1 : Adapter<SearchOptionsQuery.New_development1> {
        /**
         * Sale new development option, the numbered twin of New_development.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "new_development" list; __typename comes from the loop and
         * the rest from SearchOptionFragment's adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.New_development1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs the buffered copy of this entry; the rewind goes back to its start.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.New_development1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.New_development1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Pre_war1 : Adapter<SearchOptionsQuery.Pre_war1> {
        /**
         * Sale pre-war option, the numbered twin of Pre_war.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "pre_war" list in two passes over the buffered item.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Pre_war1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Restarts the entry so the fragment sees all of its keys.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Pre_war1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Pre_war1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Sqft1 : Adapter<SearchOptionsQuery.Sqft1> {
        /**
         * Sale square footage option, the numbered twin of Sqft.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "sqft" list, then rewinds and reads it again through
         * SearchOptionFragment's adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Sqft1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The rewind works only on the buffered entry that obj(true) in Sale_search_options
            // provides.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Sqft1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Sqft1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Status1 : Adapter<SearchOptionsQuery.Status1> {
        /**
         * Sale status option, the numbered twin of Status, and likewise read with
         * SettingStatusFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "statuses" list, handing the rewound item to the
         * SettingStatusFragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Status1 {
            var __typename: String? = null
            var settingStatusFragment: SettingStatusFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Returns to the start of this entry so the status fragment adapter reads it whole.
            reader.rewind()
            settingStatusFragment =
                    SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Status1(
                    __typename = __typename!!,
                    settingStatusFragment = settingStatusFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Status1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SettingStatusFragmentImpl_ResponseAdapter.SettingStatusFragment.toJson(writer, customScalarAdapters, value.settingStatusFragment)
        }
    }

    /**
     * @nodoc
     */
    object Tax_and_maintenance_amount : Adapter<SearchOptionsQuery.Tax_and_maintenance_amount> {
        /**
         * Sale tax and maintenance item, read with SearchOptionFragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of "tax_and_maintenance_amounts"; its read shape matches the other
         * SearchOptionFragment items.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Tax_and_maintenance_amount {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Restarts this buffered entry for the fragment read.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Tax_and_maintenance_amount(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Tax_and_maintenance_amount
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }

    /**
     * @nodoc
     */
    object Unit_type1 : Adapter<SearchOptionsQuery.Unit_type1> {
        /**
         * Sale unit type option, the numbered twin of Unit_type.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")


        /**
         * Reads one entry of the sale "unit_types" list, the last branch (11) of
         * Sale_search_options, with the usual rewind-then-fragment sequence.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchOptionsQuery.Unit_type1 {
            var __typename: String? = null
            var searchOptionFragment: SearchOptionFragment? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment adapter rereads the buffered entry from its first key.
            reader.rewind()
            searchOptionFragment =
                    SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.fromJson(reader, customScalarAdapters)
            return SearchOptionsQuery.Unit_type1(
                    __typename = __typename!!,
                    searchOptionFragment = searchOptionFragment!!
            )
        }

        /**
         * Writes __typename, then SearchOptionFragment's fields, into the single object opened by
         * the obj(true) wrapper.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: SearchOptionsQuery.Unit_type1
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SearchOptionFragmentImpl_ResponseAdapter.SearchOptionFragment.toJson(writer, customScalarAdapters, value.searchOptionFragment)
        }
    }
}
