/*
 * Writes the sale-images query's variables, a list of ids and an image treatment, as two keys
 * inside an object the caller has opened. It refuses to read them back: fromJson always throws
 * IllegalStateException.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.SaleResultsImagesQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ImageTreatment_ResponseAdapter

object SaleResultsImagesQuery_VariablesAdapter : Adapter<SaleResultsImagesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleResultsImagesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleResultsImagesQuery) {
    writer.name("ids")
    // StringAdapter.list() writes ids as a JSON array of strings, in list order.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)

    writer.name("treatment")
    // The treatment value is written by the adapter from the type adapter package, not by a string
    // adapter.
    ImageTreatment_ResponseAdapter.toJson(writer, customScalarAdapters, value.treatment)
  }
}
