/*
 * Fetches email and name from user_profile, with no arguments. serializeVariables writes nothing,
 * and the response adapter decodes Data.user_profile. Every value from that field down is
 * nullable, so callers must handle a missing profile as well as a profile that lacks either value.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.AgentUserProfileQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.AgentUserProfileQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * A plain class rather than a data class, since it has no constructor properties. The equals and
 * hashCode overrides below give it value equality instead.
 */
public class AgentUserProfileQuery : Query<AgentUserProfileQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the document declares no variables. If one is added, this body and
   * a variables adapter must change with it.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = AgentUserProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(AgentUserProfileQuerySelections.__root)
      .build()

  public data class Data(
    public val user_profile: User_profile?,
  ) : Query.Data

  public data class User_profile(
    public val __typename: String,
    public val email: String?,
    public val name: String?,
  )

  /**
   * Only the runtime class is compared, so any two instances are equal; for example,
   * AgentUserProfileQuery() == AgentUserProfileQuery() is true.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing by class keeps hashCode consistent with equals, so every instance lands in the same
   * hash bucket.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "2c48c590fb7b77973e5405f73227d1e1090bb97ad803c73ca030d4f813bb57da"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query AgentUserProfile { user_profile { __typename email name } }"

    public const val OPERATION_NAME: String = "AgentUserProfile"
  }
}
