/*
 * Fetches pictures for a list of sale listings: the photo URLs, rendered with a chosen image
 * treatment, and the floorplan URLs. The two constructor fields become the $ids and $treatment
 * variables through the variables adapter. The response adapter turns the reply into Data.sales,
 * where each Sale carries its id and separate lists of Floorplan and Image entries. Only image
 * URLs take the treatment argument, and the document asks for at most 100 images per sale.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleResultsImagesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleResultsImagesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaleResultsImagesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * ids is sent as a non-null list of non-null IDs, and treatment as a non-null ImageTreatment
 * value.
 */
data class SaleResultsImagesQuery(
  val ids: List<String>,
  val treatment: ImageTreatment
) : Query<SaleResultsImagesQuery.Data> {
  /**
   * Image and Floorplan have the same fields but stay separate types because they come from
   * different selections.
   */
  data class Image (
    val __typename: String,
    val url: String
  )

  data class Floorplan (
    val __typename: String,
    val url: String
  )

  /**
   * id is returned so that each result can be matched to a requested id.
   */
  data class Sale (
    val __typename: String,
    val id: String,
    val floorplans: List<Floorplan>,
    val images: List<Image>
  )

  data class Data (
    val sales: List<Sale>
  ) : Query.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = SaleResultsImagesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SaleResultsImagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(SaleResultsImagesQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "b161925f0e6d468dacf1fb037138c1742285cce4549a256386a53210eaa1bb60"

    // The max_count of 100 is fixed in the text, so changing the image limit means editing this
    // string rather than passing a variable.
    val OPERATION_DOCUMENT: String
      get() = "query SaleResultsImages(${'$'}ids: [ID!]!, ${'$'}treatment: ImageTreatment!) { sales(ids: ${'$'}ids) { __typename id floorplans { __typename url } images(max_count: 100) { __typename url(treatment: ${'$'}treatment) } } }"

    const val OPERATION_NAME: String = "SaleResultsImages"
  }
}
