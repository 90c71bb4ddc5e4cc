/*
 * Converts the RecentBuildingsAndCommunitiesQuery response, which holds two optional arrays, to
 * and from JSON. Data reads both arrays in whatever order they arrive and hands each element to
 * its own element adapter. Each element is buffered, so that adapter can read __typename, rewind,
 * and pass the same object to a fragment adapter. Building elements go to the
 * PartialBuildingFragment adapter, and community elements go to the PartialCommunityFragment
 * adapter. Writing emits both arrays in a fixed order, each element being __typename plus the
 * fragment's fields.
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

import com.galvedex.android.streeteasy.legacy.graphql.RecentBuildingsAndCommunitiesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialBuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragmentImpl_ResponseAdapter

public object RecentBuildingsAndCommunitiesQuery_ResponseAdapter {
  public object Data : Adapter<RecentBuildingsAndCommunitiesQuery.Data> {
    /**
     * selectName returns the position in this list, so 0 means buildings and 1 means communities;
     * reordering the list without the when branches would swap which adapter parses which array.
     */
    public val RESPONSE_NAMES: List<String> = listOf("recently_viewed_buildings", "recently_viewed_communities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentBuildingsAndCommunitiesQuery.Data {
      var recently_viewed_buildings: List<RecentBuildingsAndCommunitiesQuery.Recently_viewed_building>? = null
      var recently_viewed_communities: List<RecentBuildingsAndCommunitiesQuery.Recently_viewed_community>? = null

      // Because matching is by name, the two arrays can appear in either order. Fields with other
      // names are skipped, and the loop ends when the object is exhausted.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj(true) buffers each element so the element adapter
          // can rewind. nullable() means a JSON null gives a null list, not an empty one.
          0 -> recently_viewed_buildings = Recently_viewed_building.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Community elements are buffered the same way, because Recently_viewed_community also
          // rewinds.
          1 -> recently_viewed_communities = Recently_viewed_community.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each list stays null on its own if its key was absent or null, so callers must handle
      // either being missing.
      return RecentBuildingsAndCommunitiesQuery.Data(
        recently_viewed_buildings = recently_viewed_buildings,
        recently_viewed_communities = recently_viewed_communities
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentBuildingsAndCommunitiesQuery.Data,
    ) {

      // Output always writes both keys in this order, with null written for a missing list.
      writer.name("recently_viewed_buildings")
      Recently_viewed_building.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_buildings)

      writer.name("recently_viewed_communities")
      Recently_viewed_community.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_communities)
    }
  }

  public object Recently_viewed_community : Adapter<RecentBuildingsAndCommunitiesQuery.Recently_viewed_community> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentBuildingsAndCommunitiesQuery.Recently_viewed_community {
      var __typename: String? = null

      // selectName skips everything except __typename and stops at the end of the element object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding is safe only because Data wrapped the element with obj(true). It lets the
      // community fragment read the element from its first field.
      reader.rewind()
      val partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if an element lacks __typename, which fails the whole array.
      return RecentBuildingsAndCommunitiesQuery.Recently_viewed_community(
        __typename = __typename!!,
        partialCommunityFragment = partialCommunityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentBuildingsAndCommunitiesQuery.Recently_viewed_community,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The community fragment's fields are written into the same element object that already
      // holds __typename.
      PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
    }
  }

  public object Recently_viewed_building : Adapter<RecentBuildingsAndCommunitiesQuery.Recently_viewed_building> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentBuildingsAndCommunitiesQuery.Recently_viewed_building {
      var __typename: String? = null

      // Like the community adapter, this loop consumes the whole building element before the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind hands the full building element to the building fragment adapter, which reads
      // it independently of the __typename pass.
      reader.rewind()
      val partialBuildingFragment = PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.fromJson(reader, customScalarAdapters)

      // An element without __typename makes the !! throw.
      return RecentBuildingsAndCommunitiesQuery.Recently_viewed_building(
        __typename = __typename!!,
        partialBuildingFragment = partialBuildingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentBuildingsAndCommunitiesQuery.Recently_viewed_building,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename inside the single element object.
      PartialBuildingFragmentImpl_ResponseAdapter.PartialBuildingFragment.toJson(writer, customScalarAdapters, value.partialBuildingFragment)
    }
  }
}
