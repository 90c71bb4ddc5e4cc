/*
 * Converts the participant fragment between JSON and ParticipantFragment. The object is flat: two
 * required strings, five nullable strings and a nullable boolean, each read by name through a
 * scalar adapter. fromJson forces only the typename and id. toJson writes all eight keys,
 * including explicit nulls for empty optional values.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ParticipantFragmentImpl_ResponseAdapter {
  public object ParticipantFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ParticipantFragment> {
    /**
     * A key's position here is its selectName result. For example, "avatarBackgroundColor" yields
     * 5 and "isActive" yields 7, and the when branches must follow the same numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "email", "avatarUrl", "avatarBackgroundColor", "type", "isActive")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ParticipantFragment {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var email: String? = null
      var avatarUrl: String? = null
      var avatarBackgroundColor: String? = null
      var type: String? = null
      var isActive: Boolean? = null

      while (true) {
        // Keys are matched in any order and a later duplicate replaces an earlier one. The loop
        // ends on any result outside 0..7.
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename and id use the non-null StringAdapter, unlike the remaining fields.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapters turn a JSON null into Kotlin null. A key that never appears also
          // stays null, so the two cases cannot be told apart afterwards.
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> avatarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> avatarBackgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isActive stays three-valued: true, false, or null when absent or null.
          7 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and id pass through !!, so a participant with no name, email or avatar
      // still decodes.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ParticipantFragment(
        __typename = __typename!!,
        id = id!!,
        name = name,
        email = email,
        avatarUrl = avatarUrl,
        avatarBackgroundColor = avatarBackgroundColor,
        type = type,
        isActive = isActive
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ParticipantFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // A null name is written as an explicit JSON null rather than being omitted, so every key
      // always appears in the output.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("avatarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("avatarBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarBackgroundColor)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }
}
