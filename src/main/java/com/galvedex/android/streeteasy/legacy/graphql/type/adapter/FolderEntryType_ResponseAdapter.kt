/*
 * Converts FolderEntryType to and from JSON strings, reading through safeValueOf and writing
 * rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryType

public object FolderEntryType_ResponseAdapter : Adapter<FolderEntryType> {
  /**
   * The !! makes a null string from the reader throw before safeValueOf sees it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FolderEntryType = FolderEntryType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FolderEntryType,
  ) {
    writer.value(value.rawValue)
  }
}
