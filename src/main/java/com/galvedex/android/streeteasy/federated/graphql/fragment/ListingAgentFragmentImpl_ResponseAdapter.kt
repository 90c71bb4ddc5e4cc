/*
 * Converts the listing agent fragment between JSON and its model with one flat adapter. Reading
 * fills eight nullable locals from whichever known keys appear, then asserts the two required
 * ones; writing emits all eight keys in the same fixed order, nulls included.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ListingAgentFragmentImpl_ResponseAdapter {
  public object ListingAgentFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment> {
    /**
     * Each name's position here is the index selectName returns, which the branches below use to
     * pick the field; adding a key means adding a branch with the next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "email", "phone", "headShotKey", "brokerageName", "licenseType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var email: String? = null
      var phone: String? = null
      var headShotKey: String? = null
      var brokerageName: String? = null
      var licenseType: String? = null

      // Keys can come in any order; a missing optional key leaves its local null, as does an
      // explicit JSON null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> headShotKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> brokerageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> licenseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename and id are checked with !!; a payload missing either throws before any
      // model is built.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment(
        __typename = __typename!!,
        id = id!!,
        name = name,
        email = email,
        phone = phone,
        headShotKey = headShotKey,
        brokerageName = brokerageName,
        licenseType = licenseType
      )
    }

    /**
     * Nullable strings go through NullableStringAdapter, so null contact details become JSON null
     * and the key is still written.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.ListingAgentFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("headShotKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headShotKey)

      writer.name("brokerageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerageName)

      writer.name("licenseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseType)
    }
  }
}
