/*
 * Converts CustomerReportedRole to and from a JSON string: incoming text goes through safeValueOf,
 * and outgoing values write rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerReportedRole

public object CustomerReportedRole_ResponseAdapter : Adapter<CustomerReportedRole> {
  /**
   * The !! makes a null string from the reader throw before any lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerReportedRole = CustomerReportedRole.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerReportedRole,
  ) {
    writer.value(value.rawValue)
  }
}
