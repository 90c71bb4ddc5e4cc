/*
 * Writes the verify-email mutation variables, email followed by action, into an object the caller
 * has already opened. fromJson always throws IllegalStateException, so this adapter is write-only.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.VerifyEmailMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.Action_ResponseAdapter

public object VerifyEmailMutation_VariablesAdapter : Adapter<VerifyEmailMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerifyEmailMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyEmailMutation,
  ) {
    writer.name("email")
    // email goes through StringAdapter as a non-null string, and action is then written through
    // Action_ResponseAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("action")
    Action_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
  }
}
