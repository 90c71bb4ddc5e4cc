/*
 * Writes the seven variables of a ListingDetailsExtraInfoQuery as JSON name/value pairs. Reading
 * is rejected: error() throws IllegalStateException, so this adapter works in one direction only.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.federated.graphql.ListingDetailsExtraInfoQuery

public object ListingDetailsExtraInfoQuery_VariablesAdapter : Adapter<ListingDetailsExtraInfoQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingDetailsExtraInfoQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingDetailsExtraInfoQuery,
  ) {
    // Only names and values are written, so the caller must have opened the enclosing object
    // first. Each name must match a variable name in the query, and every value uses a
    // non-nullable adapter, so none is omitted or written as null.
    writer.name("listingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    writer.name("buildingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.buildingId)
    writer.name("buildingsIdForSimilarListings")
    // Written as a JSON array of strings; an empty list yields [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.buildingsIdForSimilarListings)
    writer.name("latitude")
    // Latitude and longitude are written as JSON numbers through the plain double adapter.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("useExperts")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.useExperts)
    writer.name("appUser")
    StringAdapter.toJson(writer, customScalarAdapters, value.appUser)
  }
}
