/*
 * Decodes and encodes the verify-email mutation response. Data reads the optional verify_email
 * object through Verify_email, wrapped by obj() for its own braces and by nullable() to allow a
 * JSON null. Verify_email reads three fields by name into locals and builds the result once the
 * object ends.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.VerifyEmailMutation

public object VerifyEmailMutation_ResponseAdapter {
  public object Data : Adapter<VerifyEmailMutation.Data> {
    /**
     * This single entry maps to index 0 in the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("verify_email")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.Data {
      var verify_email: VerifyEmailMutation.Verify_email? = null

      // The loop stops at the first selectName result that has no branch. A missing verify_email
      // key and an explicit null both leave the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verify_email = Verify_email.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyEmailMutation.Data(
        verify_email = verify_email
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.Data,
    ) {

      writer.name("verify_email")
      Verify_email.obj().nullable().toJson(writer, customScalarAdapters, value.verify_email)
    }
  }

  public object Verify_email : Adapter<VerifyEmailMutation.Verify_email> {
    /**
     * Order matters: the selectName results 0, 1 and 2 select __typename, resend_in and
     * require_redirect_url.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "resend_in", "require_redirect_url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailMutation.Verify_email {
      var __typename: String? = null
      var resend_in: Int? = null
      var require_redirect_url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is not wrapped in nullable(), so resend_in is read as a plain number.
          1 -> resend_in = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> require_redirect_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename or resend_in makes !! throw NullPointerException, while
      // require_redirect_url may be absent. For example, {"resend_in":30,"__typename":"T"} yields
      // resend_in 30, __typename "T" and a null require_redirect_url.
      return VerifyEmailMutation.Verify_email(
        __typename = __typename!!,
        resend_in = resend_in!!,
        require_redirect_url = require_redirect_url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailMutation.Verify_email,
    ) {
      // Fields are always written in this fixed order, whatever order they were read in.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("resend_in")
      IntAdapter.toJson(writer, customScalarAdapters, value.resend_in)

      writer.name("require_redirect_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.require_redirect_url)
    }
  }
}
