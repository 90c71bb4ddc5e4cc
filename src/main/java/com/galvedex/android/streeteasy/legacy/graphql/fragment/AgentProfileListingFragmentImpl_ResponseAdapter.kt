/*
 * Turns one listing object of an agent profile into AgentProfileListingFragment and back. The
 * outer adapter walks fifteen named fields. It hands address, area and license to the nested
 * Address, Area and License adapters, each wrapped by obj(). It reads closed_at, lat and lon
 * through custom scalar adapters looked up in customScalarAdapters. Each fromJson collects values
 * in nullable locals while keys arrive in any order, then builds the data class, and any missing
 * required field raises a NullPointerException from !!. Each toJson writes the same fields back in
 * a fixed order without opening its own object, relying on obj() or the caller for braces.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.type.BigDecimal
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object AgentProfileListingFragmentImpl_ResponseAdapter {
  /**
   * Fully qualified type names are needed because, inside this object, the simple name
   * AgentProfileListingFragment refers to the object itself rather than to the data class.
   */
  public object AgentProfileListingFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment> {
    /**
     * The position in this list is the selectName index: "closed_at" is 6 and "url" is 14,
     * matching the when branches. Adding or reordering names means renumbering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "address", "area", "bathrooms", "bedrooms", "closed_at", "license", "listed_price", "medium_image_uri", "size_sqft", "source", "unit_type_desc", "unit_type_label", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment {
      // Every local starts null, so after the loop a null means the key never appeared or held
      // JSON null.
      var __typename: String? = null
      var id: String? = null
      var address: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Address? = null
      var area: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Area? = null
      var bathrooms: Int? = null
      var bedrooms: Int? = null
      var closed_at: java.util.Date? = null
      var license: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.License? = null
      var listed_price: Int? = null
      var medium_image_uri: String? = null
      var size_sqft: Int? = null
      var source: String? = null
      var unit_type_desc: String? = null
      var unit_type_label: String? = null
      var url: String? = null

      // Any index without a branch ends the loop, and a key repeated in the object overwrites the
      // value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // address and area are read without nullable(), so they are expected as objects, not as
          // JSON null.
          2 -> address = Address.obj().fromJson(reader, customScalarAdapters)
          3 -> area = Area.obj().fromJson(reader, customScalarAdapters)
          4 -> bathrooms = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> bedrooms = IntAdapter.fromJson(reader, customScalarAdapters)
          // closed_at uses the adapter registered for the Time scalar, which must yield
          // java.util.Date; nullable() lets a JSON null through as null.
          6 -> closed_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          // license may be null or absent, and either case leaves the field null.
          7 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> listed_price = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> medium_image_uri = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> size_sqft = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> unit_type_desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> unit_type_label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are unwrapped with !!. For example, a listing with no "url" key throws
      // NullPointerException here, while closed_at, license, source, unit_type_desc and
      // unit_type_label may stay null.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment(
        __typename = __typename!!,
        id = id!!,
        address = address!!,
        area = area!!,
        bathrooms = bathrooms!!,
        bedrooms = bedrooms!!,
        closed_at = closed_at,
        license = license,
        listed_price = listed_price!!,
        medium_image_uri = medium_image_uri!!,
        size_sqft = size_sqft!!,
        source = source,
        unit_type_desc = unit_type_desc,
        unit_type_label = unit_type_label,
        url = url!!
      )
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES. Nested objects get their braces from
     * obj(), but this object's own braces come from the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)

      writer.name("area")
      Area.obj().toJson(writer, customScalarAdapters, value.area)

      writer.name("bathrooms")
      IntAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

      writer.name("bedrooms")
      IntAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("closed_at")
      // closed_at is encoded through the same Time lookup used for decoding, and nullable() writes
      // a null value as JSON null.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.closed_at)

      writer.name("license")
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("listed_price")
      IntAdapter.toJson(writer, customScalarAdapters, value.listed_price)

      writer.name("medium_image_uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium_image_uri)

      writer.name("size_sqft")
      IntAdapter.toJson(writer, customScalarAdapters, value.size_sqft)

      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("unit_type_desc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit_type_desc)

      writer.name("unit_type_label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit_type_label)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the optional license. Only __typename is required; business_name and
   * full_business_address may be null or absent.
   */
  public object License : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "business_name", "full_business_address")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.License {
      var __typename: String? = null
      var business_name: String? = null
      var full_business_address: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> business_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> full_business_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A license object without __typename throws NullPointerException here.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.License(
        __typename = __typename!!,
        business_name = business_name,
        full_business_address = full_business_address
      )
    }

    /**
     * All three license fields are written, nulls included, so an absent field and a null field
     * come out the same.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("business_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("full_business_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_business_address)
    }
  }

  /**
   * All three area fields are required, so any missing one throws at the !! below. For example,
   * {"__typename":"A","id":"9","name":"N"} fills indices 0, 1 and 2 and builds Area("A","9","N").
   */
  public object Area : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Area> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Area {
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

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Area(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Area,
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
   * Address decodes coordinates through the BigDecimal custom scalar but stores them as Double, so
   * the adapter registered for BigDecimal.type must produce Double values.
   */
  public object Address : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Address> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "lat", "lon", "pretty_address", "unit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Address {
      var __typename: String? = null
      var lat: Double? = null
      var lon: Double? = null
      var pretty_address: String? = null
      var unit: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // lat and lon are both nullable, so an address without coordinates still decodes as long
          // as __typename and pretty_address are present.
          1 -> lat = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> lon = customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> pretty_address = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Address(
        __typename = __typename!!,
        lat = lat,
        lon = lon,
        pretty_address = pretty_address!!,
        unit = unit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.AgentProfileListingFragment.Address,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("lat")
      // Coordinates are written back through the same BigDecimal lookup, with a null value written
      // as JSON null.
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.lat)

      writer.name("lon")
      customScalarAdapters.responseAdapterFor<Double>(BigDecimal.type).nullable().toJson(writer, customScalarAdapters, value.lon)

      writer.name("pretty_address")
      StringAdapter.toJson(writer, customScalarAdapters, value.pretty_address)

      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }
}
