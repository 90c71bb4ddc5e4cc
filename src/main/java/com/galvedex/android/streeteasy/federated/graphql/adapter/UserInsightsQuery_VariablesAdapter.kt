/*
 * Writes the deviceId and userId variables of UserInsightsQuery as named entries into an object
 * the caller has opened, with deviceId required and userId allowed to be null.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.federated.graphql.UserInsightsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object UserInsightsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UserInsightsQuery,
    customScalarAdapters: CustomScalarAdapters) {
    // deviceId is not nullable, so a value is always written for it.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // The userId name is written even when its value is null, so the request carries an explicit
    // JSON null instead of leaving the key out.
    writer.name("userId")
    // userId goes through NullableStringAdapter instead of StringAdapter, so it is not serialized the way
    // deviceId is.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
