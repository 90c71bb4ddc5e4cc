/*
 * Fetches the full notification preferences, with no variables. The result has four parts:
 * unsubscribed mediums, an optional SMS phone, per-topic subscriptions and topic roundups. Each
 * subscription holds its topic, its own medium preferences, and a list of items. Each item carries
 * a further set of medium preferences. The reply is read by the response adapter into Data, and
 * the query, having no state, compares equal by class.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.NotificationPrefsQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.selections.NotificationPrefsQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic

public class NotificationPrefsQuery : Query<NotificationPrefsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  public override fun adapter(): Adapter<Data> = NotificationPrefsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(NotificationPrefsQuerySelections.__root)
      .build()

  public data class Data(
    public val notification_preferences: Notification_preferences?,
  ) : Query.Data

  /**
   * Unlike in MediumUnsubscribesQuery, medium_unsubscribes is non-null here. subscriptions and
   * topic_roundups are non-null as well, so only the list contents and sms_opt_in_phone vary.
   */
  public data class Notification_preferences(
    public val __typename: String,
    public val medium_unsubscribes: List<NotificationMedium>,
    public val sms_opt_in_phone: String?,
    public val subscriptions: List<Subscription>,
    public val topic_roundups: List<SubscriptionTopic>,
  )

  /**
   * medium_preferences at this level belongs to the whole subscription topic. Each Item also has
   * its own medium_preferences list, which is read into Medium_preference.
   */
  public data class Subscription(
    public val __typename: String,
    public val items: List<Item>,
    public val medium_preferences: List<Medium_preference1>,
    public val topic: SubscriptionTopic,
  )

  /**
   * Medium_preference1 has the same fields as Medium_preference but belongs to the subscription
   * level. It is a separate class because it sits at a different path in the response.
   */
  public data class Medium_preference1(
    public val __typename: String,
    public val medium: NotificationMedium,
    public val preference: NotificationFrequency,
  )

  /**
   * type is a plain String here, not an enum, so comparisons on it are text comparisons.
   */
  public data class Item(
    public val __typename: String,
    public val id: String,
    public val medium_preferences: List<Medium_preference>,
    public val title: String,
    public val type: String,
  )

  /**
   * Each entry pairs one NotificationMedium with one NotificationFrequency for the enclosing item.
   */
  public data class Medium_preference(
    public val __typename: String,
    public val medium: NotificationMedium,
    public val preference: NotificationFrequency,
  )

  /**
   * Any two instances are equal, because no variables exist to tell them apart. hashCode hashes
   * the class to stay consistent with equals.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "da8aa83d706ff7d457076f14218c665d6a897a4a3053841d5a21a4edfaeef7e5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query NotificationPrefs { notification_preferences { __typename medium_unsubscribes sms_opt_in_phone subscriptions { __typename items { __typename id medium_preferences { __typename medium preference } title type } medium_preferences { __typename medium preference } topic } topic_roundups } }"

    public const val OPERATION_NAME: String = "NotificationPrefs"
  }
}
