/*
 * Reads and writes the response of set_customer_activity_progress, a nullable object whose
 * progress field is a ListingJourneyStatus enum. Data takes the root object and delegates the
 * nested one to Set_customer_activity_progress, which reads __typename as a string and progress
 * through ListingJourneyStatus_ResponseAdapter. toJson retraces the same keys, so a parsed value
 * is written back in the same shape.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CustomerActivityProgressMutation
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingJourneyStatus_ResponseAdapter

public object CustomerActivityProgressMutation_ResponseAdapter {
  public object Data : Adapter<CustomerActivityProgressMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("set_customer_activity_progress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerActivityProgressMutation.Data {
      var set_customer_activity_progress: CustomerActivityProgressMutation.Set_customer_activity_progress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the whole result be JSON null, giving a Data with a null member, while
          // obj() handles beginObject and endObject around the nested read.
          0 -> set_customer_activity_progress = Set_customer_activity_progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CustomerActivityProgressMutation.Data(
        set_customer_activity_progress = set_customer_activity_progress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerActivityProgressMutation.Data,
    ) {

      writer.name("set_customer_activity_progress")
      Set_customer_activity_progress.obj().nullable().toJson(writer, customScalarAdapters, value.set_customer_activity_progress)
    }
  }

  public object Set_customer_activity_progress : Adapter<CustomerActivityProgressMutation.Set_customer_activity_progress> {
    /**
     * The when branches rely on these positions: 0 is __typename, 1 is progress.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "progress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerActivityProgressMutation.Set_customer_activity_progress {
      var __typename: String? = null
      var progress: ListingJourneyStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // progress goes through the enum's own response adapter rather than StringAdapter, so
          // the value arrives already converted to ListingJourneyStatus.
          1 -> progress = ListingJourneyStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key never appeared, !! throws and no result object is
      // built.
      return CustomerActivityProgressMutation.Set_customer_activity_progress(
        __typename = __typename!!,
        progress = progress!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerActivityProgressMutation.Set_customer_activity_progress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("progress")
      // The same enum adapter turns the value back into its JSON form, keeping output symmetric
      // with fromJson.
      ListingJourneyStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.progress)
    }
  }
}
