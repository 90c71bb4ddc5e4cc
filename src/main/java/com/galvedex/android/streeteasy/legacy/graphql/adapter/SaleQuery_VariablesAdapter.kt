/*
 * Serializes the variables of SaleQuery (id, sale_id and insights_enabled) as name/value pairs in
 * that fixed order; parsing variables back is refused with error().
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SaleQuery

public object SaleQuery_VariablesAdapter : Adapter<SaleQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleQuery,
  ) {
    // Both ids use StringAdapter and the flag uses BooleanAdapter, so all three are non-null. The
    // caller must have opened the enclosing object, since none is begun here.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("sale_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
    writer.name("insights_enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.insights_enabled)
  }
}
