package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.SaleBuildingQuery

object SaleBuildingQuery_VariablesAdapter {
    /**
     * Only id is serialized; withDefaultValues is ignored because this query declares no defaulted
     * variables.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: SaleBuildingQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
