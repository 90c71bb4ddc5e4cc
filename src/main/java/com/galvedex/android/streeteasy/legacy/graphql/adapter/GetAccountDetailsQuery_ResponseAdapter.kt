/*
 * Converts the JSON response of the account-details query into GetAccountDetailsQuery models and
 * back, using one nested adapter per level: Data holds a required viewer, a Viewer may hold an
 * industry_professional, and that may hold a headshot. Reading walks down that chain, and each
 * parent wraps its child adapter with obj() to handle the object braces, adding nullable() where
 * the field may be JSON null. Each fromJson collects fields into local nullable vars in whatever
 * order the keys arrive, then builds the model. The !! operator turns a missing required field
 * into a NullPointerException. Each toJson writes the same keys back in a fixed order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GetAccountDetailsQuery

object GetAccountDetailsQuery_ResponseAdapter {

    // ── Viewer ──────────────────────────────────────────────────────────────

    object Viewer : Adapter<GetAccountDetailsQuery.Viewer> {
        /**
         * Positions in this list are the indexes selectName returns, so reordering or inserting a
         * name means renumbering the when branches below.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "email", "name", "industry_professional")

        /**
         * Keys may arrive in any order; e.g.
         * {"__typename":"User","id":"7","email":"x","name":null} leaves name and
         * industry_professional null and still builds a Viewer, while dropping "email" makes
         * email!! throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.Viewer {
            var __typename: String? = null
            var id: String? = null
            var email: String? = null
            var name: String? = null
            var industry_professional: GetAccountDetailsQuery.Industry_professional? = null

            // Loops until selectName returns something other than 0 to 4, which ends reading this
            // object; a key that appears twice is assigned twice and the later value is kept.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Absent and JSON-null both leave this null; a non-null object goes to the
                    // Industry_professional adapter, with obj() consuming its braces.
                    4 -> industry_professional = Industry_professional.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // name and industry_professional pass through as null, but the other three must have
            // been read or the !! throws.
            return GetAccountDetailsQuery.Viewer(
                __typename = __typename!!,
                id = id!!,
                email = email!!,
                name = name,
                industry_professional = industry_professional
            )
        }

        /**
         * Writes keys only, not the enclosing braces, so a caller such as obj() must open and
         * close the object; a null name or industry_professional is written as JSON null rather
         * than omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.Viewer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("industry_professional")
            Industry_professional.obj().nullable().toJson(writer, customScalarAdapters, value.industry_professional)
        }
    }

    // ── Industry_professional ───────────────────────────────────────────────

    object Industry_professional : Adapter<GetAccountDetailsQuery.Industry_professional> {
        val RESPONSE_NAMES = listOf("__typename", "id", "is_pro", "headshot")

        /**
         * Same read loop as Viewer; __typename, id and is_pro are required by the !! checks below,
         * while headshot may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.Industry_professional {
            var __typename: String? = null
            var id: String? = null
            var is_pro: Boolean? = null
            var headshot: GetAccountDetailsQuery.Headshot? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> is_pro = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable lets a JSON null headshot stay null instead of failing the
                    // nested object read.
                    3 -> headshot = Headshot.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetAccountDetailsQuery.Industry_professional(
                __typename = __typename!!,
                id = id!!,
                is_pro = is_pro!!,
                headshot = headshot
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.Industry_professional) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("is_pro")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.is_pro)
            writer.name("headshot")
            // Mirrors the nullable read, so a null headshot is written as JSON null and reads back
            // as null.
            Headshot.obj().nullable().toJson(writer, customScalarAdapters, value.headshot)
        }
    }

    // ── Headshot ────────────────────────────────────────────────────────────

    object Headshot : Adapter<GetAccountDetailsQuery.Headshot> {
        val RESPONSE_NAMES = listOf("__typename", "url")

        /**
         * A headshot without a url cannot be built: url!! throws, and that exception also fails
         * the read of the enclosing Industry_professional and Viewer.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.Headshot {
            var __typename: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetAccountDetailsQuery.Headshot(
                __typename = __typename!!,
                url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.Headshot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    // ── Data (top-level) ────────────────────────────────────────────────────

    object Data : Adapter<GetAccountDetailsQuery.Data> {
        val RESPONSE_NAMES = listOf("viewer")

        /**
         * Entry point for the response data; viewer is not wrapped in nullable(), and viewer!!
         * requires the key to have been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.Data {
            var viewer: GetAccountDetailsQuery.Viewer? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetAccountDetailsQuery.Data(
                viewer = viewer!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.Data) {
            writer.name("viewer")
            // Uses the same obj() wrapping as fromJson so the viewer is written as a nested object
            // under its key.
            Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
        }
    }
}
