/*
 * Converts BuildingShowcaseListingCategory to and from JSON strings. Text that is read goes to
 * safeValueOf, and writing emits the value's rawValue, so both directions share one string per
 * case.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.BuildingShowcaseListingCategory

public object BuildingShowcaseListingCategory_ResponseAdapter : Adapter<BuildingShowcaseListingCategory> {
  /**
   * A null string from the reader fails at the !! and never reaches the enum lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingShowcaseListingCategory = BuildingShowcaseListingCategory.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingShowcaseListingCategory,
  ) {
    writer.value(value.rawValue)
  }
}
