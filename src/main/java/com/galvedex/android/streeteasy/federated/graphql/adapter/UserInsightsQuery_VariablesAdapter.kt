package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.galvedex.android.streeteasy.federated.graphql.UserInsightsQuery
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object UserInsightsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UserInsightsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both IDs are always written; withDefaultValues has no effect here.
    writer.name("deviceId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("userId")
    // userId goes through Adapters.i instead of StringAdapter, so it is not serialized the way
    // deviceId is.
    Adapters.i.toJson(writer, customScalarAdapters, value.userId)
  }
}
