/*
 * Converts between JSON and the UserInsightsQuery result types. Data requires a userInsights
 * object and delegates it to UserInsights, which collects __typename as a string and
 * buyerPropensityScore as a double. Both levels fail on a missing field through the !! checks
 * instead of returning null.
 */
package com.galvedex.android.streeteasy.federated.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.UserInsightsQuery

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
          // obj() is not buffered here because nothing below rewinds the reader.
          0 -> userInsights = UserInsights.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing userInsights field throws here; unlike a nullable field, it cannot come back as
      // null.
      return UserInsightsQuery.Data(
        userInsights = userInsights!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInsightsQuery.Data
    ) {
      writer.name("userInsights")
      UserInsights.obj().toJson(writer, customScalarAdapters,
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
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads the JSON number as a Double, so an integer value such as 1 becomes
          // 1.0.
          1 -> buyerPropensityScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one fails here.
      return UserInsightsQuery.UserInsights(
        __typename = __typename!!,
        buyerPropensityScore = buyerPropensityScore!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserInsightsQuery.UserInsights
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Written after __typename, the same order in which RESPONSE_NAMES lists them.
      writer.name("buyerPropensityScore")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.buyerPropensityScore)
    }
  }
}
