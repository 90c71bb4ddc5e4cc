/*
 * Converts ExpertEnrollmentStatus to and from JSON strings, resolving read text through
 * safeValueOf and writing the enum's rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus

public object ExpertEnrollmentStatus_ResponseAdapter : Adapter<ExpertEnrollmentStatus> {
  /**
   * The !! turns a null string from the reader into a NullPointerException before the lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpertEnrollmentStatus = ExpertEnrollmentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpertEnrollmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
