package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.w_2
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityForListingInput

import y0.d_2

/**
 * This type is only ever written; fromJson always throws IllegalStateException.
 */
object CustomerActivityForListingInput_InputAdapter : b_2<CustomerActivityForListingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: w_2): CustomerActivityForListingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: d_2,
    customScalarAdapters: w_2,
    `value`: CustomerActivityForListingInput,
  ) {
    // Both keys are always written, with no check on presence, so callers must supply listing_id
    // and listing_class.
    writer.T0("listing_id")
    com.apollographql.apollo3.api.d_2.a.toJson(writer, customScalarAdapters, value.listing_id)
    writer.T0("listing_class")
    // The class is written through the enum's own adapter as its rawValue.
    ListingClass_ResponseAdapter.toJson(writer, customScalarAdapters, value.listing_class)
  }
}
