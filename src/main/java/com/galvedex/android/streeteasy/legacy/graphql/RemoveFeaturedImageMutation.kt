/*
 * Describes the RemoveFeaturedImage GraphQL mutation to the Apollo runtime. fp_image_id is written
 * as the single $fp_image_id variable, and the response is parsed into Data, which holds one
 * Boolean.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.RemoveFeaturedImageMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.RemoveFeaturedImageMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.RemoveFeaturedImageMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot



/**
 * fp_image_id is sent as an ID! argument but is held as a plain String here, so any string value
 * passes this constructor.
 */
data class RemoveFeaturedImageMutation(
  val fp_image_id: String,
) : Mutation<RemoveFeaturedImageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveFeaturedImageMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters)
  }

  /**
   * obj() wraps the generated object adapter for Data, which reads remove_featured_image as a
   * non-null Boolean.
   */
  override fun adapter(): Adapter<Data> = RemoveFeaturedImageMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a descriptor for the response's top-level data object, typed as MutationRoot, whose
   * child fields come from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRoot.type
  )
    .selections(RemoveFeaturedImageMutationSelections.__root)
    .build()

  data class Data(
    val remove_featured_image: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "3ee00977a28b4d392d16b3e4cde33b24ae5e92640e768511c8446508e35b3c89"

    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveFeaturedImage(${'$'}fp_image_id: ID!) { remove_featured_image(fp_image_id: ${'$'}fp_image_id) }"

    const val OPERATION_NAME: String = "RemoveFeaturedImage"
  }
}
