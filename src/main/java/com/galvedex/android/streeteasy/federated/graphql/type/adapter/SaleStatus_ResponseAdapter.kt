/*
 * Reads and writes SaleStatus as its raw GraphQL string. Reading resolves the string through
 * safeValueOf, and writing emits rawValue. The !! makes reading throw when the reader yields null,
 * so nullable fields need nullable().
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.federated.graphql.type.SaleStatus

public object SaleStatus_ResponseAdapter : Adapter<SaleStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaleStatus = SaleStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaleStatus,
  ) {
    writer.value(value.rawValue)
  }
}
