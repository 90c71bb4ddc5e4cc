/*
 * Converts FolderPushListingsType to and from a JSON string: fromJson resolves the text with
 * safeValueOf, and toJson writes rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType

public object FolderPushListingsType_ResponseAdapter : Adapter<FolderPushListingsType> {
  /**
   * The !! turns a null string from the reader into an exception instead of a null result.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FolderPushListingsType = FolderPushListingsType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FolderPushListingsType,
  ) {
    writer.value(value.rawValue)
  }
}
