/*
 * Fetches the viewer's notification preferences, each given as a status and a type. The operation
 * takes no variables, so serializeVariables writes nothing and instances compare equal by class.
 * The reply is read by the response adapter into Data. Data.viewer is always present, while the
 * preferences list inside it may be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.NotificationsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.NotificationsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationPreferenceStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationType
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

public class NotificationsQuery : Query<NotificationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the Data adapter to read the whole response object. The selection set has to match
   * OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> = NotificationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(NotificationsQuerySelections.__root)
      .build()

  /**
   * viewer is non-null, so a response with a null viewer cannot be read into Data.
   */
  public data class Data(
    public val viewer: Viewer,
  ) : Query.Data

  /**
   * notification_preferences is nullable and distinct from an empty list. Its entries are never
   * null.
   */
  public data class Viewer(
    public val __typename: String,
    public val notification_preferences: List<Notification_preference>?,
  )

  /**
   * status and type are both non-null enums, NotificationPreferenceStatus and NotificationType.
   * Each entry therefore always carries both values.
   */
  public data class Notification_preference(
    public val __typename: String,
    public val status: NotificationPreferenceStatus,
    public val type: NotificationType,
  )

  /**
   * Any two instances are equal, and hashCode hashes the class so that equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "ca10a6ab9b73080805c1676101e96aa84aa71db85e9ddb9518ecb236ac8e7b03"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query Notifications { viewer { __typename notification_preferences { __typename status type } } }"

    public const val OPERATION_NAME: String = "Notifications"
  }
}
