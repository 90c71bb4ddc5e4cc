/*
 * Writes the single listingId variable of SaleListingDigestQuery as a named string entry into a
 * JSON object the caller has already opened.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.SaleListingDigestQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object SaleListingDigestQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SaleListingDigestQuery,
    customScalarAdapters: CustomScalarAdapters) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
  }
}
