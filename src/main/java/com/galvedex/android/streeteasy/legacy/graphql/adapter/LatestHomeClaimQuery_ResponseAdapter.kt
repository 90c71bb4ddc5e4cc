/*
 * Converts the JSON data of the latest-home-claim query into model objects and back, with one
 * adapter per nesting level. Data reads the claim, the claim adapter reads its property, and
 * Property reads the id and address strings. Each fromJson loops over field names with selectName,
 * stores each value in a local var, and builds the model once the loop ends. Each toJson writes
 * the same fields in the same order. Nested objects go through obj(), which opens and closes the
 * JSON object around the inner adapter, and through nullable(), which lets a JSON null pass
 * through as Kotlin null.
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

import com.galvedex.android.streeteasy.legacy.graphql.LatestHomeClaimQuery

public object LatestHomeClaimQuery_ResponseAdapter {
  public object Data : Adapter<LatestHomeClaimQuery.Data> {
    /**
     * These are the field names Data accepts. selectName returns a position in this list, and that
     * position picks the branch in fromJson, so the list order must match the when cases.
     */
    public val RESPONSE_NAMES: List<String> = listOf("latest_home_claim_for_user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestHomeClaimQuery.Data {
      var latest_home_claim_for_user: LatestHomeClaimQuery.Latest_home_claim_for_user? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and an absent key leaves the local at its
          // initial null. In both cases the result is a Data with no claim, and no error is
          // raised.
          0 -> latest_home_claim_for_user = Latest_home_claim_for_user.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LatestHomeClaimQuery.Data(
        latest_home_claim_for_user = latest_home_claim_for_user
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestHomeClaimQuery.Data,
    ) {

      writer.name("latest_home_claim_for_user")
      Latest_home_claim_for_user.obj().nullable().toJson(writer, customScalarAdapters, value.latest_home_claim_for_user)
    }
  }

  public object Latest_home_claim_for_user : Adapter<LatestHomeClaimQuery.Latest_home_claim_for_user> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "property")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestHomeClaimQuery.Latest_home_claim_for_user {
      var __typename: String? = null
      var property: LatestHomeClaimQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: if the response lacks it, the !! throws NullPointerException and
      // the whole read fails. A missing property just stays null.
      return LatestHomeClaimQuery.Latest_home_claim_for_user(
        __typename = __typename!!,
        property = property
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestHomeClaimQuery.Latest_home_claim_for_user,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property : Adapter<LatestHomeClaimQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "addr_street", "addr_unit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestHomeClaimQuery.Property {
      var __typename: String? = null
      var id: String? = null
      var addr_street: String? = null
      var addr_unit: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // id and both address parts use the nullable string adapter, so a JSON null reads as
          // null. Only __typename must be present.
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addr_street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addr_unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LatestHomeClaimQuery.Property(
        __typename = __typename!!,
        id = id,
        addr_street = addr_street,
        addr_unit = addr_unit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestHomeClaimQuery.Property,
    ) {
      // Fields are written in RESPONSE_NAMES order, so a round trip gives back the same key
      // layout. A null id or address part is written as JSON null rather than left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("addr_street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addr_street)

      writer.name("addr_unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addr_unit)
    }
  }
}
