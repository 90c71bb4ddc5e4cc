/*
 * Writes the two ListingQuestionsQuery variables as named JSON entries, listingId as a plain
 * string and listingType through the adapter for its input type.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.ListingQuestionsQuery
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.ListingTypeInput_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object ListingQuestionsQuery_VariablesAdapter {
  /**
   * Writes names and values only, so the caller must open the variables object first and close it
   * afterwards.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ListingQuestionsQuery,
    customScalarAdapters: CustomScalarAdapters) {
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

    writer.name("listingType")
    // The input type's own adapter decides how listingType is encoded.
    ListingTypeInput_ResponseAdapter.toJson(writer, customScalarAdapters, value.listingType)
  }
}
