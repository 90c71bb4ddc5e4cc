/*
 * Fetches the feature flags selected by a FeatureFlagsInput through the Apollo client.
 * serializeVariables writes the input as the single required $input variable. adapter() parses the
 * reply into a list of Feature_flag name and enabled pairs, and rootField() gives the cache the
 * selection on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetFeatureFlagsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetFeatureFlagsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GetFeatureFlagsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.FeatureFlagsInput
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * As a data class, equality follows the input value.
 */
public data class GetFeatureFlagsQuery(
  public val input: FeatureFlagsInput,
) : Query<GetFeatureFlagsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFeatureFlagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetFeatureFlagsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(GetFeatureFlagsQuerySelections.__root)
      .build()

  /**
   * feature_flags is non-null but may be empty. Looking up a name that is not in the list finds
   * nothing, so callers must choose their own default for absent flags.
   */
  public data class Data(
    public val feature_flags: List<Feature_flag>,
  ) : Query.Data

  public data class Feature_flag(
    public val __typename: String,
    public val enabled: Boolean,
    public val name: String,
  )

  public companion object {
    /**
     * id() returns this value, and it is paired with the document below. There ${'$'} writes a
     * literal $, so $input is not read as a Kotlin template.
     */
    public const val OPERATION_ID: String =
        "40f61f0950dbea0a389240481fcdf80696a913e28086fcabeb5285b1db44081b"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetFeatureFlags(${'$'}input: FeatureFlagsInput!) { feature_flags(input: ${'$'}input) { __typename enabled name } }"

    public const val OPERATION_NAME: String = "GetFeatureFlags"
  }
}
