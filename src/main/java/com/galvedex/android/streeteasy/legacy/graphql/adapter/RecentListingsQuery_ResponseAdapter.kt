/*
 * Parses and writes the recent-listings query response, in which each listing is polymorphic. The
 * item adapter reads `__typename` and then tests it against the type conditions "Sale" and
 * "Rental". For each condition that matches, it rewinds and parses the same buffered object again
 * through an inline-fragment adapter. Those adapters in turn delegate to a large card fragment
 * adapter. A listing whose type matches neither condition keeps only `__typename`, and both of its
 * inline parts stay null.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.RecentListingsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeRentalCardFragmentImpl_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

public object RecentListingsQuery_ResponseAdapter {
  public object Data : Adapter<RecentListingsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recently_viewed_listings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentListingsQuery.Data {
      var recently_viewed_listings: List<RecentListingsQuery.Recently_viewed_listing>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are buffered with `obj(true)` because the item adapter may rewind each one up
          // to twice, once per matching type condition.
          0 -> recently_viewed_listings = Recently_viewed_listing.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RecentListingsQuery.Data(
        recently_viewed_listings = recently_viewed_listings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentListingsQuery.Data,
    ) {

      // The key is always written, with a JSON null when the list is null.
      writer.name("recently_viewed_listings")
      Recently_viewed_listing.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.recently_viewed_listings)
    }
  }

  public object Recently_viewed_listing : Adapter<RecentListingsQuery.Recently_viewed_listing> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentListingsQuery.Recently_viewed_listing {
      var __typename: String? = null

      // Only `__typename` is needed before branching, so the loop skips every other key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, `__typename` "Sale" makes this condition true, so `onSale` is parsed while
      // the "Rental" test below leaves `onRental` null. The variables from the adapter context are
      // passed in along with `__typename` when the condition is evaluated.
      var onSale: RecentListingsQuery.OnSale? = null
      if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // The rewind goes back to the start of the buffered object before each inline-fragment
        // parse, because the previous pass left the reader at its end.
        reader.rewind()
        onSale = OnSale.fromJson(reader, customScalarAdapters)
      }

      var onRental: RecentListingsQuery.OnRental? = null
      // This check is independent of the "Sale" branch. Both inline parts are set only if the
      // evaluated conditions both hold for the same `__typename`.
      if (possibleTypes("Rental").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onRental = OnRental.fromJson(reader, customScalarAdapters)
      }

      // `__typename!!` throws if the key was absent from the response, even when neither inline
      // part matched.
      return RecentListingsQuery.Recently_viewed_listing(
        __typename = __typename!!,
        onSale = onSale,
        onRental = onRental
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentListingsQuery.Recently_viewed_listing,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null inline parts are left out entirely, so a listing that matched neither type is written
      // as just its `__typename`.
      if (value.onSale != null) {
        OnSale.toJson(writer, customScalarAdapters, value.onSale)
      }

      if (value.onRental != null) {
        OnRental.toJson(writer, customScalarAdapters, value.onRental)
      }
    }
  }

  public object OnRental : Adapter<RecentListingsQuery.OnRental> {
    /**
     * With an empty name list no key ever matches, so the loop passes over the object's fields,
     * and the rewind below returns to its start.
     */
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentListingsQuery.OnRental {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      // All of the rental's data comes from the large rental card fragment, which reads the object
      // from its beginning.
      val largeRentalCardFragment = LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.fromJson(reader, customScalarAdapters)

      return RecentListingsQuery.OnRental(
        largeRentalCardFragment = largeRentalCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentListingsQuery.OnRental,
    ) {

      // Nothing is written under a key of its own. The fragment's fields go straight into the
      // enclosing listing object.
      LargeRentalCardFragmentImpl_ResponseAdapter.LargeRentalCardFragment.toJson(writer, customScalarAdapters, value.largeRentalCardFragment)
    }
  }

  public object OnSale : Adapter<RecentListingsQuery.OnSale> {
    /**
     * Mirrors `OnRental` for sale listings. The empty name list means every field is left to the
     * sale card fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecentListingsQuery.OnSale {

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      reader.rewind()
      // The sale card fragment reads the same buffered object from its start after the rewind.
      val largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)

      return RecentListingsQuery.OnSale(
        largeSaleCardFragment = largeSaleCardFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RecentListingsQuery.OnSale,
    ) {

      LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
    }
  }
}
