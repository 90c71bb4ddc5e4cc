/*
 * Converts CustomerActivityFilterOption to and from JSON strings, reading through safeValueOf and
 * writing rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.CustomerActivityFilterOption

/**
 * CustomerActivitiesPageInput_InputAdapter wraps this object in list() to write each entry of its
 * filters array.
 */
public object CustomerActivityFilterOption_ResponseAdapter : Adapter<CustomerActivityFilterOption> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerActivityFilterOption = CustomerActivityFilterOption.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerActivityFilterOption,
  ) {
    writer.value(value.rawValue)
  }
}
