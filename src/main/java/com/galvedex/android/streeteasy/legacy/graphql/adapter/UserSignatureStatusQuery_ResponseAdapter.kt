/*
 * Reads the viewer part of the UserSignatureStatusQuery response and writes it back. Data holds
 * one required viewer. Viewer fills in __typename, an optional list of active subscriptions and a
 * required eligibility flag. Active_subscription parses each subscription into __typename, id and
 * name. Control goes from Data to Viewer, then to Active_subscription once per list element, and
 * toJson follows the same chain in the same field order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UserSignatureStatusQuery

object UserSignatureStatusQuery_ResponseAdapter {
  object Active_subscription : Adapter<UserSignatureStatusQuery.Active_subscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSignatureStatusQuery.Active_subscription {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      while (true) {
        // Position in RESPONSE_NAMES picks the branch: 0 is __typename, 1 is id and 2 is name. Any
        // other selectName result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every subscription entry must carry all three strings; one missing value fails the read of
      // the whole viewer.
      return UserSignatureStatusQuery.Active_subscription(
        __typename = __typename!!,
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSignatureStatusQuery.Active_subscription,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name")
  }

  object Data : Adapter<UserSignatureStatusQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSignatureStatusQuery.Data {
      var _viewer: UserSignatureStatusQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets Viewer handle the braces of the nested viewer object, so Viewer.fromJson
          // sees only its own fields.
          0 -> _viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "viewer" throws at the !! rather than producing a Data that has no
      // viewer.
      return UserSignatureStatusQuery.Data(
        viewer = _viewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSignatureStatusQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  object Viewer : Adapter<UserSignatureStatusQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserSignatureStatusQuery.Viewer {
      var __typename: String? = null
      var active_subscriptions: List<UserSignatureStatusQuery.Active_subscription>? = null
      var signature_early_access_eligible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads outside-in. nullable() accepts a JSON null for the whole list,
          // while list() and obj() require each element to be a subscription object. So
          // "active_subscriptions": null gives null, [] gives an empty list, and an array of two
          // objects gives two Active_subscription values.
          1 -> active_subscriptions = Active_subscription.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> signature_early_access_eligible = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // active_subscriptions passes through without the !! check, so null is a valid result. The
      // eligibility flag is still required.
      return UserSignatureStatusQuery.Viewer(
        __typename = __typename!!,
        active_subscriptions = active_subscriptions,
        signature_early_access_eligible = signature_early_access_eligible!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserSignatureStatusQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("active_subscriptions")
      // nullable() writes a JSON null when the list is null, so the key is still written.
      Active_subscription.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.active_subscriptions)
      writer.name("signature_early_access_eligible")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.signature_early_access_eligible)
    }

    /**
     * These three positions drive the when branches in fromJson; reordering the list without also
     * changing the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "active_subscriptions",
        "signature_early_access_eligible")
  }
}
