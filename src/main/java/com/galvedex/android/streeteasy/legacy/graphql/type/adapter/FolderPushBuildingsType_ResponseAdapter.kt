/*
 * Maps FolderPushBuildingsType to its raw JSON string both ways, using safeValueOf to read and
 * rawValue to write.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushBuildingsType

public object FolderPushBuildingsType_ResponseAdapter : Adapter<FolderPushBuildingsType> {
  /**
   * A null string from the reader fails at the !! with a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FolderPushBuildingsType = FolderPushBuildingsType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FolderPushBuildingsType,
  ) {
    writer.value(value.rawValue)
  }
}
