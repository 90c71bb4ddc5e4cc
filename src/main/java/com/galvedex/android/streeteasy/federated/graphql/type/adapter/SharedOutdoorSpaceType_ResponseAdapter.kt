/*
 * Maps SharedOutdoorSpaceType between enum values and their raw GraphQL strings. fromJson resolves
 * the next string through safeValueOf, and toJson writes rawValue. The !! makes fromJson throw if
 * the reader returns null, so nullable fields need nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.SharedOutdoorSpaceType

public object SharedOutdoorSpaceType_ResponseAdapter : Adapter<SharedOutdoorSpaceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharedOutdoorSpaceType = SharedOutdoorSpaceType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharedOutdoorSpaceType,
  ) {
    writer.value(value.rawValue)
  }
}
