/*
 * Converts the login mutation's response between JSON and its model. Data reads the required login
 * object through Login, which records __typename, rewinds the buffered object and passes it whole
 * to the login-data fragment adapter. On output, __typename is written first and the fragment
 * adapter then adds its fields to the same object.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.LoginMutation
import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragmentImpl_ResponseAdapter

object LoginMutation_ResponseAdapter {
  object Data : Adapter<LoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "login"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var login: LoginMutation.Login? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the login object; without buffering, the rewind in Login.fromJson
          // could not go back over it.
          0 -> login =
              Login.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking the login key throws here through !!.
      return LoginMutation.Data(
        login = login!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
      writer.name("login")
      Login.obj(true).toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<LoginMutation.Login> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      // The fragment adapter parses the whole object from its start, including fields already
      // passed over by the loop above.
      val loginDataFragment = LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; if the object had none, !! throws, but only after the fragment has
      // already been parsed.
      return LoginMutation.Login(
      __typename = __typename_!!,
      loginDataFragment = loginDataFragment
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value:
        LoginMutation.Login) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.toJson(writer, customScalarAdapters, value.loginDataFragment)
    }
  }
}
