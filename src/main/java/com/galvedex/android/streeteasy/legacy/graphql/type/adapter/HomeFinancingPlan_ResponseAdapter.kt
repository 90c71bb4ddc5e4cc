/*
 * Reads HomeFinancingPlan from a JSON string through safeValueOf and writes it back as the enum's
 * rawValue.
 */
package com.galvedex.android.streeteasy.legacy.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.streeteasy.legacy.graphql.type.HomeFinancingPlan

public object HomeFinancingPlan_ResponseAdapter : Adapter<HomeFinancingPlan> {
  /**
   * A null string from the reader fails at the !! before the lookup runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFinancingPlan = HomeFinancingPlan.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeFinancingPlan,
  ) {
    writer.value(value.rawValue)
  }
}
