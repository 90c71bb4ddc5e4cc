/*
 * Serializes the single input variable of FetchCustomerActivityQuery. It writes the name input and
 * hands the contents to the CustomerActivityForListingInput input adapter, which obj() wraps so
 * the value is emitted as a nested JSON object. Parsing variables is unsupported and throws.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.FetchCustomerActivityQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.CustomerActivityForListingInput_InputAdapter

public object FetchCustomerActivityQuery_VariablesAdapter : Adapter<FetchCustomerActivityQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchCustomerActivityQuery {
    // error() raises IllegalStateException, because these variables are never parsed from JSON.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FetchCustomerActivityQuery,
  ) {
    writer.name("input")
    CustomerActivityForListingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
