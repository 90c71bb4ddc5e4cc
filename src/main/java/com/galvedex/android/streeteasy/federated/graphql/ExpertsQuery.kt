/*
 * Looks up recommended experts for one sale listing and a given app user. saleId and appUser are
 * written as variables, and the document passes $saleId to the id argument of
 * getExpertMatchExpressBySaleId. The response becomes Data, holding an optional match record with
 * segment, modelVersion, uuid and a list of experts. Each expert has an optional license and an
 * optional profile image.
 */
package com.galvedex.android.streeteasy.federated.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.adapter.ExpertsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.federated.graphql.adapter.ExpertsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.federated.graphql.selections.ExpertsQuerySelections

/**
 * Both values are non-null, matching ID! and String!; saleId is sent to the server under the
 * argument name id.
 */
public data class ExpertsQuery(
  public val saleId: String,
  public val appUser: String,
) : Query<ExpertsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExpertsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ExpertsQuery_ResponseAdapter.Data.obj()

  /**
   * Selection tree under "data" of the schema Query type, which is spelled in full to avoid the
   * Apollo Query interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvedex.android.streeteasy.federated.graphql.type.Query.type)
      .selections(ExpertsQuerySelections.__root)
      .build()

  public data class Data(
    public val getExpertMatchExpressBySaleId: GetExpertMatchExpressBySaleId?,
  ) : Query.Data

  /**
   * The surrounding object may be null. experts is non-null with non-null entries, but it can be
   * empty.
   */
  public data class GetExpertMatchExpressBySaleId(
    public val __typename: String,
    public val segment: String?,
    public val modelVersion: String?,
    public val uuid: String?,
    public val experts: List<Expert>,
  )

  /**
   * Every member except __typename may be null, the numeric ids included, so no single field is
   * guaranteed to work as a key.
   */
  public data class Expert(
    public val __typename: String,
    public val expertId: Int?,
    public val contactId: Int?,
    public val profileId: Int?,
    public val pastDealsCount: Int?,
    public val name: String?,
    public val email: String?,
    public val isPro: Boolean?,
    public val license: License?,
    public val profileImage: ProfileImage?,
  )

  /**
   * Returns only a nullable key string for the image.
   */
  public data class ProfileImage(
    public val __typename: String,
    public val key: String?,
  )

  /**
   * Both license values are optional strings.
   */
  public data class License(
    public val __typename: String,
    public val businessName: String?,
    public val licenseType: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8d26880f1344e40f67307ce384d174b2bccd28388ca41eb8a245e62a2405a150"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Experts(${'$'}saleId: ID!, ${'$'}appUser: String!) { getExpertMatchExpressBySaleId(id: ${'$'}saleId, appUser: ${'$'}appUser) { __typename segment modelVersion uuid experts { __typename expertId contactId profileId pastDealsCount name email isPro license { __typename businessName licenseType } profileImage { __typename key } } } }"

    public const val OPERATION_NAME: String = "Experts"
  }
}
