package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.RecommendedSalesQuery
import y0.d_2 as JsonWriter

object RecommendedSalesQuery_VariablesAdapter: b_2<RecommendedSalesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): RecommendedSalesQuery {
        // Variables are only ever serialized, so reading them back always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: RecommendedSalesQuery) {
        // The value is written only when it is the N_2.c_2 variant; any other variant falls
        // through to the default branch.
        if (value.include_interesting_changes is N_2.c_2) {
            writer.T0("include_interesting_changes")
            d_2.e(d_2.l).b(writer, customScalarAdapters, value.include_interesting_changes)
        } else if (customScalarAdapters.f().a()) {
            writer.T0("include_interesting_changes")
            d_2.f.toJson(writer, customScalarAdapters, false)
        }
    }
}
