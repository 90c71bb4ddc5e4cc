/*
 * Writes the query's single variable, id, as a name and string value into a variables object that
 * the caller must already have opened, since no object is begun here.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SaleBuildingQuery

object SaleBuildingQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: SaleBuildingQuery,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
