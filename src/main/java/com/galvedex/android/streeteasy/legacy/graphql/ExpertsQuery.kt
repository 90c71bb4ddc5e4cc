/*
 * Asks for the expert segment of a building and, optionally, of a sale. building_id and sale_id
 * are written as `$building_id` and `$sale_id`, and the document folds both into an inline input
 * object for segment, so no separate input type is built. adapter() decodes the reply into Data,
 * from experts_program down through Segment, Expert and Contact.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.ExpertsQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.ExpertsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * sale_id is nullable to match `$sale_id: ID`, which has no `!`. building_id matches the required
 * `$building_id: ID!`.
 */
public data class ExpertsQuery(
  public val building_id: String,
  public val sale_id: String?,
) : Query<ExpertsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExpertsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ExpertsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(ExpertsQuerySelections.__root)
      .build()

  public data class Data(
    public val experts_program: Experts_program,
  ) : Query.Data

  public data class Experts_program(
    public val __typename: String,
    public val segment: Segment?,
  )

  /**
   * Every Segment field is nullable: experts may be null rather than empty, and segment_name is
   * null when no ExpertSegment value comes back.
   */
  public data class Segment(
    public val __typename: String,
    public val experts: List<Expert>?,
    public val experts_api_uuid: String?,
    public val model_version: String?,
    public val segment_name: ExpertSegment?,
  )

  /**
   * Expert.id and contact.id are read from separate fields. recent_deals_count may be null.
   */
  public data class Expert(
    public val __typename: String,
    public val contact: Contact,
    public val id: String,
    public val recent_deals_count: Int?,
  )

  /**
   * business_name, email, id and name are non-null. is_pro, license, photo_uri and user_id may be
   * null, so a missing photo or license has to be handled.
   */
  public data class Contact(
    public val __typename: String,
    public val business_name: String,
    public val email: String,
    public val id: String,
    public val is_pro: Boolean?,
    public val license: License?,
    public val name: String,
    public val photo_uri: String?,
    public val user_id: String?,
  )

  public data class License(
    public val __typename: String,
    public val display_type: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1708cdd0ead0b19a3dc4f912d56c420d38c8c33af88e486e942481f1f8738190"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Experts(${'$'}building_id: ID!, ${'$'}sale_id: ID) { experts_program { __typename segment(input: { building_id: ${'$'}building_id, sale_id: ${'$'}sale_id }) { __typename experts { __typename contact { __typename business_name email id is_pro license { __typename display_type } name photo_uri user_id } id recent_deals_count } experts_api_uuid model_version segment_name } } }"

    public const val OPERATION_NAME: String = "Experts"
  }
}
