package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDigestQuery
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object SaleListingDigestQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SaleListingDigestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues has no effect because only the one listing id is written.
    writer.name("listingId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
