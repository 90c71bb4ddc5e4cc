/*
 * Fetches the A/B test assignments selected by an AbTestsInput through the Apollo client.
 * serializeVariables passes the input object as the single required $input variable. adapter()
 * parses the reply into a list of Ab_test records, and rootField() gives the cache the selection
 * on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetAbTestsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetAbTestsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GetAbTestsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.AbTestsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * As a data class, two queries compare equal exactly when their input values are equal.
 */
public data class GetAbTestsQuery(
  public val input: AbTestsInput,
) : Query<GetAbTestsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAbTestsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetAbTestsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(GetAbTestsQuerySelections.__root)
      .build()

  public data class Data(
    public val ab_tests: List<Ab_test>,
  ) : Query.Data

  /**
   * experiment, fireable and variant are always present in a parsed record, while id and value may
   * be null. A caller reading value must handle null even when variant is set.
   */
  public data class Ab_test(
    public val __typename: String,
    public val id: String?,
    public val experiment: String,
    public val fireable: Boolean,
    public val value: String?,
    public val variant: String,
  )

  public companion object {
    /**
     * id() returns this value, and it is paired with the document below. There ${'$'} writes a
     * literal $, so $input is not read as a Kotlin template.
     */
    public const val OPERATION_ID: String =
        "28ead62518ea3b4e5fd927e116d37664903c0d3bf48bd8a40a4d15d6aea6f7f6"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetAbTests(${'$'}input: AbTestsInput!) { ab_tests(input: ${'$'}input) { __typename id experiment fireable value variant } }"

    public const val OPERATION_NAME: String = "GetAbTests"
  }
}
