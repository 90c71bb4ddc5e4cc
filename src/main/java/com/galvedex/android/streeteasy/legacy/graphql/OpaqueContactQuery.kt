/*
 * Describes a single GraphQL query for the premier agent contact attached to one sale, looked up
 * by sale id and optionally scoped by a consumer id. Apollo reads document(), id() and name() to
 * build the request and calls serializeVariables to write the two constructor values as variables.
 * It then parses the response JSON through adapter() into Data, then Sale, then
 * Premier_agent_contact. rootField() gives the selection tree that Apollo's normalized cache
 * walks. Every class holds only its constructor values.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.OpaqueContactQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.OpaqueContactQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.OpaqueContactQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * sale_id fills the non-null ID! variable. consumer_id is a plain nullable String rather than
 * Optional, so it has no absent state: it is either a value or null.
 */
public data class OpaqueContactQuery(
  public val sale_id: String,
  public val consumer_id: String?,
) : Query<OpaqueContactQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's properties as the JSON variables object of the
   * request.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OpaqueContactQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads and writes a JSON object for Data.
   */
  public override fun adapter(): Adapter<Data> = OpaqueContactQuery_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field of type QueryRoot. Its selections must match OPERATION_DOCUMENT,
   * or cache reads and writes disagree with what the server sends.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(OpaqueContactQuerySelections.__root)
      .build()

  /**
   * sale is null when the server returns no sale for the given id.
   */
  public data class Data(
    public val sale: Sale?,
  ) : Query.Data

  public data class Sale(
    public val __typename: String,
    public val premier_agent_contact: Premier_agent_contact?,
  )

  /**
   * Only display_name, hash and pixel_url are non-null, matching the document. Every other contact
   * field, including the consumer-dependent ones, may be null.
   */
  public data class Premier_agent_contact(
    public val __typename: String,
    public val display_name: String,
    public val business_name: String?,
    public val phone: String?,
    public val hash: String,
    public val image: String?,
    public val additional_data: String?,
    public val encoded_data: String?,
    public val pixel_url: String,
    public val my_agent_info: String?,
  )

  public companion object {
    /**
     * Returned by id(); Apollo uses it to identify this operation, for example in persisted-query
     * requests.
     */
    public const val OPERATION_ID: String =
        "2da19f1d8807d257542373de8170cca8871382c48425439f8eb0c961878e9106"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query OpaqueContact(${'$'}sale_id: ID!, ${'$'}consumer_id: String) { sale(id: ${'$'}sale_id) { __typename premier_agent_contact(consumer_id: ${'$'}consumer_id) { __typename display_name business_name phone hash image additional_data encoded_data pixel_url my_agent_info } } }"

    /**
     * This must stay equal to the name after "query" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "OpaqueContact"
  }
}
