/*
 * Converts the featured rental edge model to and from JSON. The outer adapter reads the typename
 * and hands the node object to the nested Node adapter wrapped with obj(true), which buffers that
 * object so it can be read twice. Node first picks out its own typename, rewinds the buffered
 * reader, and then passes the same fields again to the search rental listing adapter, so the
 * fragment sees the whole node. Writing mirrors this: the node's typename is written, then the
 * fragment's fields go into the same object.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object FeaturedRentalEdgeImpl_ResponseAdapter {
  public object FeaturedRentalEdge : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge {
      var __typename: String? = null
      var node: com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge.Node? = null

      // selectName matches the next key against RESPONSE_NAMES by position; 0 or 1 fills a field,
      // and any other result leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! assertions throw if the payload lacked __typename or node, since both are required.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge(
        __typename = __typename!!,
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind works because the edge adapter passed the node through obj(true); without that
      // buffering the search rental listing adapter could not re-read the keys this loop already
      // consumed.
      reader.rewind()
      val searchRentalListing = SearchRentalListingImpl_ResponseAdapter.SearchRentalListing.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge.Node(
        __typename = __typename!!,
        searchRentalListing = searchRentalListing
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.FeaturedRentalEdge.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SearchRentalListingImpl_ResponseAdapter.SearchRentalListing.toJson(writer, customScalarAdapters, value.searchRentalListing)
    }
  }
}
