package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.RouteLoginMutation

object RouteLoginMutation_VariablesAdapter {
    /**
     * Only email is written; withDefaultValues has no effect because this operation declares no
     * variable with a default.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: RouteLoginMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("email")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
