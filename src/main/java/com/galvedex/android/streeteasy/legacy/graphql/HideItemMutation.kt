/*
 * Describes a mutation that asks the server to hide one item, identified by an ID and an
 * ExcludedItemType. The two constructor properties are the operation variables. serializeVariables
 * hands the whole instance to HideItemMutation_VariablesAdapter, which writes them as $id and
 * $item_type. The reply holds only the scalar hide_item, which is decoded into Data. Because this
 * is a data class, two mutations with the same id and item_type are equal.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.HideItemMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.HideItemMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.HideItemMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

public data class HideItemMutation(
  public val id: String,
  public val item_type: ExcludedItemType,
) : Mutation<HideItemMutation.Data> {
  /**
   * The property id, which is the item being hidden, and this function id(), which returns
   * OPERATION_ID, share a name but are separate members. Code that means the item must read the
   * property, not call the function.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HideItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = HideItemMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(HideItemMutationSelections.__root)
      .build()

  /**
   * hide_item is a nullable Boolean with no subfields, so callers must treat null as a third
   * outcome alongside true and false.
   */
  public data class Data(
    public val hide_item: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "3eb66434cf1164857caca543c318f360e42f18adadd92ae43e51f99cf7fe17a0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation HideItem(${'$'}id: ID!, ${'$'}item_type: ExcludedItemType!) { hide_item(id: ${'$'}id, item_type: ${'$'}item_type) }"

    /**
     * This matches the operation name HideItem written inside OPERATION_DOCUMENT. Changing one
     * without the other makes name() disagree with the document text.
     */
    public const val OPERATION_NAME: String = "HideItem"
  }
}
