/*
 * Converts user-details fragment JSON to a UserDetailsExpressKeyFragment and back. fromJson fills
 * two local variables until selectName stops matching a name in RESPONSE_NAMES, then builds the
 * object; toJson writes both names in the same order. The caller opens and closes the surrounding
 * JSON object.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing


object UserDetailsExpressKeyFragmentImpl_ResponseAdapter {
  object UserDetailsExpressKeyFragment :
      Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.UserDetailsExpressKeyFragment> {
    /**
     * Indices here must line up with the when branches in fromJson: 0 is __typename and 1 is
     * hasInbox.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "hasInbox"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.UserDetailsExpressKeyFragment {
      var __typename: String? = null
      var hasInbox: Boolean? = null
      while (true) {
        // A repeated name overwrites the earlier value; if hasInbox never appears it stays null,
        // so {"__typename":"User"} yields hasInbox = null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasInbox = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Without __typename the read fails via checkFieldNotMissing rather than returning a partial
            // object.
            checkFieldNotMissing(__typename, "__typename")
            return com.galvedex.android.streeteasy.federated.graphql.fragment.UserDetailsExpressKeyFragment(
                    __typename = __typename!!,
                    hasInbox = hasInbox)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.UserDetailsExpressKeyFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // hasInbox is written even when null, so the output always has both names.
      writer.name("hasInbox")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasInbox)
    }
  }
}
