/*
 * Serializes the id, signedIn and includeReport variables of SaleDetailsQuery as name/value pairs
 * in that order; parsing variables back is refused.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SaleDetailsQuery

public object SaleDetailsQuery_VariablesAdapter : Adapter<SaleDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleDetailsQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleDetailsQuery,
  ) {
    // The three pairs go into an object the caller has already opened. id uses StringAdapter and
    // the flags use BooleanAdapter, so none of them is written as null.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("signedIn")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.signedIn)
    writer.name("includeReport")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeReport)
  }
}
