/*
 * Writes a SaleFiltersInput as the fields of a GraphQL input object, for
 * SearchSalesInput_InputAdapter to nest under filter through obj(). areas and saleStatus are each
 * written only when they are Optional.Present, so an Absent filter field is left out of the
 * request entirely.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.federated.graphql.type.SaleFiltersInput

public object SaleFiltersInput_InputAdapter : Adapter<SaleFiltersInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleFiltersInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleFiltersInput,
  ) {
    if (value.areas is Optional.Present) {
      writer.name("areas")
      // areas is encoded as an array of non-null strings, or as a plain null when it is
      // Present(null).
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.areas)
    }
    if (value.saleStatus is Optional.Present) {
      writer.name("saleStatus")
      // saleStatus is written through SaleStatusFilterInput_ResponseAdapter as its raw enum
      // string, or as null.
      SaleStatusFilterInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.saleStatus)
    }
  }
}
