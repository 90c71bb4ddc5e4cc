/*
 * Converts PartialBuildingFragment and its nested Address, Building_area, Building_type_info and
 * Image values to and from JSON for the Apollo runtime. The top-level fromJson reads scalar keys
 * itself and hands each nested object or array to a sibling adapter wrapped by obj() or list().
 * Those wrappers open and close the nested JSON structure around the sibling adapter's own
 * fromJson or toJson. Every adapter gathers keys into nullable locals and builds its data class
 * only after the loop, enforcing required fields with !!. Address latitude and longitude go
 * through a custom scalar adapter looked up in CustomScalarAdapters for BigDecimal.type.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingType
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.BuildingType_ResponseAdapter

public object PartialBuildingFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter. Inside this object the names Address, Building_area, Building_type_info and
   * Image resolve to the sibling adapter objects below, not to the data classes, which is why the
   * data types are written with their full package path.
   */
  public object PartialBuildingFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment> {
    /**
     * Each name's position is its branch number in fromJson: "floor_count" is 8 and "images" is
     * 22. A new field must be appended here with a branch at the next index; inserting it earlier
     * would shift every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "active_listings_count", "address", "building_area", "building_type_info", "closed_rentals_count", "closed_sales_count", "floor_count", "is_new_development", "landmark_name", "large_image_uri", "medium_image_uri", "open_rentals_count", "open_sales_count", "residential_unit_count", "show_building_premium_page", "small_image_uri", "subtitle", "title", "url", "year_built", "images")

    /**
     * Expects the reader to be inside the building object already; nothing here begins or ends it,
     * so callers reach it through a wrapper such as obj().
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment {
      var __typename: String? = null
      var id: String? = null
      var active_listings_count: Int? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Address? = null
      var building_area: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_area? = null
      var building_type_info: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_type_info? = null
      var closed_rentals_count: Int? = null
      var closed_sales_count: Int? = null
      // floor_count, landmark_name, residential_unit_count and year_built are the four top-level
      // fields allowed to stay null; they reach the constructor without !!.
      var floor_count: Int? = null
      var is_new_development: Boolean? = null
      var landmark_name: String? = null
      var large_image_uri: String? = null
      var medium_image_uri: String? = null
      var open_rentals_count: Int? = null
      var open_sales_count: Int? = null
      var residential_unit_count: Int? = null
      var show_building_premium_page: Boolean? = null
      var small_image_uri: String? = null
      var subtitle: String? = null
      var title: String? = null
      var url: String? = null
      var year_built: Int? = null
      var images: List<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Image>? = null

      // Reads keys until selectName returns an index outside 0..22; a key seen twice keeps the
      // later value because each branch just reassigns its local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> active_listings_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // Address.obj() consumes the whole nested address object, delegating its keys to the
          // Address adapter below.
          3 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          4 -> building_area = Building_area.obj().fromJson(reader, customScalarAdapters)
          5 -> building_type_info = Building_type_info.obj().fromJson(reader, customScalarAdapters)
          6 -> closed_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> closed_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter turns a JSON null into null; a missing key also leaves floor_count
          // null, so the two cases cannot be told apart afterwards.
          8 -> floor_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> is_new_development = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> landmark_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> large_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> open_rentals_count = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> open_sales_count = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> residential_unit_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> show_building_premium_page = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> small_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          20 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          21 -> year_built = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Reads an array of image objects; an empty array gives an empty list, which still
          // passes the !! check below.
          22 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field whose key never appeared is still null, so its !! throws
      // NullPointerException; the four nullable fields are copied as they are. Example: a response
      // lacking "subtitle" fails at subtitle!!, while one lacking "year_built" yields year_built =
      // null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment(
        __typename = __typename!!,
        id = id!!,
        active_listings_count = active_listings_count!!,
        address = address!!,
        building_area = building_area!!,
        building_type_info = building_type_info!!,
        closed_rentals_count = closed_rentals_count!!,
        closed_sales_count = closed_sales_count!!,
        floor_count = floor_count,
        is_new_development = is_new_development!!,
        landmark_name = landmark_name,
        large_image_uri = large_image_uri!!,
        medium_image_uri = medium_image_uri!!,
        open_rentals_count = open_rentals_count!!,
        open_sales_count = open_sales_count!!,
        residential_unit_count = residential_unit_count,
        show_building_premium_page = show_building_premium_page!!,
        small_image_uri = small_image_uri!!,
        subtitle = subtitle!!,
        title = title!!,
        url = url!!,
        year_built = year_built,
        images = images!!
      )
    }

    /**
     * Writes all 23 keys in RESPONSE_NAMES order, emitting JSON null for empty nullable fields, so
     * the output always carries every key that fromJson requires.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("active_listings_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.active_listings_count)

      writer.name("address")
      // Nested values go through the same obj() wrappers as in fromJson, and these wrappers write
      // the braces that the nested adapters themselves omit.
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("building_area")
      Building_area.obj().toJson(writer, customScalarAdapters, value.building_area)

      writer.name("building_type_info")
      Building_type_info.obj().toJson(writer, customScalarAdapters, value.building_type_info)

      writer.name("closed_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.closed_rentals_count)

      writer.name("closed_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.closed_sales_count)

      writer.name("floor_count")
      // Nullable fields use the Nullable adapters so a null value is written as JSON null instead
      // of being passed to a non-null adapter.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.floor_count)

      writer.name("is_new_development")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.is_new_development)

      writer.name("landmark_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.landmark_name)

      writer.name("large_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.large_image_uri)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      writer.name("open_rentals_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_rentals_count)

      writer.name("open_sales_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.open_sales_count)

      writer.name("residential_unit_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.residential_unit_count)

      writer.name("show_building_premium_page")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.show_building_premium_page)

      writer.name("small_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.small_image_uri)

      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("year_built")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.year_built)

      writer.name("images")
      // Writes the images as a JSON array; an empty list becomes an empty array.
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Adapter for one element of images; the list() wrapper at branch 22 calls it once per array
   * item.
   */
  public object Image : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Image {
      var __typename: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an image object without "url" throws NullPointerException,
      // which propagates out of the whole building parse.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Image(
        __typename = __typename!!,
        url = url!!
      )
    }

    /**
     * Writes only the two pairs; the obj() wrapper adds the braces around them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Adapter for building_type_info; the enum field is delegated to BuildingType_ResponseAdapter in
   * both directions.
   */
  public object Building_type_info : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_type_info> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "building_type", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_type_info {
      var __typename: String? = null
      var building_type: BuildingType? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // BuildingType_ResponseAdapter decides how the JSON value maps onto a BuildingType
          // constant; the result is then required to be non-null below.
          1 -> building_type = BuildingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are mandatory; a missing "building_type" or "title" throws
      // NullPointerException at its !!.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_type_info(
        __typename = __typename!!,
        building_type = building_type!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_type_info,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("building_type")
      BuildingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.building_type)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for the building_area object; all three of its fields are plain required strings.
   */
  public object Building_area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_area {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "id" or "name" leaves the local null and the !! throws, so an area is never
      // built partially.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Building_area,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the address object. Only latitude and longitude may be null; the other five string
   * fields are required.
   */
  public object Address : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Address> {
    /**
     * Index 2 is "latitude" and 3 is "longitude", the two branches that use the custom scalar
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "city", "latitude", "longitude", "pretty_address", "state", "zip")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Address {
      var __typename: String? = null
      var city: String? = null
      var latitude: Double? = null
      var longitude: Double? = null
      var pretty_address: String? = null
      var state: String? = null
      var zip: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // latitude is typed as the custom scalar BigDecimal.type but held as Double, so
          // customScalarAdapters must supply an adapter for that type producing Double. nullable()
          // passes a JSON null through as null instead of handing it to that adapter.
          2 -> latitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> longitude = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with __typename, city, pretty_address, state and zip present,
      // "latitude": null and no "longitude" key builds an Address whose latitude and longitude are
      // both null; dropping "zip" instead throws at zip!!.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Address(
        __typename = __typename!!,
        city = city!!,
        latitude = latitude,
        longitude = longitude,
        pretty_address = pretty_address!!,
        state = state!!,
        zip = zip!!
      )
    }

    /**
     * Writes the seven pairs in RESPONSE_NAMES order without opening or closing the address
     * object; Address.obj() in the top-level toJson supplies the braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("latitude")
      // Uses the same adapter lookup as fromJson, wrapped in nullable() so a null coordinate is
      // written as JSON null.
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.longitude)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
