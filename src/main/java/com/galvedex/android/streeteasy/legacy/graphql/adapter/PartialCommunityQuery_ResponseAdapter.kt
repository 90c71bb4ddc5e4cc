/*
 * Maps the PartialCommunityQuery response between JSON and its model. Data looks for the
 * community_details key and delegates its object to Community_details. Community_details picks out
 * __typename, rewinds, and lets the PartialCommunityFragment adapter read the full object again.
 * The two reads rely on the obj(true) buffering set up in Data. Serialization goes the other way,
 * emitting community_details, then __typename and the fragment fields side by side.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.PartialCommunityQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.PartialCommunityFragmentImpl_ResponseAdapter

public object PartialCommunityQuery_ResponseAdapter {
  public object Data : Adapter<PartialCommunityQuery.Data> {
    /**
     * The index of each name here is what selectName returns, so 0 selects community_details.
     */
    public val RESPONSE_NAMES: List<String> = listOf("community_details")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialCommunityQuery.Data {
      var community_details: PartialCommunityQuery.Community_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what makes the later rewind possible; a JSON null
          // yields a null community_details through nullable().
          0 -> community_details = Community_details.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, community_details stays null and the model is built with null.
      return PartialCommunityQuery.Data(
        community_details = community_details
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialCommunityQuery.Data,
    ) {

      writer.name("community_details")
      Community_details.obj(true).nullable().toJson(writer, customScalarAdapters, value.community_details)
    }
  }

  public object Community_details : Adapter<PartialCommunityQuery.Community_details> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PartialCommunityQuery.Community_details {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resetting to the object's start hands the fragment adapter the same fields the loop
      // already read past.
      reader.rewind()
      val partialCommunityFragment = PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw a NullPointerException instead of building a
      // partial model.
      return PartialCommunityQuery.Community_details(
        __typename = __typename!!,
        partialCommunityFragment = partialCommunityFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PartialCommunityQuery.Community_details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are appended to the current object, so __typename and the fragment share
      // one JSON object.
      PartialCommunityFragmentImpl_ResponseAdapter.PartialCommunityFragment.toJson(writer, customScalarAdapters, value.partialCommunityFragment)
    }
  }
}
