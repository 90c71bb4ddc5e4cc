/*
 * Fetches notification_preferences and, within them, only the list of mediums the user has
 * unsubscribed from. The operation has no variables, so it is a plain class with equality by
 * class. The reply is read by the response adapter into Data. Both the preferences object and the
 * list can be null.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.MediumUnsubscribesQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.MediumUnsubscribesQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot

/**
 * Any instance is interchangeable with any other, because the query carries no state.
 */
public class MediumUnsubscribesQuery : Query<MediumUnsubscribesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  /**
   * obj() wraps the Data adapter to read the whole response object, following the selection set in
   * OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> = MediumUnsubscribesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(MediumUnsubscribesQuerySelections.__root)
      .build()

  public data class Data(
    public val notification_preferences: Notification_preferences?,
  ) : Query.Data

  /**
   * In this query medium_unsubscribes is nullable. A null list means the server returned null, and
   * an empty list means no mediums are unsubscribed. The list entries are NotificationMedium
   * values.
   */
  public data class Notification_preferences(
    public val __typename: String,
    public val medium_unsubscribes: List<NotificationMedium>?,
  )

  /**
   * Any two instances are equal. hashCode hashes the class, so equal instances also hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "38b5477abe7a44ca97d2866ba09538ff3a51253fc2b69963ab3b3cbee3f5d4f0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query MediumUnsubscribes { notification_preferences { __typename medium_unsubscribes } }"

    public const val OPERATION_NAME: String = "MediumUnsubscribes"
  }
}
