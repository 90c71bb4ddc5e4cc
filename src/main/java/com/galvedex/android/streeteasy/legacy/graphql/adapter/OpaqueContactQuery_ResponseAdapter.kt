/*
 * Converts the JSON response of OpaqueContactQuery to its nested Kotlin objects and back, with one
 * Adapter object per level. Reading goes Data → Sale → Premier_agent_contact. Each nested JSON
 * object is reached through obj(), which opens and closes the object around the inner fromJson or
 * toJson. Fields that may be JSON null are also wrapped in nullable(). Writing follows the same
 * path and writes the keys in RESPONSE_NAMES order. The adapters keep no state between calls and
 * work only on the reader or writer they are given.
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

import com.galvedex.android.streeteasy.legacy.graphql.OpaqueContactQuery

public object OpaqueContactQuery_ResponseAdapter {
  public object Data : Adapter<OpaqueContactQuery.Data> {
    /**
     * selectName returns the position of a name in this list, so the order here fixes the numbers
     * used in the when branches of fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sale")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpaqueContactQuery.Data {
      var sale: OpaqueContactQuery.Sale? = null

      // Fields are taken in whatever order they arrive, and the else branch ends the loop once
      // selectName gives no further matching name. sale stays null when its field is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null sale without entering Sale.fromJson. obj()
          // supplies the begin and end of the nested object.
          0 -> sale = Sale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OpaqueContactQuery.Data(
        sale = sale
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OpaqueContactQuery.Data,
    ) {

      // The sale key is always written. The nullable wrapper writes JSON null when value.sale is
      // null.
      writer.name("sale")
      Sale.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  public object Sale : Adapter<OpaqueContactQuery.Sale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "premier_agent_contact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpaqueContactQuery.Sale {
      var __typename: String? = null
      var premier_agent_contact: OpaqueContactQuery.Premier_agent_contact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> premier_agent_contact = Premier_agent_contact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: a Sale object without it makes the !! throw NullPointerException,
      // which aborts parsing of the whole response. premier_agent_contact may simply be missing.
      return OpaqueContactQuery.Sale(
        __typename = __typename!!,
        premier_agent_contact = premier_agent_contact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OpaqueContactQuery.Sale,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("premier_agent_contact")
      Premier_agent_contact.obj().nullable().toJson(writer, customScalarAdapters, value.premier_agent_contact)
    }
  }

  public object Premier_agent_contact : Adapter<OpaqueContactQuery.Premier_agent_contact> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "display_name", "business_name", "phone", "hash", "image", "additional_data", "encoded_data", "pixel_url", "my_agent_info")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpaqueContactQuery.Premier_agent_contact {
      var __typename: String? = null
      var display_name: String? = null
      var business_name: String? = null
      var phone: String? = null
      var hash: String? = null
      var image: String? = null
      var additional_data: String? = null
      var encoded_data: String? = null
      var pixel_url: String? = null
      var my_agent_info: String? = null

      // StringAdapter branches need a real string, while NullableStringAdapter branches also
      // accept JSON null. For example, a contact with "phone": null and no "image" key parses with
      // both left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> business_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> additional_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> encoded_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> pixel_url = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> my_agent_info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four fields are non-null: __typename, display_name, hash and pixel_url. If any of them is
      // missing, the !! throws NullPointerException here. The other six fields just stay null.
      return OpaqueContactQuery.Premier_agent_contact(
        __typename = __typename!!,
        display_name = display_name!!,
        business_name = business_name,
        phone = phone,
        hash = hash!!,
        image = image,
        additional_data = additional_data,
        encoded_data = encoded_data,
        pixel_url = pixel_url!!,
        my_agent_info = my_agent_info
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OpaqueContactQuery.Premier_agent_contact,
    ) {
      // All ten keys are written in RESPONSE_NAMES order, and null values become JSON null rather
      // than being left out. Reading the output back through fromJson therefore gives an equal
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("business_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

      writer.name("hash")
      StringAdapter.toJson(writer, customScalarAdapters, value.hash)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("additional_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional_data)

      writer.name("encoded_data")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encoded_data)

      writer.name("pixel_url")
      StringAdapter.toJson(writer, customScalarAdapters, value.pixel_url)

      writer.name("my_agent_info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.my_agent_info)
    }
  }
}
