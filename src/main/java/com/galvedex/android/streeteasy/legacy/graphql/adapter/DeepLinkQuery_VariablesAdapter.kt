/*
 * Writes the single url variable of DeepLinkQuery as one name/value pair inside a JSON object that
 * the caller has already opened. Decoding variables is not supported, and fromJson always throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.DeepLinkQuery

public object DeepLinkQuery_VariablesAdapter : Adapter<DeepLinkQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeepLinkQuery,
  ) {
    writer.name("url")
    // StringAdapter is the non-null string adapter, so url is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
