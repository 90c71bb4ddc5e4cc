/*
 * Writes the single fp_image_id variable as a string pair into a JSON object the caller has
 * already opened, using the non-null StringAdapter.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.RemoveFeaturedImageMutation

object RemoveFeaturedImageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: RemoveFeaturedImageMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("fp_image_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.fp_image_id)
  }
}
