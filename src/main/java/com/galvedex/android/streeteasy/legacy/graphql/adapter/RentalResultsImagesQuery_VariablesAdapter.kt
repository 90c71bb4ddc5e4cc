package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.RentalResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ImageTreatment_ResponseAdapter
import y0.d_2 as JsonWriter

object RentalResultsImagesQuery_VariablesAdapter: b_2<RentalResultsImagesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): RentalResultsImagesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: w_2, value: RentalResultsImagesQuery) {
        // Ids is sent as a list of strings, with the list adapter writing each element.
        writer.T0("ids")
        d_2.a(d_2.a).b(writer, customScalarAdapters, value.ids)
        // Treatment is written by the enum adapter, which is defined as a response adapter even
        // though it serializes an input here.
        writer.T0("treatment")
        ImageTreatment_ResponseAdapter.toJson(writer, customScalarAdapters, value.treatment)
    }
}
