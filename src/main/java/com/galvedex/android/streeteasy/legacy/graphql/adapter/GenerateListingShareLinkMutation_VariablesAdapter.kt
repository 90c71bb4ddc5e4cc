/*
 * Writes the share-link mutation's variables as JSON name/value pairs; reading them back always
 * fails.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.GenerateListingShareLinkMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingClass_ResponseAdapter

public object GenerateListingShareLinkMutation_VariablesAdapter : Adapter<GenerateListingShareLinkMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GenerateListingShareLinkMutation {
    // This always throws IllegalStateException, so these variables can only be written, never
    // parsed.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateListingShareLinkMutation,
  ) {
    // Writes listing_id and then listing_class into an object the caller has already opened and
    // will close; listing_id goes through StringAdapter, which takes a non-null string.
    writer.name("listing_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.listing_id)
    writer.name("listing_class")
    ListingClass_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_class)
  }
}
