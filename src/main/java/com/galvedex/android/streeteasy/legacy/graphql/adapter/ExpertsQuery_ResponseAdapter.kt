/*
 * Decodes and encodes the ExpertsQuery response. The nesting runs from Data to experts_program, to
 * an optional segment, to an optional list of experts. Each expert has a required contact, which
 * may carry an optional license. Every adapter follows one pattern: a selectName loop fills local
 * variables by index, then the model is built. Fields read by non-null adapters are asserted with
 * !!, and fields read by Nullable* or nullable() adapters are assigned as they are. toJson writes
 * every key in RESPONSE_NAMES order and writes JSON null for absent optional values.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ExpertSegment_ResponseAdapter

public object ExpertsQuery_ResponseAdapter {
  public object Data : Adapter<ExpertsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("experts_program")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Data {
      var experts_program: ExpertsQuery.Experts_program? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> experts_program = Experts_program.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // experts_program is required; a response without it throws at !!.
      return ExpertsQuery.Data(
        experts_program = experts_program!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Data,
    ) {

      writer.name("experts_program")
      Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
    }
  }

  public object Experts_program : Adapter<ExpertsQuery.Experts_program> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "segment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Experts_program {
      var __typename: String? = null
      var segment: ExpertsQuery.Segment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or a missing key both leave segment null, and Segment is invoked only when
          // an object is present.
          1 -> segment = Segment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExpertsQuery.Experts_program(
        __typename = __typename!!,
        segment = segment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Experts_program,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("segment")
      Segment.obj().nullable().toJson(writer, customScalarAdapters, value.segment)
    }
  }

  public object Segment : Adapter<ExpertsQuery.Segment> {
    /**
     * Only __typename is required in a segment. The other four values are read with nullable
     * adapters and may each be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "experts", "experts_api_uuid", "model_version", "segment_name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Segment {
      var __typename: String? = null
      var experts: List<ExpertsQuery.Expert>? = null
      var experts_api_uuid: String? = null
      var model_version: String? = null
      var segment_name: ExpertSegment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters compose inside-out. Expert.obj() reads one object, list() reads a JSON array
          // of them, and nullable() accepts null for the whole array. Only the array as a whole
          // may be null; each element goes through the non-null Expert.obj().
          1 -> experts = Expert.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> experts_api_uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> model_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // segment_name is decoded by ExpertSegment_ResponseAdapter, and nullable() passes a JSON
          // null through as null.
          4 -> segment_name = ExpertSegment_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ExpertsQuery.Segment(
        __typename = __typename!!,
        experts = experts,
        experts_api_uuid = experts_api_uuid,
        model_version = model_version,
        segment_name = segment_name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Segment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("experts")
      // The same composed adapter is used for writing, so a null experts value becomes JSON null
      // and a list becomes an array of objects.
      Expert.obj().list().nullable().toJson(writer, customScalarAdapters, value.experts)

      writer.name("experts_api_uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.experts_api_uuid)

      writer.name("model_version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model_version)

      writer.name("segment_name")
      ExpertSegment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.segment_name)
    }
  }

  /**
   * contact and id are required for every expert, while recent_deals_count is optional.
   */
  public object Expert : Adapter<ExpertsQuery.Expert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contact", "id", "recent_deals_count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Expert {
      var __typename: String? = null
      var contact: ExpertsQuery.Contact? = null
      var id: String? = null
      var recent_deals_count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contact = Contact.obj().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter keeps a null count as null rather than turning it into 0.
          3 -> recent_deals_count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an expert with id and contact but no recent_deals_count yields recent_deals_count
      // = null. An expert with no id makes id!! throw and fails the whole list.
      return ExpertsQuery.Expert(
        __typename = __typename!!,
        contact = contact!!,
        id = id!!,
        recent_deals_count = recent_deals_count
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Expert,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("contact")
      Contact.obj().toJson(writer, customScalarAdapters, value.contact)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("recent_deals_count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.recent_deals_count)
    }
  }

  public object Contact : Adapter<ExpertsQuery.Contact> {
    /**
     * Nine keys are matched by indexes 0 to 8 in the when below. Reordering this list without
     * renumbering the branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "business_name", "email", "id", "is_pro", "license", "name", "photo_uri", "user_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.Contact {
      var __typename: String? = null
      var business_name: String? = null
      var email: String? = null
      var id: String? = null
      var is_pro: Boolean? = null
      var license: ExpertsQuery.License? = null
      var name: String? = null
      var photo_uri: String? = null
      var user_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> business_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // is_pro, license, photo_uri and user_id are optional. business_name, email, id and name
          // use non-null adapters and are asserted after the loop.
          4 -> is_pro = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> license = License.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> photo_uri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a contact that lacks email throws at email!!, even when every other key is
      // present.
      return ExpertsQuery.Contact(
        __typename = __typename!!,
        business_name = business_name!!,
        email = email!!,
        id = id!!,
        is_pro = is_pro,
        license = license,
        name = name!!,
        photo_uri = photo_uri,
        user_id = user_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.Contact,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("business_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.business_name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("is_pro")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)

      writer.name("license")
      // A null license is written as JSON null; otherwise License writes its two keys inside its
      // own object.
      License.obj().nullable().toJson(writer, customScalarAdapters, value.license)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("photo_uri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photo_uri)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }

  /**
   * Both keys are required once a license object is present. A null or absent license is handled
   * one level up, by License.obj().nullable() in Contact.
   */
  public object License : Adapter<ExpertsQuery.License> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "display_type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExpertsQuery.License {
      var __typename: String? = null
      var display_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> display_type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A license object without display_type throws at !!, which fails the whole response.
      return ExpertsQuery.License(
        __typename = __typename!!,
        display_type = display_type!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExpertsQuery.License,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("display_type")
      StringAdapter.toJson(writer, customScalarAdapters, value.display_type)
    }
  }
}
