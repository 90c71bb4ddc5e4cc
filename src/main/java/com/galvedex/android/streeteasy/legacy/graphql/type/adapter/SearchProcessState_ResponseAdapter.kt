/*
 * Reads and writes SearchProcessState as a GraphQL enum string, and UserProfileInput_InputAdapter
 * wraps it in nullable().present() for its search_process_state field. fromJson needs a non-null
 * string and leaves the mapping to safeValueOf, while toJson writes rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchProcessState

public object SearchProcessState_ResponseAdapter : Adapter<SearchProcessState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchProcessState = SearchProcessState.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchProcessState,
  ) {
    writer.value(value.rawValue)
  }
}
