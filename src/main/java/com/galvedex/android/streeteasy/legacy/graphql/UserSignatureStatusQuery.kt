/*
 * Describes a GraphQL query with no arguments that reads the current viewer's active subscriptions
 * and whether the viewer may join signature early access. The runtime sends the companion's
 * document or id, writes no variables, and parses the reply through the object adapter into Data,
 * then Viewer, then Active_subscription. Because the class carries no fields, equality and hashing
 * depend only on its type.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.UserSignatureStatusQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.UserSignatureStatusQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

class UserSignatureStatusQuery : Query<UserSignatureStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it handles the enclosing JSON object of the
   * reply.
   */
  override fun adapter(): Adapter<Data> = UserSignatureStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(UserSignatureStatusQuerySelections.__root).build()

  /**
   * The operation declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Since the class has no state, any two instances are equal, which lets the runtime treat
   * repeated requests as the same operation.
   */
  override fun equals(other: Any?): Boolean = other != null && other is UserSignatureStatusQuery

  /**
   * Hashing the class keeps every instance's hash identical, matching the type-only equals above.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val viewer: Viewer
  ) : Query.Data

  /**
   * active_subscriptions is nullable, so a null from the server stays null and is distinct from an
   * empty list, while the eligibility flag is always a non-null Boolean.
   */
  data class Viewer(
    val __typename: String,
    val active_subscriptions: List<Active_subscription>?,
    val signature_early_access_eligible: Boolean
  )

  /**
   * Each subscription carries its GraphQL type name along with its id and display name.
   */
  data class Active_subscription(
    val __typename: String,
    val id: String,
    val name: String
  )

  companion object {
    /**
     * The Apollo Execution ID of the operation.
     */
    const val OPERATION_ID: String = "7a93ba47c39fe5c8a262a2754d0369007b742ac5b94fd72642cb0599fb89b085"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * ```
     * query UserSignatureStatus {
     *   viewer {
     *     __typename
     *     active_subscriptions {
     *       __typename
     *       id
     *       name
     *     }
     *     signature_early_access_eligible
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "query UserSignatureStatus { viewer { __typename active_subscriptions { __typename id name } signature_early_access_eligible } }"

    /**
     * The Apollo Operation name of the operation.
     */
    const val OPERATION_NAME: String = "UserSignatureStatus"
  }
}
