package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation
import j5.Adapters
import j5.CustomScalarAdapters
import n5.JsonWriter

/**
 * Writes the single fp_image_id variable as a string; withDefaultValues is not consulted.
 */
object RemoveFeaturedImageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RemoveFeaturedImageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("fp_image_id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fp_image_id)
  }
}
