/*
 * Maps ListingClass to and from its GraphQL string form. fromJson takes the next string token and
 * resolves it through safeValueOf, and toJson writes rawValue, so both directions use the same
 * strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass

public object ListingClass_ResponseAdapter : Adapter<ListingClass> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingClass = ListingClass.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingClass,
  ) {
    writer.value(value.rawValue)
  }
}
