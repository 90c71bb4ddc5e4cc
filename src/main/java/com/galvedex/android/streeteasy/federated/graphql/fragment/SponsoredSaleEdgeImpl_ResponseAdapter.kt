/*
 * Converts SponsoredSaleEdge and its node between JSON and objects. The edge reads node through a
 * buffered object adapter. Node.fromJson reads __typename, then rewinds and passes the same object
 * to the SaleDigestFragment adapter, so the digest sees every key of the node. Without that
 * buffering, the rewind could not return to the node's start, so node must keep obj(true).
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SponsoredSaleEdgeImpl_ResponseAdapter {
  public object SponsoredSaleEdge : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge {
      var __typename: String? = null
      var node: com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that Node.fromJson can rewind it.
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename and node are both required, and a missing one throws at !!.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge(
        __typename = __typename!!,
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so that the digest adapter reads the node from its first key, including
      // __typename. The digest is read unconditionally, so it is never null.
      reader.rewind()
      val saleDigestFragment = SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge.Node(
        __typename = __typename!!,
        saleDigestFragment = saleDigestFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.SponsoredSaleEdge.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The digest's fields are written inline into the node object, with no key of their own.
      SaleDigestFragmentImpl_ResponseAdapter.SaleDigestFragment.toJson(writer, customScalarAdapters, value.saleDigestFragment)
    }
  }
}
