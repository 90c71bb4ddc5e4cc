/*
 * Parses and writes the create_zero_reg_user mutation result, whose user object is read both for
 * its __typename and for the fields of LoginDataFragment. Data buffers that object with obj(true)
 * and passes it to Create_zero_reg_user, which reads __typename, rewinds, and lets
 * LoginDataFragmentImpl_ResponseAdapter parse the same object again. On output the fragment's
 * fields are written flat into the same object after __typename.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.CreateZeroRegUserMutation
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragmentImpl_ResponseAdapter

public object CreateZeroRegUserMutation_ResponseAdapter {
  public object Data : Adapter<CreateZeroRegUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("create_zero_reg_user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateZeroRegUserMutation.Data {
      var create_zero_reg_user: CreateZeroRegUserMutation.Create_zero_reg_user? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so Create_zero_reg_user can rewind it; an unbuffered
          // stream could not be read twice.
          0 -> create_zero_reg_user = Create_zero_reg_user.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The user object is required; a missing key makes !! throw.
      return CreateZeroRegUserMutation.Data(
        create_zero_reg_user = create_zero_reg_user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateZeroRegUserMutation.Data,
    ) {

      writer.name("create_zero_reg_user")
      Create_zero_reg_user.obj(true).toJson(writer, customScalarAdapters, value.create_zero_reg_user)
    }
  }

  public object Create_zero_reg_user : Adapter<CreateZeroRegUserMutation.Create_zero_reg_user> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateZeroRegUserMutation.Create_zero_reg_user {
      var __typename: String? = null

      // This pass keeps only __typename and skips the other keys, which the fragment adapter reads
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment has no type condition here, so it is parsed for every response and
      // loginDataFragment is never null.
      reader.rewind()
      val loginDataFragment = LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.fromJson(reader, customScalarAdapters)

      return CreateZeroRegUserMutation.Create_zero_reg_user(
        __typename = __typename!!,
        loginDataFragment = loginDataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateZeroRegUserMutation.Create_zero_reg_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first: the fragment adds its own keys directly into the current object.
      LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.toJson(writer, customScalarAdapters, value.loginDataFragment)
    }
  }
}
