/*
 * Converts license data between JSON and LicenseFragment. fromJson walks the object's keys once,
 * routing each to a string adapter by its position in RESPONSE_NAMES and sending license_type to
 * the License_type adapter. toJson writes the same ten keys in list order. No rewind is needed,
 * since this class holds no nested fragment. Only __typename and display_type are required at the
 * top level, plus __typename and label inside a license_type that is present.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LicenseFragmentImpl_ResponseAdapter {
  public object LicenseFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment> {
    /**
     * There are ten keys, whose positions 0 to 9 match the when branches. "display_type" at 7 is
     * read with StringAdapter, while its neighbours at 6 and 8 use NullableStringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "business_address_1", "business_address_2", "business_city", "business_name", "business_state", "business_zip", "display_type", "full_business_address", "license_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment {
      // Slots stay null until their key is read. For the eight nullable fields, a missing key and
      // a JSON null both end as null.
      var __typename: String? = null
      var business_address_1: String? = null
      var business_address_2: String? = null
      var business_city: String? = null
      var business_name: String? = null
      var business_state: String? = null
      var business_zip: String? = null
      var display_type: String? = null
      var full_business_address: String? = null
      var license_type: com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment.License_type? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> business_address_1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> business_address_2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> business_city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> business_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> business_state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> business_zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> display_type = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> full_business_address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj frames the nested object's braces, and nullable turns a JSON null into a null
          // license_type without calling License_type.fromJson.
          9 -> license_type = License_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking __typename or display_type makes the matching !! throw, so no
      // LicenseFragment is built with either missing.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment(
        __typename = __typename!!,
        business_address_1 = business_address_1,
        business_address_2 = business_address_2,
        business_city = business_city,
        business_name = business_name,
        business_state = business_state,
        business_zip = business_zip,
        display_type = display_type!!,
        full_business_address = full_business_address,
        license_type = license_type
      )
    }

    /**
     * Writes all ten keys even when their values are null, so the output always carries the same
     * key set in RESPONSE_NAMES order. Null values go through the nullable adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("business_address_1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_address_1)

      writer.name("business_address_2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_address_2)

      writer.name("business_city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_city)

      writer.name("business_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("business_state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_state)

      writer.name("business_zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_zip)

      writer.name("display_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_type)

      writer.name("full_business_address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full_business_address)

      writer.name("license_type")
      License_type.obj().nullable().toJson(writer, customScalarAdapters, value.license_type)
    }
  }

  public object License_type : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment.License_type> {
    /**
     * Position 0 picks __typename and position 1 picks label, both read as required strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment.License_type {
      var __typename: String? = null
      var label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a present license_type object without a label throws here,
      // even though license_type itself may be null in the outer fragment.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment.License_type(
        __typename = __typename!!,
        label = label!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LicenseFragment.License_type,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
