/*
 * Converts the login fragment between JSON and its Kotlin model in both directions. The outer
 * LoginDataFragment adapter handles the four top-level fields and passes the viewer object to the
 * nested Viewer adapter. Viewer reads its own __typename, then lets the user-details fragment
 * adapter read the same object again. Decoding therefore needs a reader that can rewind.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


internal object LoginDataFragmentImpl_ResponseAdapter {
  object Viewer :
      Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment.Viewer {
      var __typename: String? = null
      // Runs until selectName returns an index outside RESPONSE_NAMES, which ends the first pass
      // over the viewer object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val userDetailsFragment =
          UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.fromJson(reader,
          customScalarAdapters)

      // A missing __typename fails through the !! check and is never defaulted.
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment.Viewer(
        __typename = __typename!!,
        userDetailsFragment = userDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment.Viewer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No braces are written here. The fragment's fields go into the same JSON object as
      // __typename, and the obj wrapper in the outer adapter supplies that object's bounds.
      UserDetailsFragmentImpl_ResponseAdapter.UserDetailsFragment.toJson(
          writer, customScalarAdapters, value.userDetailsFragment)
    }
  }

  object LoginDataFragment :
      Adapter<com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it means
     * renumbering the when cases.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "new_user", "token", "viewer")

    /**
     * Field order in the JSON does not matter, since selectName matches by name. Any of the four
     * fields left null after the loop fails through the !! check, because all are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment {
      // A key repeated in the JSON is read again, and the later value replaces the earlier one.
      var __typename: String? = null
      var new_user: Boolean? = null
      var token: String? = null
      var viewer: com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> new_user = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag requests a buffered reader, which is what lets Viewer.fromJson rewind
          // and read the viewer object twice.
          3 -> viewer = Viewer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment(
        __typename = __typename!!,
        new_user = new_user!!,
        token = token!!,
        viewer = viewer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragment
    ) {
      // Writes the fields in RESPONSE_NAMES order; the enclosing object's braces belong to the
      // caller.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("new_user")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.new_user)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("viewer")
      // The wrapper opens and closes the viewer object around Viewer.toJson, which writes no
      // braces itself.
      Viewer.obj(true).toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
