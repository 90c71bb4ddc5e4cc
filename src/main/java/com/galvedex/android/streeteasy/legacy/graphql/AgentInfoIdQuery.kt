/*
 * Declares the Apollo query that looks up agent info by email and returns at most a contact id for
 * each match. The email is the only variable and is written by the variables adapter. The response
 * adapter fills Data, where both the list and each contact may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentInfoIdQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentInfoIdQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentInfoIdQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * email fills the non-null String! variable declared in the document, so it cannot be omitted.
 */
public data class AgentInfoIdQuery(
  public val email: String,
) : Query<AgentInfoIdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AgentInfoIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AgentInfoIdQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentInfoIdQuerySelections.__root)
      .build()

  /**
   * There are two levels of null: the list itself may be null, and each entry's contact may be
   * null. Reaching an id therefore takes both checks, e.g.
   * agents_info?.firstOrNull()?.contact?.id.
   */
  public data class Data(
    public val agents_info: List<Agents_info>?,
  ) : Query.Data

  public data class Agents_info(
    public val __typename: String,
    public val contact: Contact?,
  )

  /**
   * id is required once a contact is present.
   */
  public data class Contact(
    public val __typename: String,
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "92f4d8ce3610aae60a67bc4185f9904cee975b5acefd28fee03324c3b1ea17bd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentInfoId(${'$'}email: String!) { agents_info(email: ${'$'}email) { __typename contact { __typename id } } }"

    public const val OPERATION_NAME: String = "AgentInfoId"
  }
}
