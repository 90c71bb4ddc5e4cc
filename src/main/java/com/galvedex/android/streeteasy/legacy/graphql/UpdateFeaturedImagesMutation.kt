/*
 * Describes a GraphQL mutation that sends a listing id, a listing class and a list of image ids to
 * update_featured_images, then reads back the type name, id and url of each image returned. The
 * Apollo runtime takes the operation text or id and name from the companion constants, writes the
 * three constructor values as JSON variables through serializeVariables, and parses the reply with
 * the object adapter into Data. Instances hold no mutable state, so two built with equal arguments
 * compare equal.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateFeaturedImagesMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UpdateFeaturedImagesMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UpdateFeaturedImagesMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The three properties map one to one onto the operation's variables; fp_image_ids is typed
 * [ID!]!, so neither the list nor its elements may be null, though an empty list still satisfies
 * the type.
 */
data class UpdateFeaturedImagesMutation(
  val listing_id: String,
  val listing_type: ListingClass,
  val fp_image_ids: List<String>
) : Mutation<UpdateFeaturedImagesMutation.Data> {
  /**
   * The runtime can send this id to stand for the operation instead of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object rather
   * than bare fields.
   */
  override fun adapter(): Adapter<Data> = UpdateFeaturedImagesMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as MutationRoot, and its children come from the
   * generated selection tree that mirrors the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRoot.type
  ).selections(UpdateFeaturedImagesMutationSelections.__root).build()

  /**
   * Passing this lets the generated adapter read listing_id, listing_type and fp_image_ids, with
   * customScalarAdapters handling any custom scalar values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateFeaturedImagesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * The list is non-null and holds one entry per image the server returns.
   */
  data class Data(
    val update_featured_images: List<Update_featured_image>
  ) : Mutation.Data

  /**
   * __typename is selected in the document, so each entry records the concrete GraphQL type
   * alongside its id and url.
   */
  data class Update_featured_image(
    val __typename: String,
    val id: String,
    val url: String
  )

  companion object {
    /**
     * The Apollo Execution ID of the operation.
     */
    const val OPERATION_ID: String = "04d4e3f6310010f97cbbb9030c6c335631f48ab64ec9f7bafaf6b369bb734c34"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * mutation UpdateFeaturedImages(
     *   $listing_id: ID!
     *   $listing_type: ListingClass!
     *   $fp_image_ids: [ID!]!
     * ) {
     *   update_featured_images(
     *     listing_id: $listing_id
     *     listing_type: $listing_type
     *     fp_image_ids: $fp_image_ids
     *   ) {
     *     __typename
     *     id
     *     url
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateFeaturedImages(\$listing_id: ID!, \$listing_type: ListingClass!, \$fp_image_ids: [ID!]!) { update_featured_images(listing_id: \$listing_id, listing_type: \$listing_type, fp_image_ids: \$fp_image_ids) { __typename id url } }"

    /**
     * The Apollo Operation name of the operation.
     */
    const val OPERATION_NAME: String = "UpdateFeaturedImages"
  }
}
