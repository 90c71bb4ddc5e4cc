/*
 * Fetches latest_home_claim_for_user and, inside it, the property's id, addr_street and addr_unit.
 * The operation takes no variables, so it is a plain class rather than a data class.
 * serializeVariables writes nothing, and the response adapter reads the reply into Data. Equality
 * and hashing are by class alone, so every instance stands for the same request.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.LatestHomeClaimQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.LatestHomeClaimQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Callers create a new instance for each request. Since the query has no state, any instance is
 * interchangeable with any other.
 */
public class LatestHomeClaimQuery : Query<LatestHomeClaimQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the Data adapter to read the full response object. That adapter must match the
   * selection set in OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> = LatestHomeClaimQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(LatestHomeClaimQuerySelections.__root)
      .build()

  public data class Data(
    public val latest_home_claim_for_user: Latest_home_claim_for_user?,
  ) : Query.Data

  /**
   * Both levels can be null. A null latest_home_claim_for_user or a null property leaves nothing
   * to read, and every Property field can itself be null, including id.
   */
  public data class Latest_home_claim_for_user(
    public val __typename: String,
    public val property: Property?,
  )

  public data class Property(
    public val __typename: String,
    public val id: String?,
    public val addr_street: String?,
    public val addr_unit: String?,
  )

  /**
   * Any two instances are equal because the query has no variables to compare. hashCode hashes the
   * class, so equal instances also hash alike when they are used as keys.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "d7b64d14caaf44f3050471e4042bb10af6cf409aced84a1862962a68e093c1f6"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query LatestHomeClaim { latest_home_claim_for_user { __typename property { __typename id addr_street addr_unit } } }"

    public const val OPERATION_NAME: String = "LatestHomeClaim"
  }
}
