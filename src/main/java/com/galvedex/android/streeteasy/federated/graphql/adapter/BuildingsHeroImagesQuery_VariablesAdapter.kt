/*
 * Writes the variables of BuildingsHeroImagesQuery as JSON, serializing "ids" as an array of
 * strings; fromJson always throws, because these variables are only written.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.federated.graphql.BuildingsHeroImagesQuery

public object BuildingsHeroImagesQuery_VariablesAdapter : Adapter<BuildingsHeroImagesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingsHeroImagesQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingsHeroImagesQuery,
  ) {
    writer.name("ids")
    // list() wraps StringAdapter so every element of value.ids goes into one JSON array, for
    // example ["a","b"] for two ids; an empty list gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
