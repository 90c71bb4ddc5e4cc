package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Q_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleResultsImagesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.SaleResultsImagesQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.SaleResultsImagesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ImageTreatment
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Fetches only image and floorplan URLs for a batch of sale ids, each URL rendered with the given
 * treatment.
 */
data class SaleResultsImagesQuery(
  val ids: List<String>,
  val treatment: ImageTreatment
) : Q_2 {
  data class Image (
    val __typename: String,
    val url: String
  )

  data class Floorplan (
    val __typename: String,
    val url: String
  )

  data class Sale (
    val __typename: String,
    val id: String,
    val floorplans: List<Floorplan>,
    val images: List<Image>
  )

  /**
   * Sales may come back in any order or with ids missing, so match entries by Sale.id rather than
   * by position in ids.
   */
  data class Data (
    val sales: List<Sale>
  ) : Q_2.a_2

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): b_2<Data> = SaleResultsImagesQuery_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: y0.d_2, customScalarAdapters: w_2) {
    SaleResultsImagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): n_2 = n_2.a_2("data", QueryRoot.type).e(SaleResultsImagesQuerySelections.__root).c()

  companion object {
    // Hash of the exact document text; editing OPERATION_DOCUMENT without regenerating this would
    // make id lookups return a different operation.
    const val OPERATION_ID: String =
        "b161925f0e6d468dacf1fb037138c1742285cce4549a256386a53210eaa1bb60"

    // images are capped at 100 per sale by max_count, while floorplans are uncapped and ignore
    // treatment.
    val OPERATION_DOCUMENT: String
      get() = "query SaleResultsImages(${'$'}ids: [ID!]!, ${'$'}treatment: ImageTreatment!) { sales(ids: ${'$'}ids) { __typename id floorplans { __typename url } images(max_count: 100) { __typename url(treatment: ${'$'}treatment) } } }"

    const val OPERATION_NAME: String = "SaleResultsImages"
  }
}
