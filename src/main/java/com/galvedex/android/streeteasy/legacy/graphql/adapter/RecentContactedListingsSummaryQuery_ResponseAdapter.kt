/*
 * Converts the RecentContactedListingsSummaryQuery response to and from JSON, following a fixed
 * chain of adapters. Data reads the optional contacted_listings object, Contacted_listings reads
 * __typename and a required contacts array, and each Contact reads its listing, timestamp and
 * listing type. Listing holds only __typename and id. None of these adapters reads a fragment, so
 * none rewinds, and plain obj() without buffering is enough throughout. The created_at value is a
 * custom Time scalar decoded into java.util.Date. Required fields are enforced with !!, so a
 * response missing any of them throws while building the model.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.RecentContactedListingsSummaryQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactedListingType
import com.galvedex.android.streeteasy.legacy.graphql.type.Time
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ContactedListingType_ResponseAdapter

public object RecentContactedListingsSummaryQuery_ResponseAdapter {
  public object Data : Adapter<RecentContactedListingsSummaryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contacted_listings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentContactedListingsSummaryQuery.Data {
      var contacted_listings: RecentContactedListingsSummaryQuery.Contacted_listings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is sufficient because Contacted_listings reads its fields in one pass
          // and never rewinds. A JSON null becomes a null contacted_listings.
          0 -> contacted_listings = Contacted_listings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecentContactedListingsSummaryQuery.Data(
        contacted_listings = contacted_listings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentContactedListingsSummaryQuery.Data,
    ) {

      writer.name("contacted_listings")
      Contacted_listings.obj().nullable().toJson(writer, customScalarAdapters, value.contacted_listings)
    }
  }

  public object Contacted_listings : Adapter<RecentContactedListingsSummaryQuery.Contacted_listings> {
    /**
     * Index 0 is __typename and index 1 is contacts, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contacts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentContactedListingsSummaryQuery.Contacted_listings {
      var __typename: String? = null
      var contacts: List<RecentContactedListingsSummaryQuery.Contact>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // contacts has no nullable() wrapper, unlike the optional fields elsewhere. Its presence
          // is then enforced by the !! when the model is built.
          1 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both __typename!! and contacts!! throw a NullPointerException if their key never appeared.
      return RecentContactedListingsSummaryQuery.Contacted_listings(
        __typename = __typename!!,
        contacts = contacts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentContactedListingsSummaryQuery.Contacted_listings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contacts")
      // The list is written element by element, with each Contact wrapped in its own object by
      // obj().
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)
    }
  }

  public object Contact : Adapter<RecentContactedListingsSummaryQuery.Contact> {
    /**
     * Indices map 0 to __typename, 1 to listing, 2 to created_at and 3 to listing_type, as used by
     * the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "listing", "created_at", "listing_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentContactedListingsSummaryQuery.Contact {
      var __typename: String? = null
      var listing: RecentContactedListingsSummaryQuery.Listing? = null
      var created_at: java.util.Date? = null
      var listing_type: ContactedListingType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // listing is the one nullable field of a contact, so a JSON null here is stored as null.
          1 -> listing = Listing.obj().nullable().fromJson(reader, customScalarAdapters)
          // created_at is decoded by whatever adapter customScalarAdapters holds for the Time
          // scalar type, producing a java.util.Date.
          2 -> created_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          // listing_type is decoded into the ContactedListingType enum by its own response
          // adapter.
          3 -> listing_type = ContactedListingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only listing may remain null. A missing __typename, created_at or listing_type makes the
      // matching !! throw.
      return RecentContactedListingsSummaryQuery.Contact(
        __typename = __typename!!,
        listing = listing,
        created_at = created_at!!,
        listing_type = listing_type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentContactedListingsSummaryQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("listing")
      Listing.obj().nullable().toJson(writer, customScalarAdapters, value.listing)

      writer.name("created_at")
      // The same Time adapter used for reading writes the Date back, so the two directions share
      // one format.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.created_at)

      writer.name("listing_type")
      // The enum is written back through its response adapter, mirroring how it was read.
      ContactedListingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_type)
    }
  }

  public object Listing : Adapter<RecentContactedListingsSummaryQuery.Listing> {
    /**
     * Index 0 is __typename and index 1 is id; both are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentContactedListingsSummaryQuery.Listing {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A listing object without __typename or id throws at the !! instead of producing a listing
      // with a missing id.
      return RecentContactedListingsSummaryQuery.Listing(
        __typename = __typename!!,
        id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentContactedListingsSummaryQuery.Listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
