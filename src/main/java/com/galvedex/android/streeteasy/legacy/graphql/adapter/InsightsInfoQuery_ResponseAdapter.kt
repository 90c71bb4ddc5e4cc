/*
 * Converts the JSON response of InsightsInfoQuery into its Kotlin model and back. Data holds two
 * optional branches. The first is latest_home_claim_for_user, whose optional property carries a
 * required propertyId. The second is viewer, with an optional permission flag and an optional list
 * of listing_insights_invitations, each holding a required id. Each nested adapter fills nullable
 * locals in a selectName loop, then enforces required fields with !!. toJson writes the same names
 * in RESPONSE_NAMES order, and obj() supplies the object boundaries.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.InsightsInfoQuery

public object InsightsInfoQuery_ResponseAdapter {
  /**
   * Both top-level fields are optional: a key that is missing or null leaves its local null, and
   * Data is built with that null rather than failing.
   */
  public object Data : Adapter<InsightsInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("latest_home_claim_for_user", "viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsightsInfoQuery.Data {
      var latest_home_claim_for_user: InsightsInfoQuery.Latest_home_claim_for_user? = null
      var viewer: InsightsInfoQuery.Viewer? = null

      // Each name read is mapped to its index in RESPONSE_NAMES, so latest_home_claim_for_user
      // gives 0 and viewer gives 1; any result without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latest_home_claim_for_user = Latest_home_claim_for_user.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsightsInfoQuery.Data(
        latest_home_claim_for_user = latest_home_claim_for_user,
        viewer = viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsightsInfoQuery.Data,
    ) {

      // Only names and values are written, so the surrounding object must already be open on the
      // writer, just as the obj() wrappers arrange for the nested adapters.
      writer.name("latest_home_claim_for_user")
      Latest_home_claim_for_user.obj().nullable().toJson(writer, customScalarAdapters, value.latest_home_claim_for_user)

      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Only __typename is required here; permission and listing_insights_invitations can each be null
   * or absent.
   */
  public object Viewer : Adapter<InsightsInfoQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "permission", "listing_insights_invitations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsightsInfoQuery.Viewer {
      var __typename: String? = null
      var permission: Boolean? = null
      var listing_insights_invitations: List<InsightsInfoQuery.Listing_insights_invitation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter maps a JSON null to a null Boolean rather than to false.
          1 -> permission = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper order matters: obj().list().nullable() lets the list itself be null, but
          // every element present must be a non-null invitation object.
          2 -> listing_insights_invitations = Listing_insights_invitation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For a viewer object holding only __typename, the result has permission = null and
      // listing_insights_invitations = null. Without __typename, the !! throws
      // NullPointerException.
      return InsightsInfoQuery.Viewer(
        __typename = __typename!!,
        permission = permission,
        listing_insights_invitations = listing_insights_invitations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsightsInfoQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("permission")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.permission)

      writer.name("listing_insights_invitations")
      Listing_insights_invitation.obj().list().nullable().toJson(writer, customScalarAdapters, value.listing_insights_invitations)
    }
  }

  /**
   * Each invitation requires both __typename and id, so a missing id makes construction throw.
   */
  public object Listing_insights_invitation : Adapter<InsightsInfoQuery.Listing_insights_invitation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsightsInfoQuery.Listing_insights_invitation {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsightsInfoQuery.Listing_insights_invitation(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsightsInfoQuery.Listing_insights_invitation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * property is optional, so a home claim with no property still parses.
   */
  public object Latest_home_claim_for_user : Adapter<InsightsInfoQuery.Latest_home_claim_for_user> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "property")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsightsInfoQuery.Latest_home_claim_for_user {
      var __typename: String? = null
      var property: InsightsInfoQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsightsInfoQuery.Latest_home_claim_for_user(
        __typename = __typename!!,
        property = property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsightsInfoQuery.Latest_home_claim_for_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /**
   * propertyId is read with the non-null StringAdapter and checked with !!, so every property
   * object must carry it.
   */
  public object Property : Adapter<InsightsInfoQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "propertyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InsightsInfoQuery.Property {
      var __typename: String? = null
      var propertyId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsightsInfoQuery.Property(
        __typename = __typename!!,
        propertyId = propertyId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InsightsInfoQuery.Property,
    ) {
      // Fields are written in RESPONSE_NAMES order. fromJson does not depend on that order,
      // because selectName accepts names in any sequence.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    }
  }
}
