/*
 * Decodes and re-encodes the response of UserDetailsQuery, whose root field viewer may be null.
 * Viewer reads __typename and then hands the same JSON object to
 * UserDetailsFragmentImpl_ResponseAdapter, so one object is read by two adapters. The second pass
 * relies on Data reading viewer with obj(true), which buffers the object so the reader can be
 * rewound to its start.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.UserDetailsQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.UserDetailsFragmentImpl_ResponseAdapter

public object UserDetailsQuery_ResponseAdapter {
  public object Data : Adapter<UserDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Data {
      var viewer: UserDetailsQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) holds the viewer object in a buffer, and the rewind inside Viewer.fromJson
          // depends on that buffering.
          0 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDetailsQuery.Data(
        viewer = viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Data,
    ) {

      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<UserDetailsQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserDetailsQuery.Viewer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the viewer object, so the fragment adapter reads every field
      // from the top rather than only what is left after the loop.
      reader.rewind()
      val userDetailsFragment = UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.fromJson(reader, customScalarAdapters)

      return UserDetailsQuery.Viewer(
        __typename = __typename!!,
        userDetailsFragment = userDetailsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserDetailsQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested object of their own.
      UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.toJson(writer, customScalarAdapters, value.userDetailsFragment)
    }
  }
}
