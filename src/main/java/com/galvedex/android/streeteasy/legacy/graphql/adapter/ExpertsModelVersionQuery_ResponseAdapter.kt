/*
 * Maps the experts model version query response between JSON and ExpertsModelVersionQuery types
 * across four nested levels: Data holds experts_program, which holds a segment, which holds an
 * optional list of experts. Each level's fromJson reads names from an object that obj() has opened
 * for it and stores matched values in nullable locals. It builds its type after selectName stops
 * matching, so fields may come in any order. toJson walks the same chain downward, writing every
 * field in RESPONSE_NAMES order. Only Segment lets some fields be null, and any other field throws
 * at its !! check when null or absent.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.ExpertsModelVersionQuery

object ExpertsModelVersionQuery_ResponseAdapter {
    object Data : Adapter<ExpertsModelVersionQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("experts_program")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertsModelVersionQuery.Data {
            var experts_program: ExpertsModelVersionQuery.Experts_program? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() makes the nested adapter begin and end the experts_program object
                    // around Experts_program.fromJson, which itself only reads names.
                    0 -> experts_program = ExpertsModelVersionQuery_ResponseAdapter.Experts_program.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ExpertsModelVersionQuery.Data(
                    experts_program = experts_program!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpertsModelVersionQuery.Data) {
            writer.name("experts_program")
            ExpertsModelVersionQuery_ResponseAdapter.Experts_program.obj().toJson(writer, customScalarAdapters, value.experts_program)
        }
    }

    object Experts_program : Adapter<ExpertsModelVersionQuery.Experts_program> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "segment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertsModelVersionQuery.Experts_program {
            var __typename: String? = null
            var segment: ExpertsModelVersionQuery.Segment? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> segment = ExpertsModelVersionQuery_ResponseAdapter.Segment.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ExpertsModelVersionQuery.Experts_program(
                    __typename = __typename!!,
                    segment = segment!!
            )
        }

        /**
         * Writes __typename before segment, the order the names are listed in, although fromJson
         * does not depend on that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpertsModelVersionQuery.Experts_program) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("segment")
            ExpertsModelVersionQuery_ResponseAdapter.Segment.obj().toJson(writer, customScalarAdapters, value.segment)
        }
    }

    object Segment : Adapter<ExpertsModelVersionQuery.Segment> {
        /**
         * Positions 0 to 3 here match the when branches in fromJson, so adding a name means adding
         * a branch with the next index.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "experts", "experts_api_uuid", "model_version")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertsModelVersionQuery.Segment {
            var __typename: String? = null
            var experts: List<ExpertsModelVersionQuery.Expert?>? = null
            var experts_api_uuid: String? = null
            var model_version: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The chain reads the value as either null or an array whose items are each
                    // null or an Expert object. For example, [{"__typename":"Expert","id":"7"},
                    // null] gives a two-item list holding one Expert and one null.
                    1 -> experts = ExpertsModelVersionQuery_ResponseAdapter.Expert.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> experts_api_uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> model_version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename is checked, so experts, experts_api_uuid and model_version stay null
            // when they are absent or null in the JSON.
            return ExpertsModelVersionQuery.Segment(
                    __typename = __typename!!,
                    experts = experts,
                    experts_api_uuid = experts_api_uuid,
                    model_version = model_version
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpertsModelVersionQuery.Segment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("experts")
            // Uses the same adapter chain as fromJson, so a null list and null items are written
            // back as JSON null.
            ExpertsModelVersionQuery_ResponseAdapter.Expert.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.experts)
            writer.name("experts_api_uuid")
            // The key is written unconditionally, and a null value is emitted as JSON null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.experts_api_uuid)
            writer.name("model_version")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.model_version)
        }
    }

    object Expert : Adapter<ExpertsModelVersionQuery.Expert> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpertsModelVersionQuery.Expert {
            var __typename: String? = null
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An Expert without a non-null __typename or id throws here, which fails the whole
            // response parse rather than becoming a null item in the list.
            return ExpertsModelVersionQuery.Expert(
                    __typename = __typename!!,
                    id = id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpertsModelVersionQuery.Expert) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
