/*
 * Writes CustomerActivityForListingInput as two required JSON fields, listing_id as a string and
 * listing_class through its enum adapter, and throws if asked to read one.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityForListingInput


object CustomerActivityForListingInput_InputAdapter : Adapter<CustomerActivityForListingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerActivityForListingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerActivityForListingInput,
  ) {
    // Both keys are always written with no Optional check, so neither can be omitted; the caller
    // supplies the enclosing object braces.
    writer.name("listing_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.listing_id)
    writer.name("listing_class")
    ListingClass_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_class)
  }
}
