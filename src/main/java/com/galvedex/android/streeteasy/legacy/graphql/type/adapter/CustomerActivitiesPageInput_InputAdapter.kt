/*
 * Writes paging, sorting and filtering options for customer activities into request variables.
 * Every field is optional and written only when its Optional is Present, so an input with all
 * fields absent produces an object with no keys. Enum values reuse their response adapters, which
 * emit each value's raw string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitiesPageInput

public object CustomerActivitiesPageInput_InputAdapter : Adapter<CustomerActivitiesPageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerActivitiesPageInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerActivitiesPageInput,
  ) {
    if (value.listing_class is Optional.Present) {
      writer.name("listing_class")
      ListingClass_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.listing_class)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      CustomerActivitySortOption_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // filters chains list().nullable().present(): present() unwraps the Optional, nullable()
      // allows a null list, and list() writes an array of raw filter strings. For example,
      // Present(listOf(a, b)) becomes a two-element array.
      CustomerActivityFilterOption_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      // page and per_page go out as JSON numbers or null, with no range check here.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.per_page is Optional.Present) {
      writer.name("per_page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.per_page)
    }
  }
}
