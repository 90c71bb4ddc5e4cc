/*
 * Writes the mutation's single variable, email, as a name and string value; no object is opened
 * here, so the caller must already have begun the variables object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.RouteLoginMutation

object RouteLoginMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: RouteLoginMutation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
