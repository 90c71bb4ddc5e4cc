/*
 * Describes the StopCustomerActivity mutation, which sends a listing id and a listing class and
 * reads back one nullable Boolean. The library calls serializeVariables to write the variables as
 * JSON, sends the text from document() or the key from id(), and parses the reply into Data with
 * adapter(). rootField() gives the same response shape as a selection tree rooted at MutationRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.StopCustomerActivityMutation_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.StopCustomerActivityMutation_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.StopCustomerActivityMutationSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.MutationRoot

/**
 * As a data class, two instances with equal listing_id and listing_class are equal and share a
 * hash code.
 */
public data class StopCustomerActivityMutation(
  public val listing_id: String,
  public val listing_class: ListingClass,
) : Mutation<StopCustomerActivityMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's fields under the names $listing_id and $listing_class that the
    // document declares.
    StopCustomerActivityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field response adapter so that it reads the whole JSON object under
   * data.
   */
  public override fun adapter(): Adapter<Data> = StopCustomerActivityMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRoot.type)
      .selections(StopCustomerActivityMutationSelections.__root)
      .build()

  /**
   * stop_customer_activity is null whenever the reply has null for that field.
   */
  public data class Data(
    public val stop_customer_activity: Boolean?,
  ) : Mutation.Data



  /**
   * Inside the document string, ${'$'} yields a literal dollar sign, so $listing_id reaches the
   * server as a GraphQL variable rather than being read as a Kotlin template.
   */
  public companion object {
    /**
     * This id is a separate constant from the document text, so editing OPERATION_DOCUMENT does
     * not change what id() returns.
     */
    public const val OPERATION_ID: String =
        "b3ebb2755869442b4485890918f2c127c39a723c2678bd78b1188d68a4927274"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation StopCustomerActivity(${'$'}listing_id: ID!, ${'$'}listing_class: ListingClass!) { stop_customer_activity(input: { listing_id: ${'$'}listing_id, listing_class: ${'$'}listing_class }) }"

    public const val OPERATION_NAME: String = "StopCustomerActivity"
  }
}
