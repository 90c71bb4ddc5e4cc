/*
 * Describes the UnhideItem mutation, which sends an item id and an ExcludedItemType and reads back
 * a nullable Boolean. The library writes both variables through serializeVariables, identifies the
 * operation with document() or id(), and parses the reply into Data with adapter(). rootField()
 * gives the selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UnhideItemMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.UnhideItemMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UnhideItemMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * The property id and the method id() are separate members: id carries the item's $id variable,
 * while id() returns OPERATION_ID.
 */
public data class UnhideItemMutation(
  public val id: String,
  public val item_type: ExcludedItemType,
) : Mutation<UnhideItemMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id and item_type under the $id and $item_type names that the document declares.
    UnhideItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = UnhideItemMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(UnhideItemMutationSelections.__root)
      .build()

  /**
   * unhide_item is null when the reply has null for that field.
   */
  public data class Data(
    public val unhide_item: Boolean?,
  ) : Mutation.Data



  public companion object {
    public const val OPERATION_ID: String =
        "d870c96a2e0668a9ced081ac321cf14a6e29afce5def027d37d68887b7a0731d"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UnhideItem(${'$'}id: ID!, ${'$'}item_type: ExcludedItemType!) { unhide_item(id: ${'$'}id, item_type: ${'$'}item_type) }"

    public const val OPERATION_NAME: String = "UnhideItem"
  }
}
