/*
 * Describes the RentalResultsImages GraphQL read, which fetches image and floorplan URLs for a
 * caller-chosen set of rental ids. serializeVariables writes ids and treatment into the request,
 * and the runtime sends the document or its fixed id. It parses the reply through adapter() into
 * Data, whose rentals list may hold null entries. rootField() supplies the selection tree for the
 * response.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalResultsImagesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RentalResultsImagesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RentalResultsImagesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Both variables are required by the document, and treatment shapes only image URLs. Floorplan
 * URLs are requested without it.
 */
data class RentalResultsImagesQuery(
  val ids: List<String>,
  val treatment: ImageTreatment,
) : Query<RentalResultsImagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RentalResultsImagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RentalResultsImagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
    .selections(RentalResultsImagesQuerySelections.__root)
    .build()

  data class Data(
    val rentals: List<Rental?>,
  ) : Query.Data

  /**
   * Images are limited to 100 per rental by max_count in the document, while the query puts no
   * limit on floorplans. Either list may contain null entries.
   */
  data class Rental(
    val __typename: String,
    val id: String,
    val floorplans: List<Floorplan?>,
    val images: List<Image?>,
  )

  data class Floorplan(
    val __typename: String,
    val url: String,
  )

  data class Image(
    val __typename: String,
    val url: String,
  )

  companion object {
    const val OPERATION_ID: String = "be1ec4810416468fed6ad44223d8f7ecacb3451b9355e2a3f5fb3c841190f57d"

    /**
     * ${'$'} produces a literal dollar sign, so the variable references reach the server intact
     * instead of being read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RentalResultsImages(${'$'}ids: [ID!]!, ${'$'}treatment: ImageTreatment!) { rentals(ids: ${'$'}ids) { __typename id floorplans { __typename url } images(max_count: 100) { __typename url(treatment: ${'$'}treatment) } } }"

    const val OPERATION_NAME: String = "RentalResultsImages"
  }
}
