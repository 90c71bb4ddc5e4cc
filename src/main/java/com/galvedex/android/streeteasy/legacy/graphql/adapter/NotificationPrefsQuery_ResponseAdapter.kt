/*
 * Converts the NotificationPrefsQuery response between JSON and its model tree. Data holds an
 * optional Notification_preferences, which holds required lists of unsubscribed mediums,
 * subscriptions and topic roundups, plus an optional SMS phone string. Each Subscription holds
 * Items, its own Medium_preference1 entries and a topic, and each Item holds Medium_preference
 * entries. Every adapter reads fields by name into nullable locals and then builds its model,
 * applying !! to each required field so that a missing one throws NullPointerException. toJson
 * descends the same tree in RESPONSE_NAMES order, with obj() supplying the nested braces and
 * list() the arrays.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.NotificationPrefsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationFrequency
import com.galvedex.android.streeteasy.legacy.graphql.type.NotificationMedium
import com.galvedex.android.streeteasy.legacy.graphql.type.SubscriptionTopic
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationFrequency_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.NotificationMedium_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SubscriptionTopic_ResponseAdapter

public object NotificationPrefsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query data; its single field is nullable.
   */
  public object Data : Adapter<NotificationPrefsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notification_preferences")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationPrefsQuery.Data {
      var notification_preferences: NotificationPrefsQuery.Notification_preferences? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null or a missing notification_preferences yields Data with null rather than an
          // error.
          0 -> notification_preferences = Notification_preferences.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotificationPrefsQuery.Data(
        notification_preferences = notification_preferences
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationPrefsQuery.Data,
    ) {

      writer.name("notification_preferences")
      Notification_preferences.obj().nullable().toJson(writer, customScalarAdapters, value.notification_preferences)
    }
  }

  /**
   * Unlike in MediumUnsubscribesQuery, medium_unsubscribes here is a required list: it is read
   * with list() without nullable() and forced with !! when the object is built.
   */
  public object Notification_preferences : Adapter<NotificationPrefsQuery.Notification_preferences> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "medium_unsubscribes", "sms_opt_in_phone", "subscriptions", "topic_roundups")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationPrefsQuery.Notification_preferences {
      var __typename: String? = null
      var medium_unsubscribes: List<NotificationMedium>? = null
      var sms_opt_in_phone: String? = null
      var subscriptions: List<NotificationPrefsQuery.Subscription>? = null
      var topic_roundups: List<SubscriptionTopic>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself must be present, though it may be empty. An empty array gives an empty
          // list, which passes the !! check below.
          1 -> medium_unsubscribes = NotificationMedium_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // sms_opt_in_phone is the only field of this object that may be null.
          2 -> sms_opt_in_phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each subscription element goes through obj(), so every array entry is decoded as a
          // full Subscription object with its own nested lists.
          3 -> subscriptions = Subscription.obj().list().fromJson(reader, customScalarAdapters)
          4 -> topic_roundups = SubscriptionTopic_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four !! checks run here: __typename, medium_unsubscribes, subscriptions and topic_roundups
      // must all have been read, or construction throws NullPointerException.
      return NotificationPrefsQuery.Notification_preferences(
        __typename = __typename!!,
        medium_unsubscribes = medium_unsubscribes!!,
        sms_opt_in_phone = sms_opt_in_phone,
        subscriptions = subscriptions!!,
        topic_roundups = topic_roundups!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationPrefsQuery.Notification_preferences,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("medium_unsubscribes")
      // The required lists are written without a null branch, since their model fields are
      // non-null.
      NotificationMedium_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.medium_unsubscribes)

      writer.name("sms_opt_in_phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sms_opt_in_phone)

      writer.name("subscriptions")
      Subscription.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)

      writer.name("topic_roundups")
      SubscriptionTopic_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.topic_roundups)
    }
  }

  /**
   * Reads one subscription: its items, its own medium preferences and its topic, all of them
   * required.
   */
  public object Subscription : Adapter<NotificationPrefsQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "items", "medium_preferences", "topic")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationPrefsQuery.Subscription {
      var __typename: String? = null
      var items: List<NotificationPrefsQuery.Item>? = null
      var medium_preferences: List<NotificationPrefsQuery.Medium_preference1>? = null
      var topic: SubscriptionTopic? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          // Subscription-level preferences use Medium_preference1, while Item-level ones use
          // Medium_preference. Both have the same fields but build different model classes, so
          // swapping the two adapters would not type-check against these locals.
          2 -> medium_preferences = Medium_preference1.obj().list().fromJson(reader, customScalarAdapters)
          // topic is read with the plain SubscriptionTopic adapter, and the !! below requires it
          // to be present.
          3 -> topic = SubscriptionTopic_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotificationPrefsQuery.Subscription(
        __typename = __typename!!,
        items = items!!,
        medium_preferences = medium_preferences!!,
        topic = topic!!
      )
    }

    /**
     * Writes items, then medium_preferences, then topic, each through the same adapter that reads
     * it, so the output can go back through fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationPrefsQuery.Subscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)

      writer.name("medium_preferences")
      Medium_preference1.obj().list().toJson(writer, customScalarAdapters, value.medium_preferences)

      writer.name("topic")
      SubscriptionTopic_ResponseAdapter.toJson(writer, customScalarAdapters, value.topic)
    }
  }

  /**
   * Reads a subscription-level pairing of a NotificationMedium with a NotificationFrequency; both
   * parts are required.
   */
  public object Medium_preference1 : Adapter<NotificationPrefsQuery.Medium_preference1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "medium", "preference")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationPrefsQuery.Medium_preference1 {
      var __typename: String? = null
      var medium: NotificationMedium? = null
      var preference: NotificationFrequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> medium = NotificationMedium_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The medium and frequency values are decoded by their own type adapters; this method
          // only routes each name to the right one.
          2 -> preference = NotificationFrequency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotificationPrefsQuery.Medium_preference1(
        __typename = __typename!!,
        medium = medium!!,
        preference = preference!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationPrefsQuery.Medium_preference1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("medium")
      NotificationMedium_ResponseAdapter.toJson(writer, customScalarAdapters, value.medium)

      writer.name("preference")
      NotificationFrequency_ResponseAdapter.toJson(writer, customScalarAdapters, value.preference)
    }
  }

  /**
   * Reads one subscribed item. Every field is required, including its list of per-medium
   * preferences.
   */
  public object Item : Adapter<NotificationPrefsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "medium_preferences", "title", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationPrefsQuery.Item {
      var __typename: String? = null
      var id: String? = null
      var medium_preferences: List<NotificationPrefsQuery.Medium_preference>? = null
      var title: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Item-level preferences go through Medium_preference, the twin of the
          // Medium_preference1 adapter used by Subscription.
          2 -> medium_preferences = Medium_preference.obj().list().fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title and type are plain strings, read with StringAdapter and forced with !!, so a missing
      // title or type makes construction fail.
      return NotificationPrefsQuery.Item(
        __typename = __typename!!,
        id = id!!,
        medium_preferences = medium_preferences!!,
        title = title!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationPrefsQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("medium_preferences")
      Medium_preference.obj().list().toJson(writer, customScalarAdapters, value.medium_preferences)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Same field layout and null rules as Medium_preference1, but it produces
   * NotificationPrefsQuery.Medium_preference for use inside Item.
   */
  public object Medium_preference : Adapter<NotificationPrefsQuery.Medium_preference> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "medium", "preference")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NotificationPrefsQuery.Medium_preference {
      var __typename: String? = null
      var medium: NotificationMedium? = null
      var preference: NotificationFrequency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> medium = NotificationMedium_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> preference = NotificationFrequency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotificationPrefsQuery.Medium_preference(
        __typename = __typename!!,
        medium = medium!!,
        preference = preference!!
      )
    }

    /**
     * Mirrors fromJson by writing __typename, medium and preference in list order. No null
     * handling is needed because all three are non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotificationPrefsQuery.Medium_preference,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("medium")
      NotificationMedium_ResponseAdapter.toJson(writer, customScalarAdapters, value.medium)

      writer.name("preference")
      NotificationFrequency_ResponseAdapter.toJson(writer, customScalarAdapters, value.preference)
    }
  }
}
