/*
 * Writes a ValidateHomeClaim GraphQL input as three required strings, always in the same order and
 * without the enclosing braces that the caller adds. fromJson throws IllegalStateException, so
 * this adapter can only write.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.ValidateHomeClaim

public object ValidateHomeClaim_InputAdapter : Adapter<ValidateHomeClaim> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateHomeClaim {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateHomeClaim,
  ) {
    // None of the three is Optional, so each name and value is written every time, even when the
    // value is an empty string.
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("property_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.property_id)
    writer.name("owner_name")
    StringAdapter.toJson(writer, customScalarAdapters, value.owner_name)
  }
}
