/*
 * Converts the JSON response of HiddenBuildingCountQuery to and from its Kotlin model. Data reads
 * one key, excluded_items, and passes its object to Excluded_items, which reads __typename and
 * total_count. toJson walks the same tree in the same order. Each fromJson gathers values into
 * nullable locals while the reader offers names, and only builds the model once the loop ends.
 * Fields may therefore arrive in any order, but every required one must be present by the end.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.HiddenBuildingCountQuery

public object HiddenBuildingCountQuery_ResponseAdapter {
  public object Data : Adapter<HiddenBuildingCountQuery.Data> {
    /**
     * The position of each name here is the index the when branch below matches on. Reordering
     * this list means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("excluded_items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HiddenBuildingCountQuery.Data {
      var excluded_items: HiddenBuildingCountQuery.Excluded_items? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Excluded_items so the nested JSON object is opened and closed around its
          // fromJson call.
          0 -> excluded_items = Excluded_items.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // excluded_items!! throws NullPointerException when the key never appeared, so a response
      // without it fails the whole parse.
      return HiddenBuildingCountQuery.Data(
        excluded_items = excluded_items!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiddenBuildingCountQuery.Data,
    ) {

      writer.name("excluded_items")
      Excluded_items.obj().toJson(writer, customScalarAdapters, value.excluded_items)
    }
  }

  public object Excluded_items : Adapter<HiddenBuildingCountQuery.Excluded_items> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HiddenBuildingCountQuery.Excluded_items {
      var __typename: String? = null
      var total_count: Int? = null

      // If a name repeats, the later value overwrites the earlier one. The loop stops at the first
      // result that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total_count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A payload that has __typename but no total_count still throws at
      // total_count!!.
      return HiddenBuildingCountQuery.Excluded_items(
        __typename = __typename!!,
        total_count = total_count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HiddenBuildingCountQuery.Excluded_items,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("total_count")
      IntAdapter.toJson(writer, customScalarAdapters, value.total_count)
    }
  }
}
