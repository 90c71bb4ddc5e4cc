/*
 * Reads and writes the ResetOAuthPasswordMutation response, whose data holds one boolean,
 * reset_password_v2. fromJson loops while selectName returns the handled index, then insists the
 * field was present. toJson writes the field back under the same name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing

import com.galvedex.android.streeteasy.legacy.graphql.ResetOAuthPasswordMutation

// Type

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ResetOAuthPasswordMutation_ResponseAdapter {

  // Type

  object Data: Adapter<ResetOAuthPasswordMutation.Data> {
    val RESPONSE_NAMES = listOf("reset_password_v2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetOAuthPasswordMutation.Data {
      var reset_password_v2: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reset_password_v2 = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Throws when reset_password_v2 never appeared, which keeps the !! below from failing.
      checkFieldNotMissing(reset_password_v2, "reset_password_v2")

      return ResetOAuthPasswordMutation.Data(
        reset_password_v2 = reset_password_v2!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetOAuthPasswordMutation.Data) {
      writer.name("reset_password_v2")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reset_password_v2)

    }
  }
}
