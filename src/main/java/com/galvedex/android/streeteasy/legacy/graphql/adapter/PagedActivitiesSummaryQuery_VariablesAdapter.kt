/*
 * Serializes the variables of PagedActivitiesSummaryQuery into request JSON. It writes one field,
 * input, whose object body comes from the CustomerActivitiesPageInput input adapter. Reading
 * variables back is not supported and throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.PagedActivitiesSummaryQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CustomerActivitiesPageInput_InputAdapter

public object PagedActivitiesSummaryQuery_VariablesAdapter : Adapter<PagedActivitiesSummaryQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagedActivitiesSummaryQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PagedActivitiesSummaryQuery,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields are enclosed in their own JSON object under the
    // input key.
    CustomerActivitiesPageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
