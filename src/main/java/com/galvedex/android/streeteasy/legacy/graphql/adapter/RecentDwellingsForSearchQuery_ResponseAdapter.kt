/*
 * Converts the RecentDwellingsForSearchQuery response, an optional array of recently viewed
 * listings, to and from JSON. Data reads the array and buffers each element.
 * Recently_viewed_listing then takes __typename from the element and rewinds it for the
 * PartialListingFragment adapter. That fragment adapter is the same one used by the single rental
 * and sale queries. Writing emits the array with each element as __typename plus the fragment's
 * fields in one object.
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

import com.galvedex.android.streeteasy.legacy.graphql.RecentDwellingsForSearchQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter

public object RecentDwellingsForSearchQuery_ResponseAdapter {
  public object Data : Adapter<RecentDwellingsForSearchQuery.Data> {
    /**
     * selectName returns 0 for recently_viewed_listings; any other field is skipped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("recently_viewed_listings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentDwellingsForSearchQuery.Data {
      var recently_viewed_listings: List<RecentDwellingsForSearchQuery.Recently_viewed_listing>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is buffered by obj(true) so the element adapter can rewind. A JSON
          // null for the whole field leaves the list null rather than empty.
          0 -> recently_viewed_listings = Recently_viewed_listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key is absent, the list is null in the model.
      return RecentDwellingsForSearchQuery.Data(
        recently_viewed_listings = recently_viewed_listings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentDwellingsForSearchQuery.Data,
    ) {

      writer.name("recently_viewed_listings")
      // The key is always written, with null emitted when the model's list is null.
      Recently_viewed_listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_listings)
    }
  }

  public object Recently_viewed_listing : Adapter<RecentDwellingsForSearchQuery.Recently_viewed_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentDwellingsForSearchQuery.Recently_viewed_listing {
      var __typename: String? = null

      while (true) {
        // The loop reads only __typename and skips other fields until the element ends.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because the loop consumed the element, the rewind is needed for PartialListingFragment to
      // see any fields; it works only on the buffered reader from Data.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      // An element missing __typename throws at the !!, which aborts parsing of the whole list.
      return RecentDwellingsForSearchQuery.Recently_viewed_listing(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentDwellingsForSearchQuery.Recently_viewed_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The listing fragment adds its fields to the element object right after __typename.
      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
