/*
 * Maps CustomerActivitySortOption to its raw JSON string, with safeValueOf on read and rawValue on
 * write.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivitySortOption

/**
 * CustomerActivitiesPageInput_InputAdapter reuses this object, made nullable, for its optional
 * sort field.
 */
public object CustomerActivitySortOption_ResponseAdapter : Adapter<CustomerActivitySortOption> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerActivitySortOption = CustomerActivitySortOption.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerActivitySortOption,
  ) {
    writer.value(value.rawValue)
  }
}
