/*
 * Converts the JSON response of the PubNub auth data query into GetPubNubAuthDataQuery.Data and
 * back. Data reads the root object and hands the nested sbcPubNubAuth object to SbcPubNubAuth,
 * which reads three string fields through StringAdapter. Both readers collect values into nullable
 * locals while selectName matches names, then build the result. Both writers emit the same names
 * in a fixed order.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.GetPubNubAuthDataQuery

public object GetPubNubAuthDataQuery_ResponseAdapter {
  public object Data : Adapter<GetPubNubAuthDataQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, so each when branch below
     * depends on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sbcPubNubAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPubNubAuthDataQuery.Data {
      var _sbcPubNubAuth: GetPubNubAuthDataQuery.SbcPubNubAuth? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps SbcPubNubAuth so the nested JSON object is opened and closed around its
          // three fields.
          0 -> _sbcPubNubAuth = SbcPubNubAuth.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without sbcPubNubAuth fails through the !! check instead of producing a Data
      // with a null field.
      return GetPubNubAuthDataQuery.Data(
        sbcPubNubAuth = _sbcPubNubAuth!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPubNubAuthDataQuery.Data,
    ) {
      // Only the name and value are written here, so the enclosing JSON object must already be
      // open in the writer.
      writer.name("sbcPubNubAuth")
      SbcPubNubAuth.obj().toJson(writer, customScalarAdapters, value.sbcPubNubAuth)
    }
  }

  public object SbcPubNubAuth : Adapter<GetPubNubAuthDataQuery.SbcPubNubAuth> {
    /**
     * Index 0 maps to __typename, 1 to authKey and 2 to subscribeKey in the when branches below;
     * reordering this list alone would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "authKey", "subscribeKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPubNubAuthDataQuery.SbcPubNubAuth {
      var __typename: String? = null
      var authKey: String? = null
      var subscribeKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subscribeKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: any one absent from the JSON makes the !! check fail the
      // whole parse.
      return GetPubNubAuthDataQuery.SbcPubNubAuth(
        __typename = __typename!!,
        authKey = authKey!!,
        subscribeKey = subscribeKey!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPubNubAuthDataQuery.SbcPubNubAuth,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("authKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.authKey)

      writer.name("subscribeKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscribeKey)
    }
  }
}
