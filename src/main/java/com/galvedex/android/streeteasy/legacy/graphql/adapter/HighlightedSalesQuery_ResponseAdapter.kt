/*
 * Converts the highlighted-sales response between JSON and its model objects. Data reads the one
 * top-level list and hands each element to Highlighted_sale_listing. That adapter reads
 * __typename, rewinds to the start of the same object, and lets the large-sale-card fragment
 * adapter parse it again for the fragment's fields. Writing follows the same order, so the
 * fragment's fields land in the same JSON object right after __typename.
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

import com.galvedex.android.streeteasy.legacy.graphql.HighlightedSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

object HighlightedSalesQuery_ResponseAdapter {
  object Data : Adapter<HighlightedSalesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "highlighted_sale_listings"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): HighlightedSalesQuery.Data {
      var highlighted_sale_listings: List<HighlightedSalesQuery.Highlighted_sale_listing?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so the element adapter can rewind within it; nullable
          // allows a null entry, while the list itself is required.
          0 -> highlighted_sale_listings =
              Highlighted_sale_listing.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable is still null and !! throws, so a response without
      // this list fails rather than yielding an empty Data.
      return HighlightedSalesQuery.Data(
        highlighted_sale_listings = highlighted_sale_listings!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: HighlightedSalesQuery.Data) {
      writer.name("highlighted_sale_listings")
      Highlighted_sale_listing.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.highlighted_sale_listings)
    }
  }

  object Highlighted_sale_listing : Adapter<HighlightedSalesQuery.Highlighted_sale_listing> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): HighlightedSalesQuery.Highlighted_sale_listing {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // Reads from the rewound start of the object, so the fragment sees __typename again along
      // with its own fields.
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)
      return HighlightedSalesQuery.Highlighted_sale_listing(
      __typename = __typename_!!,
      largeSaleCardFragment = largeSaleCardFragment
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        HighlightedSalesQuery.Highlighted_sale_listing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first: the fragment writes its fields into the current object, after
      // __typename.
      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
