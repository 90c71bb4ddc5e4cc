/*
 * Reads the current viewer's cc_recipients list with a query that takes no arguments.
 * serializeVariables writes nothing, and every instance is equal, so any instance stands for the
 * same request. The answer decodes into a non-null viewer holding an optional list of strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CcRecipientsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CcRecipientsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Has no properties, so its identity is the class alone, as the equals below makes explicit.
 */
public class CcRecipientsQuery : Query<CcRecipientsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = CcRecipientsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(CcRecipientsQuerySelections.__root)
      .build()

  /**
   * viewer is non-null, so a reply with a null viewer cannot be decoded into Data.
   */
  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  /**
   * cc_recipients is nullable: null means the server gave no list, while an empty list means a
   * list with no entries; callers should treat these as separate cases.
   */
  public data class Viewer(
    public val __typename: String,
    public val cc_recipients: List<String>?,
  )

  /**
   * Instances are equal whenever their runtime classes match, and hashCode follows the same rule.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // Identifier returned by id(), paired with the CcRecipients document below.
    public const val OPERATION_ID: String =
        "89d89b42d60f90f9dad526c807c16d72f706678275d5a045e2ef2847943ff920"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CcRecipients { viewer { __typename cc_recipients } }"

    public const val OPERATION_NAME: String = "CcRecipients"
  }
}
