/*
 * Writes the area lookup's latitude and longitude variables as JSON numbers; reading variables
 * always throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.GetAreaFromCoordinatesQuery

public object GetAreaFromCoordinatesQuery_VariablesAdapter : Adapter<GetAreaFromCoordinatesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAreaFromCoordinatesQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAreaFromCoordinatesQuery,
  ) {
    // Both values go through DoubleAdapter, so they are written as non-null numbers, latitude
    // first. The caller opens and closes the enclosing object.
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
