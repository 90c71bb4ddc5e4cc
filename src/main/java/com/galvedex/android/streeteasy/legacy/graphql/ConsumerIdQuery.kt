/*
 * Describes the ConsumerId query, which sends an email address and reads back the beth_id field of
 * premier_agent. The variables adapter writes the email, and the response adapter parses Data
 * holding an optional Premier_agent. The document, id and name come from companion constants.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ConsumerIdQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ConsumerIdQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ConsumerIdQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * email is the only variable and is required by the String! type in the document.
 */
public data class ConsumerIdQuery(
  public val email: String,
) : Query<ConsumerIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the email variable through the paired adapter.
    ConsumerIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ConsumerIdQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(ConsumerIdQuerySelections.__root)
      .build()

  /**
   * Both levels can be null: premier_agent may be missing, and when present its beth_id may still
   * be null, so callers need two null checks.
   */
  public data class Data(
    public val premier_agent: Premier_agent?,
  ) : Query.Data

  public data class Premier_agent(
    public val __typename: String,
    public val beth_id: String?,
  )

  public companion object {
    /**
     * This is the identifier returned by id(), paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "8547031dcad3b8fa1e790c0afc8e769fbdc0a4d2d2b54717ab8b5d5dda1293de"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ConsumerId(${'$'}email: String!) { premier_agent(email: ${'$'}email) { __typename beth_id } }"

    public const val OPERATION_NAME: String = "ConsumerId"
  }
}
