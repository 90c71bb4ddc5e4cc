/*
 * Writes CreateInterestedSellerInquiryMutation's variables for an outgoing request, sending its
 * single input argument as a nested object built by InterestedSellerInquiryInput's input adapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CreateInterestedSellerInquiryMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.InterestedSellerInquiryInput_InputAdapter

public object CreateInterestedSellerInquiryMutation_VariablesAdapter : Adapter<CreateInterestedSellerInquiryMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateInterestedSellerInquiryMutation {
    // This adapter only serializes; any attempt to parse variables always throws.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateInterestedSellerInquiryMutation,
  ) {
    // The caller owns the enclosing variables object; only the input key and its value are written
    // here.
    writer.name("input")
    InterestedSellerInquiryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
