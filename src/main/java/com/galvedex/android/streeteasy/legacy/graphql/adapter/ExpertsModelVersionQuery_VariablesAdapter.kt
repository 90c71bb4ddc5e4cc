/*
 * Writes the query's two variables into an already opened JSON object. building_id goes in as a
 * required string, and sale_id goes through NullableStringAdapter, so a null sale_id is still sent
 * as "sale_id": null rather than left out.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery

object ExpertsModelVersionQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: ExpertsModelVersionQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("building_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.building_id)
        writer.name("sale_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sale_id)
    }
}
