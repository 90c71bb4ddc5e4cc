package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.federated.graphql.UserInsightsQuery
import j5.Adapter
import j5.Adapters
import j5.Assertions
import j5.CustomScalarAdapters
import n5.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object UserInsightsQuery_ResponseAdapter {
  object Data : Adapter<UserInsightsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInsightsQuery.Data {
      var userInsights: UserInsightsQuery.UserInsights? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userInsights is required, so a null or missing value fails below rather than producing
          // a null Data.
          0 -> userInsights = Adapters.obj(UserInsights).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserInsightsQuery.Data(
        userInsights = userInsights ?: Assertions.a(reader, "userInsights")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInsightsQuery.Data
    ) {
      writer.name("userInsights")
      Adapters.obj(UserInsights).toJson(writer, customScalarAdapters,
          value.userInsights)
    }
  }

  object UserInsights : Adapter<UserInsightsQuery.UserInsights> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "buyerPropensityScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserInsightsQuery.UserInsights {
      var __typename: String? = null
      var buyerPropensityScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // The score is read as a Double; a JSON integer such as 3 becomes 3.0.
          1 -> buyerPropensityScore = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a missing score fails instead of defaulting to zero.
      return UserInsightsQuery.UserInsights(
        __typename = __typename ?: Assertions.a(reader, "__typename"),
        buyerPropensityScore = buyerPropensityScore ?: Assertions.a(reader,
            "buyerPropensityScore")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInsightsQuery.UserInsights
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("buyerPropensityScore")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.buyerPropensityScore)
    }
  }
}
