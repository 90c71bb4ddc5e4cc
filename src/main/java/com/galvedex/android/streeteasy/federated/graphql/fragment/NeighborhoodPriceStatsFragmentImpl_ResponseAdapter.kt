/*
 * Reads and writes NeighborhoodPriceStatsFragment as JSON. The top-level adapter passes the
 * salePriceStats and rentalPriceStats objects to the SalePriceStats and RentalPriceStats adapters.
 * Each is wrapped with obj() to enter and leave the nested object. It is also wrapped with
 * nullable(), so a JSON null becomes a null property without calling the nested adapter. The two
 * nested adapters share one shape and differ only in the type they build.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object NeighborhoodPriceStatsFragmentImpl_ResponseAdapter {
  public object NeighborhoodPriceStatsFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment> {
    /**
     * Position in this list is the branch number in fromJson. Moving a name without renumbering
     * its branch would route values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "salePriceStats", "rentalPriceStats")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment {
      var __typename: String? = null
      var salePriceStats: com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.SalePriceStats? = null
      var rentalPriceStats: com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.RentalPriceStats? = null

      // Reads keys in any order until selectName returns an index outside 0..2. An absent stats
      // object leaves its property null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> salePriceStats = SalePriceStats.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> rentalPriceStats = RentalPriceStats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required at this level. For example, salePriceStats null and
      // rentalPriceStats carrying medianPrice 3200 yield a null sale object and a rental object
      // whose medianPrice is 3200.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment(
        __typename = __typename!!,
        salePriceStats = salePriceStats,
        rentalPriceStats = rentalPriceStats
      )
    }

    /**
     * Writes both stats fields even when they are null, as explicit JSON nulls, in the order of
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("salePriceStats")
      SalePriceStats.obj().nullable().toJson(writer, customScalarAdapters, value.salePriceStats)

      writer.name("rentalPriceStats")
      RentalPriceStats.obj().nullable().toJson(writer, customScalarAdapters, value.rentalPriceStats)
    }
  }

  /**
   * Builds one rentalPriceStats object. Its fields are read without opening the object, because
   * obj() in the parent adapter does that.
   */
  public object RentalPriceStats : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.RentalPriceStats> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "medianPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.RentalPriceStats {
      var __typename: String? = null
      var medianPrice: Int? = null

      // An explicit null and an absent medianPrice both leave medianPrice null, so callers cannot
      // tell the two cases apart.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> medianPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is the only required field inside the nested object. If it is absent, !! throws
      // and the whole fragment read fails.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.RentalPriceStats(
        __typename = __typename!!,
        medianPrice = medianPrice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.RentalPriceStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("medianPrice")
      // A null median is written as JSON null rather than omitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.medianPrice)
    }
  }

  /**
   * Builds one salePriceStats object under the same rules as RentalPriceStats: __typename is
   * required and medianPrice is optional.
   */
  public object SalePriceStats : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.SalePriceStats> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "medianPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.SalePriceStats {
      var __typename: String? = null
      var medianPrice: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> medianPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.SalePriceStats(
        __typename = __typename!!,
        medianPrice = medianPrice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.NeighborhoodPriceStatsFragment.SalePriceStats,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("medianPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.medianPrice)
    }
  }
}
