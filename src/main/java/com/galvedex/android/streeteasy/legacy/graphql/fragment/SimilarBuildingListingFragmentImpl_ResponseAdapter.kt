/*
 * Reads and writes SimilarBuildingListingFragment as the three fields of a JSON object the caller
 * has already opened; fromJson collects them in any order, and toJson emits them in list order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SimilarBuildingListingFragmentImpl_ResponseAdapter {
  public object SimilarBuildingListingFragment : Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment> {
    /**
     * Indices 0 to 2 here are the branch numbers in fromJson, so reordering the list means
     * renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "bedrooms", "listed_price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment {
      var __typename: String? = null
      var bedrooms: Double? = null
      var listed_price: Int? = null

      while (true) {
        // An unmatched result, such as -1 after the last known name, leaves the loop; e.g.
        // {"listed_price":2500,"bedrooms":1.5,...} fills index 2 and then index 1.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bedrooms = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> listed_price = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, so a missing one makes !! throw a NullPointerException
      // instead of defaulting to 0.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment(
        __typename = __typename!!,
        bedrooms = bedrooms!!,
        listed_price = listed_price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.SimilarBuildingListingFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("bedrooms")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("listed_price")
      IntAdapter.toJson(writer, customScalarAdapters, value.listed_price)
    }
  }
}
