/*
 * Converts the create_interested_seller_inquiry mutation response to and from
 * CreateInterestedSellerInquiryMutation.Data, which holds one optional Boolean read straight from
 * the root object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.CreateInterestedSellerInquiryMutation

public object CreateInterestedSellerInquiryMutation_ResponseAdapter {
  public object Data : Adapter<CreateInterestedSellerInquiryMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("create_interested_seller_inquiry")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateInterestedSellerInquiryMutation.Data {
      // Starts null so that a response lacking the key still builds a Data with a null result.
      var create_interested_seller_inquiry: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName yields 0 for this key and -1 once no listed key remains, which breaks the
          // loop.
          0 -> create_interested_seller_inquiry = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateInterestedSellerInquiryMutation.Data(
        create_interested_seller_inquiry = create_interested_seller_inquiry
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateInterestedSellerInquiryMutation.Data,
    ) {

      writer.name("create_interested_seller_inquiry")
      // Writes the key even when the value is null, producing an explicit JSON null.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.create_interested_seller_inquiry)
    }
  }
}
