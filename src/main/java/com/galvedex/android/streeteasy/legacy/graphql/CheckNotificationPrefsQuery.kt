/*
 * Reads the notification_preferences object and its medium_unsubscribes list with an argument-free
 * query. No variables are written, and the class has no state, so all instances are equal. The
 * response decodes each entry of the list into the NotificationMedium enum.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.CheckNotificationPrefsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.CheckNotificationPrefsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Equality depends only on the runtime class, because nothing else distinguishes one instance from
 * another.
 */
public class CheckNotificationPrefsQuery : Query<CheckNotificationPrefsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = CheckNotificationPrefsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(CheckNotificationPrefsQuerySelections.__root)
      .build()

  /**
   * A null notification_preferences means no preferences object was returned.
   */
  public data class Data(
    public val notification_preferences: Notification_preferences?,
  ) : Query.Data

  /**
   * medium_unsubscribes is nullable, so null and an empty list are separate states; each entry is
   * read as a NotificationMedium value.
   */
  public data class Notification_preferences(
    public val __typename: String,
    public val medium_unsubscribes: List<NotificationMedium>?,
  )

  /**
   * Any two instances of this exact class are equal, and hashCode uses the class hash to stay
   * consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // Identifier returned by id(), paired with the CheckNotificationPrefs document below.
    public const val OPERATION_ID: String =
        "0ce752532d5a35c4472d6cecdbfeeb57ea98669d10d61a6cc2b611596e7aa78c"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query CheckNotificationPrefs { notification_preferences { __typename medium_unsubscribes } }"

    public const val OPERATION_NAME: String = "CheckNotificationPrefs"
  }
}
