/*
 * Converts the JSON response of InquiredListingsQuery into its Kotlin model and back. Data reads
 * an optional contacted_listings object, which holds a list of Contact entries and a total count.
 * Each Contact carries a Time-typed timestamp, an optional Listing and a list of Recipient
 * entries. Nested adapters are wrapped with obj(), which opens and closes the JSON object around
 * these field-level bodies. Listing is read through a buffered reader so that the
 * PartialListingFragment adapter can read its fields a second time.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.InquiredListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.type.Time

public object InquiredListingsQuery_ResponseAdapter {
  /**
   * toJson writes only the field name and value, so an enclosing JSON object must already be open
   * on the writer.
   */
  public object Data : Adapter<InquiredListingsQuery.Data> {
    /**
     * selectName returns positions in this list, and the when branches below match on those
     * positions, so reordering the list without updating the branches would assign values to the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contacted_listings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InquiredListingsQuery.Data {
      var contacted_listings: InquiredListingsQuery.Contacted_listings? = null

      // Reads fields in whatever order they arrive: selectName matches the next name against
      // RESPONSE_NAMES and returns its index, and any result without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null becomes a Kotlin null. The field also stays null when the
          // key never appears, because Data accepts a missing contacted_listings.
          0 -> contacted_listings = Contacted_listings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InquiredListingsQuery.Data(
        contacted_listings = contacted_listings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InquiredListingsQuery.Data,
    ) {

      writer.name("contacted_listings")
      Contacted_listings.obj().nullable().toJson(writer, customScalarAdapters, value.contacted_listings)
    }
  }

  public object Contacted_listings : Adapter<InquiredListingsQuery.Contacted_listings> {
    /**
     * Positions 0, 1 and 2 here map to the three when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contacts", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InquiredListingsQuery.Contacted_listings {
      var __typename: String? = null
      var contacts: List<InquiredListingsQuery.Contact>? = null
      var total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // contacts is a non-null list of non-null Contact objects: list() reads the JSON array
          // element by element, and each element goes through Contact wrapped by obj().
          1 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make __typename, contacts and total required, so if any key was absent
      // construction throws NullPointerException. Example:
      // {"__typename":"T","contacts":[],"total":0} yields an empty contacts list with total 0.
      return InquiredListingsQuery.Contacted_listings(
        __typename = __typename!!,
        contacts = contacts!!,
        total = total!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InquiredListingsQuery.Contacted_listings,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contacts")
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * A Contact needs __typename, created_at and recipients, while listing may be null.
   */
  public object Contact : Adapter<InquiredListingsQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "created_at", "listing", "recipients")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InquiredListingsQuery.Contact {
      var __typename: String? = null
      var created_at: java.util.Date? = null
      var listing: InquiredListingsQuery.Listing? = null
      var recipients: List<InquiredListingsQuery.Recipient>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // created_at is a custom scalar: the adapter registered for Time in customScalarAdapters
          // turns the JSON value into a java.util.Date, and toJson uses the same lookup to write
          // it back.
          1 -> created_at = customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the listing object in memory. Listing.fromJson depends on this,
          // because it rewinds the reader to read the same object again.
          2 -> listing = Listing.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> recipients = Recipient.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // listing is passed without !!, so a listing that is missing or null still produces a
      // Contact.
      return InquiredListingsQuery.Contact(
        __typename = __typename!!,
        created_at = created_at!!,
        listing = listing,
        recipients = recipients!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InquiredListingsQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("created_at")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Time.type).toJson(writer, customScalarAdapters, value.created_at)

      writer.name("listing")
      Listing.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)

      writer.name("recipients")
      Recipient.obj().list().toJson(writer, customScalarAdapters, value.recipients)
    }
  }

  /**
   * __typename is required, while small_image_uri goes through NullableStringAdapter and may be
   * null or absent.
   */
  public object Recipient : Adapter<InquiredListingsQuery.Recipient> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "small_image_uri")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InquiredListingsQuery.Recipient {
      var __typename: String? = null
      var small_image_uri: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> small_image_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InquiredListingsQuery.Recipient(
        __typename = __typename!!,
        small_image_uri = small_image_uri
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InquiredListingsQuery.Recipient,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("small_image_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.small_image_uri)
    }
  }

  /**
   * Reads the listing in two passes: first only __typename, then, after a rewind, the whole object
   * through PartialListingFragment, whose result is stored alongside it.
   */
  public object Listing : Adapter<InquiredListingsQuery.Listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InquiredListingsQuery.Listing {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of the listing object, so the fragment adapter sees
      // every field, including those skipped in the loop above. This replay relies on the
      // buffering from obj(true) in Contact.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return InquiredListingsQuery.Listing(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InquiredListingsQuery.Listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object right after __typename rather than
      // under a nested name, which matches how fromJson read both from one object.
      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
