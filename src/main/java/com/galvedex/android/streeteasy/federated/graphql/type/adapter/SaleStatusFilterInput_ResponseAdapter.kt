/*
 * Converts SaleStatusFilterInput to and from its raw GraphQL string; it is used as the saleStatus
 * value in SaleFiltersInput. Decoding goes through safeValueOf and throws if the reader returns
 * null, because of the !!.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatusFilterInput

public object SaleStatusFilterInput_ResponseAdapter : Adapter<SaleStatusFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleStatusFilterInput = SaleStatusFilterInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleStatusFilterInput,
  ) {
    writer.value(value.rawValue)
  }
}
