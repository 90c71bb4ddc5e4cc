/*
 * Converts between the JSON response of the recent-dwellings query and its Kotlin model, and back
 * again. The top-level Data adapter reads three optional lists and hands each element to one of
 * three item adapters. Each item adapter reads `__typename` from its JSON object, rewinds to the
 * start of that object and reads it a second time through a shared fragment adapter. The item
 * object is read twice, so each list element is wrapped with a buffered object adapter that allows
 * the rewind. On output the same structure is written in reverse order: `__typename` first, then
 * the fragment's fields into the same object.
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

import com.galvedex.android.streeteasy.legacy.graphql.RecentDwellingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter

public object RecentDwellingsQuery_ResponseAdapter {
  public object Data : Adapter<RecentDwellingsQuery.Data> {
    /**
     * The index `selectName` returns is this list's position, so the order here must match the
     * numbered branches in `fromJson`.
     */
    public val RESPONSE_NAMES: List<String> = listOf("recently_viewed_listings", "recently_viewed_buildings", "recently_viewed_communities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentDwellingsQuery.Data {
      var recently_viewed_listings: List<RecentDwellingsQuery.Recently_viewed_listing>? = null
      var recently_viewed_buildings: List<RecentDwellingsQuery.Recently_viewed_building>? = null
      var recently_viewed_communities: List<RecentDwellingsQuery.Recently_viewed_community>? = null

      // Each pass reads one recognised key, and the loop ends when `selectName` reports no further
      // match. A key absent from the response leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers each list element into memory so that
          // `Recently_viewed_listing.fromJson` can call `rewind` on it. A JSON null for the whole
          // list yields null through `nullable()`.
          0 -> recently_viewed_listings = Recently_viewed_listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> recently_viewed_buildings = Recently_viewed_building.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> recently_viewed_communities = Recently_viewed_community.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No null check is made here, so a missing list and an explicit null both reach the model as
      // null.
      return RecentDwellingsQuery.Data(
        recently_viewed_listings = recently_viewed_listings,
        recently_viewed_buildings = recently_viewed_buildings,
        recently_viewed_communities = recently_viewed_communities
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentDwellingsQuery.Data,
    ) {

      // All three keys are always written. A null list is written as a JSON null rather than being
      // left out, which the `nullable()` wrapper handles.
      writer.name("recently_viewed_listings")
      Recently_viewed_listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_listings)

      writer.name("recently_viewed_buildings")
      Recently_viewed_building.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_buildings)

      writer.name("recently_viewed_communities")
      Recently_viewed_community.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_communities)
    }
  }

  public object Recently_viewed_community : Adapter<RecentDwellingsQuery.Recently_viewed_community> {
    /**
     * Only `__typename` is picked out by name, and the fragment adapter reads every other field
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentDwellingsQuery.Recently_viewed_community {
      var __typename: String? = null

      // Keys other than `__typename` are skipped here rather than stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed the object. The rewind, which relies on the buffered
      // reader from `obj(true)`, lets the fragment adapter read the same fields again from the
      // start.
      reader.rewind()
      val partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)

      // If the response carries no `__typename`, the `!!` throws a NullPointerException and the
      // element fails to parse.
      return RecentDwellingsQuery.Recently_viewed_community(
        __typename = __typename!!,
        partialCommunityFragment = partialCommunityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentDwellingsQuery.Recently_viewed_community,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the object that is already open, so they sit
      // beside `__typename` rather than nested under a key of their own.
      PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
    }
  }

  /**
   * Follows the same two-pass pattern as `Recently_viewed_community`, with the building fragment
   * adapter doing the second read.
   */
  public object Recently_viewed_building : Adapter<RecentDwellingsQuery.Recently_viewed_building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentDwellingsQuery.Recently_viewed_building {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is required because the `__typename` loop has moved to the end of the buffered
      // object.
      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      return RecentDwellingsQuery.Recently_viewed_building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentDwellingsQuery.Recently_viewed_building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }

  /**
   * Follows the same two-pass pattern for listings, delegating every field except `__typename` to
   * the listing fragment adapter.
   */
  public object Recently_viewed_listing : Adapter<RecentDwellingsQuery.Recently_viewed_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentDwellingsQuery.Recently_viewed_listing {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind lets the listing fragment adapter read the whole object again, `__typename`
      // included.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      return RecentDwellingsQuery.Recently_viewed_listing(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentDwellingsQuery.Recently_viewed_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
