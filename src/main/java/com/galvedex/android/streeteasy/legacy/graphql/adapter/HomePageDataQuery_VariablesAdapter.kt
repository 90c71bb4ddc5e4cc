/*
 * Turns the variables of HomePageDataQuery into JSON as eight boolean flags, written in a fixed
 * order, each under its own name. It only writes: reading variables back is refused, so the
 * adapter works in one direction.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.HomePageDataQuery

public object HomePageDataQuery_VariablesAdapter : Adapter<HomePageDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomePageDataQuery {
    // Reading variables is not supported. Any call throws IllegalStateException through error(),
    // so this adapter can only write.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomePageDataQuery,
  ) {
    // Only name/value pairs are written here, with no opening or closing brace, so the caller must
    // already have begun an object. Each name string has to match the variable name exactly,
    // including the snake_case include_interesting_changes.
    writer.name("includeOwnerDashboard")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeOwnerDashboard)
    writer.name("includeBlogPosts")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeBlogPosts)
    writer.name("includeRecommendedListingsSales")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRecommendedListingsSales)
    writer.name("includeRecommendedListingsRentals")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRecommendedListingsRentals)
    writer.name("includeHighlightedSaleListings")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeHighlightedSaleListings)
    writer.name("includeHighlightedRentalListings")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeHighlightedRentalListings)
    writer.name("include_interesting_changes")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.include_interesting_changes)
    writer.name("includeRecentlyViewedListings")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeRecentlyViewedListings)
  }
}
