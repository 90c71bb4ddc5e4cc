/*
 * Maps SearchType to its GraphQL enum string and back, as the search_type field of
 * UserProfileInput uses it. toJson writes rawValue, and fromJson passes the next string, which
 * must not be null, to safeValueOf.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType

public object SearchType_ResponseAdapter : Adapter<SearchType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchType = SearchType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchType,
  ) {
    writer.value(value.rawValue)
  }
}
