/*
 * Serializes this query's variables and is write-only, since fromJson throws for any input. The
 * include_interesting_changes variable is written whenever the caller set it, even to null. If the
 * caller did not set it, the variable is written only when the adapter context asks for default
 * Boolean values, in which case false is written.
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

import com.galvedex.android.streeteasy.legacy.graphql.HighlightedRentalsQuery

object HighlightedRentalsQuery_VariablesAdapter : Adapter<HighlightedRentalsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighlightedRentalsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighlightedRentalsQuery) {
        // Present also covers an explicit null, which NullableBooleanAdapter writes as JSON null;
        // an Absent value falls through to the flag check.
        if (value.include_interesting_changes is Optional.Present) {
            writer.name("include_interesting_changes")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.include_interesting_changes)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("include_interesting_changes")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
