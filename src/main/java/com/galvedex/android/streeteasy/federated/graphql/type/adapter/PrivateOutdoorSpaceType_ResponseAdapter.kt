/*
 * Maps PrivateOutdoorSpaceType between enum values and the raw strings used in GraphQL JSON.
 * fromJson resolves the next string with safeValueOf, and toJson writes rawValue. The !! makes
 * fromJson throw when the reader yields null, so nullable fields must use nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.PrivateOutdoorSpaceType

public object PrivateOutdoorSpaceType_ResponseAdapter : Adapter<PrivateOutdoorSpaceType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivateOutdoorSpaceType = PrivateOutdoorSpaceType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrivateOutdoorSpaceType,
  ) {
    writer.value(value.rawValue)
  }
}
