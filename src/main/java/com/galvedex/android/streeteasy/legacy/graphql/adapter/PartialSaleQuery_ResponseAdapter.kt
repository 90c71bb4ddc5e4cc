/*
 * Translates the PartialSaleQuery response to and from JSON. Data finds the sale key and parses it
 * with Sale, wrapped so that null is allowed and the object is buffered. Sale reads __typename,
 * rewinds, and has the shared PartialListingFragment adapter parse the same object. Rental
 * responses reuse that same fragment adapter. Writing puts __typename and the fragment's fields
 * into the single sale object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.PartialSaleQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialListingFragmentImpl_ResponseAdapter

public object PartialSaleQuery_ResponseAdapter {
  public object Data : Adapter<PartialSaleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("sale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialSaleQuery.Data {
      var sale: PartialSaleQuery.Sale? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is required because Sale rewinds the object; nullable()
          // lets sale be null.
          0 -> sale = Sale.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PartialSaleQuery.Data(
        sale = sale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialSaleQuery.Data,
    ) {

      writer.name("sale")
      Sale.obj(true).nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  public object Sale : Adapter<PartialSaleQuery.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialSaleQuery.Sale {
      var __typename: String? = null

      while (true) {
        // The loop runs until selectName reports no more matching names, skipping any field other
        // than __typename.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter needs a fresh pass over the object, which the rewind provides.
      reader.rewind()
      val partialListingFragment = PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.fromJson(reader, customScalarAdapters)

      // The !! on __typename throws when the key is missing.
      return PartialSaleQuery.Sale(
        __typename = __typename!!,
        partialListingFragment = partialListingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialSaleQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes into the open sale object rather than opening a nested one.
      PartialListingFragmentImpl_ResponseAdapter.PartialListingFragment.toJson(writer, customScalarAdapters, value.partialListingFragment)
    }
  }
}
