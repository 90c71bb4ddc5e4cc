package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.galvedex.android.streeteasy.federated.graphql.ListingQuestionsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ListingTypeInput_ResponseAdapter
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object ListingQuestionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ListingQuestionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both variables are always written, and withDefaultValues has no effect because neither has a
    // default to include or omit.
    writer.name("listingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

    writer.name("listingType")
    // The listing type is written with the input type's own adapter, not a plain string.
    ListingTypeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingType)
  }
}
