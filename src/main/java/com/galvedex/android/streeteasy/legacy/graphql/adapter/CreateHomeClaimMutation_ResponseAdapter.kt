/*
 * Parses and writes the create_home_claim mutation result, a polymorphic object that is either a
 * HomeClaim carrying owner names or a HomeClaimErrors carrying a list of errors. Data reads the
 * root and delegates to Create_home_claim, which first scans only __typename, then rewinds the
 * buffered object and reparses it with OnHomeClaim or OnHomeClaimErrors depending on that type.
 * Error handles each entry of the error list. On output the fragment adapters write their fields
 * straight into the Create_home_claim object, so the JSON stays flat.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.CreateHomeClaimMutation

public object CreateHomeClaimMutation_ResponseAdapter {
  public object Data : Adapter<CreateHomeClaimMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("create_home_claim")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHomeClaimMutation.Data {
      var create_home_claim: CreateHomeClaimMutation.Create_home_claim? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before Create_home_claim reads it; that buffering
          // is what lets Create_home_claim call rewind and read the same object more than once.
          0 -> create_home_claim = Create_home_claim.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // create_home_claim is non-null in the model, so a missing key makes !! throw.
      return CreateHomeClaimMutation.Data(
        create_home_claim = create_home_claim!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateHomeClaimMutation.Data,
    ) {

      writer.name("create_home_claim")
      Create_home_claim.obj(true).toJson(writer, customScalarAdapters, value.create_home_claim)
    }
  }

  public object Create_home_claim : Adapter<CreateHomeClaimMutation.Create_home_claim> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHomeClaimMutation.Create_home_claim {
      var __typename: String? = null

      // This first pass keeps only __typename; every other key, such as owner_names or errors, is
      // skipped, leaving the reader at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onHomeClaim: CreateHomeClaimMutation.OnHomeClaim? = null
      // Each inline fragment is filled only when __typename matches its type: for example, a
      // typename of HomeClaimErrors leaves onHomeClaim null and parses only onHomeClaimErrors.
      if (possibleTypes("HomeClaim").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // rewind returns to the start of the buffered object so the fragment adapter sees every
        // key again; without it the fragment would find nothing left to read.
        reader.rewind()
        onHomeClaim = OnHomeClaim.fromJson(reader, customScalarAdapters)
      }

      var onHomeClaimErrors: CreateHomeClaimMutation.OnHomeClaimErrors? = null
      if (possibleTypes("HomeClaimErrors").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Rewinds again because the previous fragment, if parsed, consumed the object to its end.
        reader.rewind()
        onHomeClaimErrors = OnHomeClaimErrors.fromJson(reader, customScalarAdapters)
      }

      // Both fragment fields stay null when __typename matches neither type, and the result still
      // builds as long as __typename was present.
      return CreateHomeClaimMutation.Create_home_claim(
        __typename = __typename!!,
        onHomeClaim = onHomeClaim,
        onHomeClaimErrors = onHomeClaimErrors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateHomeClaimMutation.Create_home_claim,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written without a name of their own, so owner_names or errors land
      // beside __typename in the same object; a null fragment writes nothing.
      if (value.onHomeClaim != null) {
        OnHomeClaim.toJson(writer, customScalarAdapters, value.onHomeClaim)
      }

      if (value.onHomeClaimErrors != null) {
        OnHomeClaimErrors.toJson(writer, customScalarAdapters, value.onHomeClaimErrors)
      }
    }
  }

  public object OnHomeClaimErrors : Adapter<CreateHomeClaimMutation.OnHomeClaimErrors> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHomeClaimMutation.OnHomeClaimErrors {
      var errors: List<CreateHomeClaimMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be JSON null, giving null errors, but each element is read by a
          // non-nullable object adapter, one Error per entry.
          0 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateHomeClaimMutation.OnHomeClaimErrors(
        errors = errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateHomeClaimMutation.OnHomeClaimErrors,
    ) {

      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<CreateHomeClaimMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "message", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHomeClaimMutation.Error {
      var __typename: String? = null
      var message: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // message and type, like __typename, are required; if any of the three keys is missing, !!
      // throws before an Error is built.
      return CreateHomeClaimMutation.Error(
        __typename = __typename!!,
        message = message!!,
        type = type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateHomeClaimMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object OnHomeClaim : Adapter<CreateHomeClaimMutation.OnHomeClaim> {
    public val RESPONSE_NAMES: List<String> = listOf("owner_names")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateHomeClaimMutation.OnHomeClaim {
      var owner_names: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // owner_names is read as a list of non-null strings with no nullable wrapper, unlike
          // errors, so a missing key makes the !! below throw.
          0 -> owner_names = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateHomeClaimMutation.OnHomeClaim(
        owner_names = owner_names!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateHomeClaimMutation.OnHomeClaim,
    ) {

      writer.name("owner_names")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.owner_names)
    }
  }
}
