/*
 * Decodes and encodes the response of the validate-home-claim mutation. Data handles the top-level
 * object, whose single field may be null. It hands the nested object to Validate_home_claim,
 * wrapped by obj() so that object's fields get their own braces and by nullable() so a JSON null
 * becomes a null field. Both adapters are stateless objects, so one instance serves every call.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ValidateHomeClaimMutation

public object ValidateHomeClaimMutation_ResponseAdapter {
  public object Data : Adapter<ValidateHomeClaimMutation.Data> {
    /**
     * The position in this list is what selectName returns, so the when branches below must keep
     * the same order as this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validate_home_claim")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateHomeClaimMutation.Data {
      var validate_home_claim: ValidateHomeClaimMutation.Validate_home_claim? = null

      // Keys may arrive in any order. The loop ends when selectName gives an index with no branch,
      // and a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> validate_home_claim = Validate_home_claim.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ValidateHomeClaimMutation.Data(
        validate_home_claim = validate_home_claim
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateHomeClaimMutation.Data,
    ) {

      // No beginObject is written here, so the caller must already have opened the enclosing
      // object.
      writer.name("validate_home_claim")
      Validate_home_claim.obj().nullable().toJson(writer, customScalarAdapters, value.validate_home_claim)
    }
  }

  public object Validate_home_claim : Adapter<ValidateHomeClaimMutation.Validate_home_claim> {
    /**
     * For example, {"id":"5","__typename":"T"} makes selectName give 1 and then 0, so id becomes
     * "5" and __typename becomes "T".
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateHomeClaimMutation.Validate_home_claim {
      var __typename: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename fails here with a NullPointerException from !!, while a
      // missing id just stays null.
      return ValidateHomeClaimMutation.Validate_home_claim(
        __typename = __typename!!,
        id = id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateHomeClaimMutation.Validate_home_claim,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
