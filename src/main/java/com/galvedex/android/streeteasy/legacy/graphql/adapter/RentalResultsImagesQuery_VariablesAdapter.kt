/*
 * Serializes the two variables of RentalResultsImagesQuery, ids and treatment, into a JSON object.
 * Neither is optional, so toJson writes both keys on every call.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.RentalResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ImageTreatment_ResponseAdapter

object RentalResultsImagesQuery_VariablesAdapter: Adapter<RentalResultsImagesQuery> {
    /**
     * Variables are only written, so reading them back always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalResultsImagesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalResultsImagesQuery) {
        writer.name("ids")
        // ids is written as a JSON array of strings, one element per entry, in list order.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("treatment")
        ImageTreatment_ResponseAdapter.toJson(writer, customScalarAdapters, value.treatment)
    }
}
