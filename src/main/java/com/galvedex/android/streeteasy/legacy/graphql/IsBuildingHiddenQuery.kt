/*
 * Describes a GraphQL query that asks whether one building, picked by id, is excluded from search
 * results. The variables adapter writes id, the response adapter reads the reply into Data and
 * Building, and rootField roots the field tree at QueryRoot with the generated selections.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.IsBuildingHiddenQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.IsBuildingHiddenQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.IsBuildingHiddenQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * As a data class, two instances are equal exactly when their id strings match.
 */
public data class IsBuildingHiddenQuery(
  public val id: String,
) : Query<IsBuildingHiddenQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Delegates to the generated variables adapter, which reads id from this instance to fill the
    // $id argument that the document declares as ID!.
    IsBuildingHiddenQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Wraps the Data adapter by a Adapters call, so the response is read through it.
   */
  public override fun adapter(): Adapter<Data> = IsBuildingHiddenQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(IsBuildingHiddenQuerySelections.__root).build()

  public data class Building(
    public val __typename: String,
    public val excluded_from_search_results: Boolean,
  )

  public data class Data(
    public val building: Building,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "8a9be9a589addd3f61672d80a324493f0637fd1cacf859bc1291bb103bcc984f"

    public const val OPERATION_NAME: String = "IsBuildingHidden"

    /**
     * The backslash escapes stop Kotlin from reading $id as a string template, so the text sent
     * keeps the literal $id variable.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query IsBuildingHidden(\$id: ID!) { building(id: \$id) { __typename excluded_from_search_results } }"
  }
}
