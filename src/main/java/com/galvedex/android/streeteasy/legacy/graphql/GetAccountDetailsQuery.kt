/*
 * Loads the viewer's account details for the Apollo client: id, email, an optional name, and an
 * optional industry_professional record with an is_pro flag and a headshot. It takes no variables.
 * adapter() parses the reply into the chain Data → Viewer → Industry_professional → Headshot, and
 * rootField() gives the cache the selections on QueryRoot.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.GetAccountDetailsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.GetAccountDetailsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class GetAccountDetailsQuery : Query<GetAccountDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = GetAccountDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(GetAccountDetailsQuerySelections.__root)
      .build()

  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  /**
   * industry_professional may be null, and headshot may also be null inside it, so reaching the
   * headshot URL takes two null checks. email and id are always present.
   */
  public data class Viewer(
    public val __typename: String,
    public val id: String,
    public val email: String,
    public val name: String?,
    public val industry_professional: Industry_professional?,
  )

  public data class Industry_professional(
    public val __typename: String,
    public val id: String,
    public val is_pro: Boolean,
    public val headshot: Headshot?,
  )

  /**
   * The document requests url with fixed arguments: height 30, width 30 and quality 80. Every
   * headshot URL therefore refers to that 30 by 30 image, and another size needs a different
   * document and id.
   */
  public data class Headshot(
    public val __typename: String,
    public val url: String,
  )

  /**
   * Every instance describes the same variable-less request, so all instances compare equal and
   * share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "e7bae42af361b95ad1715794e6f6c6a8788ffb5fd137a8e01842af62e2e6f11e"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetAccountDetails { viewer { __typename id email name industry_professional { __typename id is_pro headshot { __typename url(height: 30, quality: 80, width: 30) } } } }"

    public const val OPERATION_NAME: String = "GetAccountDetails"
  }
}
