/*
 * Translates the page fragment to and from JSON through three nested adapters for page, element
 * and field, each of which collects known keys into nullable locals and then builds its model. The
 * page adapter reads elements as a list of objects via Element, which in turn reads an optional
 * field via Field. Config and value entries are arbitrary JSON and go through whatever adapter
 * customScalarAdapters supplies for the JSON scalar type, made nullable. Writers emit every key in
 * declared order, using the same adapters.
 */
package com.galvedex.android.streeteasy.federated.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.federated.graphql.type.JSON
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFieldType
import com.galvedex.android.streeteasy.federated.graphql.type.adapter.KoiosFieldType_ResponseAdapter

public object KoiosPageFragmentImpl_ResponseAdapter {
  public object KoiosPageFragment : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "config", "elements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment {
      var __typename: String? = null
      var id: String? = null
      var config: Any? = null
      var elements: List<com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Element>? = null

      // Each pass reads one key; the selectName index chooses the adapter, and any index outside 0
      // to 3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The JSON scalar adapter is looked up in customScalarAdapters on every read, and
          // nullable() turns a JSON null config into a null value.
          2 -> config = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          // Elements is a required list of required objects: list() reads the array and obj()
          // reads each entry without buffering, since no element needs a second pass.
          3 -> elements = Element.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, typename and elements must be present; config may be missing and then stays null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment(
        __typename = __typename!!,
        id = id!!,
        config = config,
        elements = elements!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("config")
      // Serializing config uses the same registered JSON adapter as parsing, so both directions
      // agree on the scalar's form.
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.config)

      writer.name("elements")
      Element.obj().list().toJson(writer, customScalarAdapters, value.elements)
    }
  }

  public object Element : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Element> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "componentType", "config", "field")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Element {
      var __typename: String? = null
      var componentType: String? = null
      var config: Any? = null
      var field: com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Field? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> componentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> config = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          // A field that is absent or JSON null leaves the element's field null instead of
          // failing.
          3 -> field = Field.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the typename is enforced here; componentType, config and field may all be null.
      return com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Element(
        __typename = __typename!!,
        componentType = componentType,
        config = config,
        field = field
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Element,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("componentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.componentType)

      writer.name("config")
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.config)

      writer.name("field")
      Field.obj().nullable().toJson(writer, customScalarAdapters, value.field)
    }
  }

  /**
   * Name and type are required for a field, while value may be any JSON or null.
   */
  public object Field : Adapter<com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Field> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "type", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Field {
      var __typename: String? = null
      var name: String? = null
      var type: KoiosFieldType? = null
      var value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded by KoiosFieldType_ResponseAdapter and must be present, as the type!!
          // assertion below demands.
          2 -> type = KoiosFieldType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> value = customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Field(
        __typename = __typename!!,
        name = name!!,
        type = type!!,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.streeteasy.federated.graphql.fragment.KoiosPageFragment.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      KoiosFieldType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("value")
      // The model's value property is reached as value.value because the parameter is itself named
      // value.
      customScalarAdapters.responseAdapterFor<Any>(JSON.type).nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
