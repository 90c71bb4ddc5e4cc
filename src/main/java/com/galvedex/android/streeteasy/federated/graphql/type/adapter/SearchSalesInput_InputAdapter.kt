/*
 * Builds the JSON fields of a SearchSalesInput, in the same layout as the rental search input but
 * with sale filters. sorting and adStrategy are always written. The optional filter, page, perPage
 * and channel fields are written only when they are Optional.Present, which distinguishes an
 * explicit null from an omitted key.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.federated.graphql.type.SearchSalesInput

public object SearchSalesInput_InputAdapter : Adapter<SearchSalesInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchSalesInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSalesInput,
  ) {
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // SaleFiltersInput_InputAdapter writes no braces of its own, so obj() adds them here.
      // nullable() covers the case where filter is Present(null).
      SaleFiltersInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("sorting")
    // sorting is mandatory and is always sent as a nested object built by
    // SortingInput_InputAdapter.
    SortingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.sorting)
    writer.name("adStrategy")
    AdStrategy_ResponseAdapter.toJson(writer, customScalarAdapters, value.adStrategy)
    // page, perPage and channel are each checked separately, so any subset of them can be omitted.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.perPage is Optional.Present) {
      writer.name("perPage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.perPage)
    }
    if (value.channel is Optional.Present) {
      writer.name("channel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channel)
    }
  }
}
