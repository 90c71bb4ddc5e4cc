/*
 * Writes the three UpdateFeaturedImagesMutation variables: listing_id as a string, listing_type
 * through ListingClass_ResponseAdapter, and fp_image_ids as a JSON array of strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.galvedex.android.streeteasy.legacy.graphql.UpdateFeaturedImagesMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingClass_ResponseAdapter

object UpdateFeaturedImagesMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateFeaturedImagesMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("listing_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.listing_id)
    writer.name("listing_type")
    // listing_type is not written as a plain string here; its JSON form is whatever
    // ListingClass_ResponseAdapter writes for the value.
    ListingClass_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_type)
    writer.name("fp_image_ids")
    // StringAdapter.list() writes each id, in list order, inside one array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.fp_image_ids)
  }
}
