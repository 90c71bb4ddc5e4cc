/*
 * Converts the MasqueradeMutation response to and from its model, where Masquerade combines its
 * own __typename with fields parsed by the shared LoginDataFragment adapter. Reading Masquerade
 * takes two passes: it first scans for __typename, then rewinds to the start of the object and
 * lets the fragment adapter parse the same object again. Data makes this possible by wrapping
 * Masquerade with obj(true).
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.fragment.LoginDataFragmentImpl_ResponseAdapter

object MasqueradeMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("masquerade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Data {
      var masquerade: com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Masquerade? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole masquerade object before Masquerade reads it, and the
          // rewind inside Masquerade.fromJson relies on that buffering.
          0 -> masquerade = Masquerade.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Data(
        masquerade = masquerade!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Data
    ) {
      writer.name("masquerade")
      Masquerade.obj(true).toJson(writer, customScalarAdapters, value.masquerade)
    }
  }

  object Masquerade : Adapter<com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Masquerade> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Masquerade {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every field, including any that the loop above passed over.
      reader.rewind()
      val loginDataFragment = LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Masquerade(
        __typename = __typename!!,
        loginDataFragment = loginDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.legacy.graphql.MasqueradeMutation.Masquerade
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object right after __typename,
      // with no nested name of its own.
      LoginDataFragmentImpl_ResponseAdapter.LoginDataFragment.toJson(writer, customScalarAdapters, value.loginDataFragment)
    }
  }
}
