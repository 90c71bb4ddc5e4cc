/*
 * Reads and writes the JSON response of SaleQuery, whose Data holds three optional parts: sale,
 * latest_home_claim_for_user and viewer. Each nested object has its own adapter that scans names
 * against its RESPONSE_NAMES, fills local variables and builds the object, enforcing required
 * fields with !!. Sale also rewinds the reader after its own fields and parses the same object
 * again with ListingFragmentImpl_ResponseAdapter, which works only because Data reads sale through
 * obj(true). The value of showings_start_at comes from whatever adapter customScalarAdapters holds
 * for Time. toJson mirrors each reader in the same field order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.SaleQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ListingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.SaleType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.SaleType_ResponseAdapter

public object SaleQuery_ResponseAdapter {
  public object Data : Adapter<SaleQuery.Data> {
    /**
     * Branch numbers in fromJson follow this order: 0 is sale, 1 is latest_home_claim_for_user and
     * 2 is viewer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sale", "latest_home_claim_for_user", "viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Data {
      var sale: SaleQuery.Sale? = null
      var latest_home_claim_for_user: SaleQuery.Latest_home_claim_for_user? = null
      var viewer: SaleQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only sale uses obj(true), because buffering its object allows Sale.fromJson to rewind.
          // The other two use plain obj() since their adapters read each field once.
          0 -> sale = Sale.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> latest_home_claim_for_user = Latest_home_claim_for_user.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three parts are nullable and have no !!, so an empty data object {} yields a Data with
      // every field null.
      return SaleQuery.Data(
        sale = sale,
        latest_home_claim_for_user = latest_home_claim_for_user,
        viewer = viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Data,
    ) {

      // Names are written in a fixed order with no beginObject here, so the caller supplies the
      // surrounding object, while obj() wraps each nested value in its own object.
      writer.name("sale")
      Sale.obj(true).nullable().toJson(writer, customScalarAdapters, value.sale)

      writer.name("latest_home_claim_for_user")
      Latest_home_claim_for_user.obj().nullable().toJson(writer, customScalarAdapters, value.latest_home_claim_for_user)

      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<SaleQuery.Viewer> {
    /**
     * permission is nullable, and listing_insights_invitations is a nullable list of non-null
     * entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "permission", "listing_insights_invitations")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Viewer {
      var __typename: String? = null
      var permission: Boolean? = null
      var listing_insights_invitations: List<SaleQuery.Listing_insights_invitation>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> permission = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj().list().nullable() reads a JSON array of objects, each through
          // Listing_insights_invitation. A JSON null gives a null list, and [] gives an empty
          // list.
          2 -> listing_insights_invitations = Listing_insights_invitation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required; a viewer missing it fails at !! with NullPointerException.
      return SaleQuery.Viewer(
        __typename = __typename!!,
        permission = permission,
        listing_insights_invitations = listing_insights_invitations
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("permission")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.permission)

      writer.name("listing_insights_invitations")
      Listing_insights_invitation.obj().list().nullable().toJson(writer, customScalarAdapters, value.listing_insights_invitations)
    }
  }

  public object Listing_insights_invitation : Adapter<SaleQuery.Listing_insights_invitation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Listing_insights_invitation {
      var __typename: String? = null
      var id: String? = null

      // The loop stops as soon as selectName no longer returns an index from RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so an invitation such as {"__typename":"I"} with no id throws
      // here, and the exception stops parsing of the whole list.
      return SaleQuery.Listing_insights_invitation(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Listing_insights_invitation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Latest_home_claim_for_user : Adapter<SaleQuery.Latest_home_claim_for_user> {
    /**
     * The branch index from selectName maps 0 to __typename and 1 to property, matching the order
     * of this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "property")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Latest_home_claim_for_user {
      var __typename: String? = null
      var property: SaleQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A property that is JSON null or absent leaves the value null. A property that is
          // present must carry __typename and propertyId, or Property.fromJson throws at !!.
          1 -> property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleQuery.Latest_home_claim_for_user(
        __typename = __typename!!,
        property = property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Latest_home_claim_for_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property : Adapter<SaleQuery.Property> {
    /**
     * Both __typename and propertyId are non-null strings read with StringAdapter, so a property
     * value must include both names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "propertyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Property {
      var __typename: String? = null
      var propertyId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaleQuery.Property(
        __typename = __typename!!,
        propertyId = propertyId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    }
  }

  public object Sale : Adapter<SaleQuery.Sale> {
    /**
     * showings_start_at is a custom scalar. Unlike the other fields, its Kotlin type,
     * java.util.Date, is produced by the adapter looked up for Time.type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "closing", "sale_type", "showings_start_at")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Sale {
      var __typename: String? = null
      var closing: SaleQuery.Closing? = null
      var sale_type: SaleType? = null
      var showings_start_at: java.util.Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> closing = Closing.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> sale_type = SaleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // responseAdapterFor fetches the adapter registered for the Time scalar, and nullable()
          // lets a JSON null become a null date without calling that adapter.
          3 -> showings_start_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns to the start of the buffered sale object so ListingFragment reads it from
      // the beginning. This needs the buffering requested by obj(true) in Data.
      reader.rewind()
      val listingFragment = ListingFragmentImpl_ResponseAdapter.ListingFragment.fromJson(reader, customScalarAdapters)

      // closing and showings_start_at may be null, but __typename and sale_type must have been
      // read, or !! throws NullPointerException.
      return SaleQuery.Sale(
        __typename = __typename!!,
        listingFragment = listingFragment,
        closing = closing,
        sale_type = sale_type!!,
        showings_start_at = showings_start_at
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written inline into the current sale object, between __typename
      // and closing, rather than under a name of their own.
      ListingFragmentImpl_ResponseAdapter.ListingFragment.toJson(writer, customScalarAdapters, value.listingFragment)

      writer.name("closing")
      Closing.obj().nullable().toJson(writer, customScalarAdapters, value.closing)

      writer.name("sale_type")
      SaleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.sale_type)

      writer.name("showings_start_at")
      // Writing uses the same adapter looked up for Time.type that reading used, so both
      // directions share one date mapping.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).nullable().toJson(writer, customScalarAdapters, value.showings_start_at)
    }
  }

  public object Closing : Adapter<SaleQuery.Closing> {
    /**
     * id is required, while buyers_agents is a nullable list whose entries each go through
     * Buyers_agent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "buyers_agents")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Closing {
      var __typename: String? = null
      var id: String? = null
      var buyers_agents: List<SaleQuery.Buyers_agent>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buyers_agents = Buyers_agent.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A closing such as {"__typename":"C","id":"7"} with no buyers_agents is built with
      // buyers_agents null.
      return SaleQuery.Closing(
        __typename = __typename!!,
        id = id!!,
        buyers_agents = buyers_agents
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Closing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("buyers_agents")
      // A null buyers_agents is written as JSON null, while a list is written as an array, with
      // each agent placed in its own object by obj().
      Buyers_agent.obj().list().nullable().toJson(writer, customScalarAdapters, value.buyers_agents)
    }
  }

  public object Buyers_agent : Adapter<SaleQuery.Buyers_agent> {
    /**
     * name is the only required value besides __typename; user_id, primary_phone and photo_uri are
     * nullable strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "user_id", "name", "primary_phone", "photo_uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SaleQuery.Buyers_agent {
      var __typename: String? = null
      var user_id: String? = null
      var name: String? = null
      var primary_phone: String? = null
      var photo_uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> primary_phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> photo_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, the agent {"__typename":"A","name":"N","photo_uri":null} is built with three
      // null fields, while one lacking name throws at name!!.
      return SaleQuery.Buyers_agent(
        __typename = __typename!!,
        user_id = user_id,
        name = name!!,
        primary_phone = primary_phone,
        photo_uri = photo_uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SaleQuery.Buyers_agent,
    ) {
      // Fields are written in the same order RESPONSE_NAMES lists them, and nullable ones are
      // emitted as JSON null rather than skipped.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("primary_phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary_phone)

      writer.name("photo_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo_uri)
    }
  }
}
