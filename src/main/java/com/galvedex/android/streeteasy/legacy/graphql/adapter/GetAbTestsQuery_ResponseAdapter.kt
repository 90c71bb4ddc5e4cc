/*
 * Parses the A/B test query response. Data reads the ab_tests array and hands each element to
 * Ab_test through obj() and list(), which open and close each object and walk the array. toJson
 * follows the same path to write the same shape back. Each element's loop picks fields by name, so
 * key order in the JSON does not matter. Required fields are checked with !! only after the whole
 * object is read, so a missing key fails when the result is built, not partway through the parse.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetAbTestsQuery

public object GetAbTestsQuery_ResponseAdapter {
  public object Data : Adapter<GetAbTestsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ab_tests")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAbTestsQuery.Data {
      // ab_tests is required: if the key never appears, the !! below throws NullPointerException.
      // An empty array gives an empty list.
      var ab_tests: List<GetAbTestsQuery.Ab_test>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ab_tests = Ab_test.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAbTestsQuery.Data(
        ab_tests = ab_tests!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAbTestsQuery.Data,
    ) {

      writer.name("ab_tests")
      Ab_test.obj().list().toJson(writer, customScalarAdapters, value.ab_tests)
    }
  }

  public object Ab_test : Adapter<GetAbTestsQuery.Ab_test> {
    /**
     * The order of this list matters: selectName returns a position in it, and the when branches
     * below rely on 0 meaning __typename through 5 meaning variant.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "experiment", "fireable", "value", "variant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAbTestsQuery.Ab_test {
      var __typename: String? = null
      var id: String? = null
      var experiment: String? = null
      // This starts as a null Boolean? so that an absent fireable can be told apart from false and
      // rejected by the !! below.
      var fireable: Boolean? = null
      var value: String? = null
      var variant: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> experiment = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> fireable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"AbTest","experiment":"e","fireable":true,"variant":"b"} builds an
      // Ab_test with id and value null. Dropping "variant" makes variant!! throw
      // NullPointerException.
      return GetAbTestsQuery.Ab_test(
        __typename = __typename!!,
        id = id,
        experiment = experiment!!,
        fireable = fireable!!,
        value = value,
        variant = variant!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAbTestsQuery.Ab_test,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("experiment")
      StringAdapter.toJson(writer, customScalarAdapters, value.experiment)

      writer.name("fireable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.fireable)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }
}
