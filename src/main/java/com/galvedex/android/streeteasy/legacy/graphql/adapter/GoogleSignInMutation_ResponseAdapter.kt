/*
 * Converts the JSON response of GoogleSignInMutation to and from its Data model. Data reads
 * login_open_id through Login_open_id.obj(true), whose buffered object lets Login_open_id read
 * __typename, rewind, and then hand the same object to
 * LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment. The fragment adapter therefore parses
 * its fields from the whole object. toJson mirrors this by writing __typename and then letting the
 * fragment adapter write its own fields into the same object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GoogleSignInMutation
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragmentImpl_ResponseAdapter

public object GoogleSignInMutation_ResponseAdapter {
  public object Data : Adapter<GoogleSignInMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("login_open_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleSignInMutation.Data {
      var _login_open_id: GoogleSignInMutation.Login_open_id? = null


      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) rather than obj(): the buffered object is what allows the reader to be
          // rewound inside Login_open_id.fromJson.
          0 -> _login_open_id = Login_open_id.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GoogleSignInMutation.Data(
          login_open_id = _login_open_id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GoogleSignInMutation.Data
    ) {
      writer.name("login_open_id")
      Login_open_id.obj(true).toJson(writer, customScalarAdapters, value.login_open_id)
    }
  }

  public object Login_open_id : Adapter<GoogleSignInMutation.Login_open_id> {
    /**
     * Only __typename is matched in this pass. Every other name in the object is left for the
     * fragment adapter, which reads it after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GoogleSignInMutation.Login_open_id {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val loginDataFragment = LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object lacked __typename, even when the fragment itself parsed.
      return GoogleSignInMutation.Login_open_id(
         __typename = __typename!!,
         loginDataFragment = loginDataFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GoogleSignInMutation.Login_open_id
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, so its fields are merged into the same object
      // as __typename rather than nested under a key.
      LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.toJson(writer, customScalarAdapters, value.loginDataFragment)
    }
  }
}
