/*
 * Serializes the variables of RecommendedSalesQuery into a JSON object. Its single variable,
 * include_interesting_changes, is optional, so toJson may write it, write false, or write nothing;
 * reading variables back is not supported.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import com.galvedex.android.streeteasy.legacy.graphql.RecommendedSalesQuery

object RecommendedSalesQuery_VariablesAdapter: Adapter<RecommendedSalesQuery> {
    /**
     * Variables are only ever sent, never parsed, so fromJson always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSalesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSalesQuery) {
        // The value is written only when it is the Optional.Present variant; any other variant falls
        // through to the default branch.
        if (value.include_interesting_changes is Optional.Present) {
            writer.name("include_interesting_changes")
            // present() unwraps the Optional.Present, so its inner nullable Boolean, which may be
            // null, is what gets written.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.include_interesting_changes)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("include_interesting_changes")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
