/*
 * Converts the JSON response of RecommendedSalesQuery to and from its generated Kotlin model, with
 * one adapter object per nesting level. Data reads the optional recommended_listings object
 * through Recommended_listings. That adapter reads a list of Sale entries, and each Sale reads a
 * Listing; fromJson walks down this chain and toJson writes the same tree back in a fixed field
 * order. Listing is read from a buffered object so it can rewind and read its fields a second time
 * as a LargeSaleCardFragment when its __typename matches Sale.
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

import com.galvedex.android.streeteasy.legacy.graphql.RecommendedSalesQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LargeSaleCardFragmentImpl_ResponseAdapter

object RecommendedSalesQuery_ResponseAdapter {
    /**
     * Top-level adapter whose only field, recommended_listings, may be absent or null, so a Data
     * is still built when the field never appears.
     */
    object Data: Adapter<RecommendedSalesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "recommended_listings"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSalesQuery.Data {
            var recommended_listings: RecommendedSalesQuery.Recommended_listings? = null
            while (true) {
                // selectName gives the position of the current field's name within RESPONSE_NAMES,
                // so each branch number must match that list's order; any other result ends the
                // loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object with Recommended_listings, and nullable() lets
                    // a JSON null come back as null instead of failing.
                    0 -> recommended_listings = Recommended_listings.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RecommendedSalesQuery.Data(
                recommended_listings = recommended_listings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSalesQuery.Data) {
            writer.name("recommended_listings")
            // The key is written even when the value is null, so the output always carries
            // recommended_listings.
            Recommended_listings.obj().nullable().toJson(writer, customScalarAdapters, value.recommended_listings)
        }
    }

    object Recommended_listings: Adapter<RecommendedSalesQuery.Recommended_listings> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "sales"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSalesQuery.Recommended_listings {
            var __typename: String? = null
            var sales: List<RecommendedSalesQuery.Sale?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // sales is a non-null list whose items may be null: list() walks the array and
                    // reads each element with Sale wrapped in obj().nullable().
                    1 -> sales = Sale.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: if either never arrived, its local stays null and !!
            // throws NullPointerException, which aborts the whole parse.
            return RecommendedSalesQuery.Recommended_listings(
                __typename = __typename!!,
                sales = sales!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSalesQuery.Recommended_listings) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("sales")
            Sale.obj().nullable().list().toJson(writer, customScalarAdapters, value.sales)
        }
    }

    object Sale: Adapter<RecommendedSalesQuery.Sale> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "listing",
            "model",
            "tracking_id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSalesQuery.Sale {
            var __typename: String? = null
            var listing: RecommendedSalesQuery.Listing? = null
            var model: String? = null
            var tracking_id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the listing object, and the rewind in Listing.fromJson
                    // depends on that buffering to read the same fields a second time as a
                    // fragment.
                    1 -> listing = Listing.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> model = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> tracking_id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required, so a Sale lacking any of them throws
            // NullPointerException here instead of yielding a partial object.
            return RecommendedSalesQuery.Sale(
                __typename = __typename!!,
                listing = listing!!,
                model = model!!,
                tracking_id = tracking_id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSalesQuery.Sale) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("listing")
            Listing.obj(true).toJson(writer, customScalarAdapters, value.listing)
            writer.name("model")
            StringAdapter.toJson(writer, customScalarAdapters, value.model)
            writer.name("tracking_id")
            StringAdapter.toJson(writer, customScalarAdapters, value.tracking_id)
        }
    }

    object Listing: Adapter<RecommendedSalesQuery.Listing> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        /**
         * Only __typename is captured on this first pass; the fragment's own fields are read later
         * from the rewound buffer.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSalesQuery.Listing {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename must be known before the type check below, so its absence is reported as
            // IllegalStateException with a message rather than left to a later !!.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            var largeSaleCardFragment: LargeSaleCardFragment? = null
            // The fragment applies only when __typename is among its possible types, here just
            // Sale: a listing whose __typename is Sale gets a LargeSaleCardFragment, while any
            // other typename leaves largeSaleCardFragment null.
            if (possibleTypes("Sale").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {

                // Read the same object again as the fragment
                reader.rewind()
                largeSaleCardFragment = LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.fromJson(reader, customScalarAdapters)
            }
            return RecommendedSalesQuery.Listing(
                __typename = __typename,
                largeSaleCardFragment = largeSaleCardFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSalesQuery.Listing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // not under a separate key, mirroring how fromJson read them from that one object.
            if (value.largeSaleCardFragment != null) {
                LargeSaleCardFragmentImpl_ResponseAdapter.LargeSaleCardFragment.toJson(writer, customScalarAdapters, value.largeSaleCardFragment)
            }
        }
    }
}
