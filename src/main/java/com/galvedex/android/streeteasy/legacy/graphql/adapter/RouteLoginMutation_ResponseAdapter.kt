/*
 * Converts the JSON response of RouteLoginMutation into its model classes and back. Data reads
 * route_login, whose adapter buffers the object, reads only __typename, and then rewinds once per
 * matching type condition so that the PasswordRequested, VerificationSent or Error adapter can
 * read the same object again. Those adapters in turn read analytics_data or message. Every nested
 * adapter uses the same loop: selectName gives the index of the next listed field, the when branch
 * decodes it, any other value ends the loop, and required fields are then asserted non-null.
 * toJson walks the same tree and writes inline fragment fields into the route_login object itself.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.RouteLoginMutation

object RouteLoginMutation_ResponseAdapter {
    object Data : Adapter<RouteLoginMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.Data {
            var route_login: RouteLoginMutation.Route_login? = null
            loop@ while (true) {
                // selectName returns the field's position in RESPONSE_NAMES, and the loop ends on
                // any other value, so fields outside the list are never assigned here.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the route_login object, which Route_login.fromJson needs
                    // because it rewinds the reader once for each matching fragment.
                    0 -> route_login = Route_login.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response that never supplied route_login fails here through the !! check rather
            // than yielding a null.
            return RouteLoginMutation.Data(
                route_login = route_login!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.Data) {
            writer.name("route_login")
            // The obj wrapper opens and closes the route_login object, and the fragment adapters
            // write their fields without opening one of their own, so all their fields land inside
            // this single object.
            Route_login.obj(true).toJson(writer, customScalarAdapters, value.route_login)
        }

        /**
         * Order matters: index 0 here is what the 0 branch in fromJson matches.
         */
        val RESPONSE_NAMES: List<String> = listOf("route_login")
    }

    object Route_login : Adapter<RouteLoginMutation.Route_login> {
        /**
         * Only __typename is read in this first pass; the fragment fields are left to the adapters
         * that are called after a rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.Route_login {
            var __typename: String? = null

            var onPasswordRequested: RouteLoginMutation.OnPasswordRequested? = null
            var onVerificationSent: RouteLoginMutation.OnVerificationSent? = null
            var onError: RouteLoginMutation.OnError? = null

            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Unlike the !! checks in the other adapters, a missing __typename fails here with an
            // IllegalStateException carrying this message, before any fragment is parsed.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each matching inline fragment re-reads the buffered object from the start
            if (possibleTypes("PasswordRequested").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
                reader.rewind()
                onPasswordRequested = OnPasswordRequested.fromJson(reader, customScalarAdapters)
            }

            // The three checks are independent ifs rather than else branches; each condition names
            // one distinct typename, so any given __typename fills at most one fragment field.
            if (possibleTypes("VerificationSent").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
                reader.rewind()
                onVerificationSent = OnVerificationSent.fromJson(reader, customScalarAdapters)
            }

            // Example: __typename "Error" skips the first two blocks, rewinds once here and fills
            // only onError; a typename outside these three leaves all fragment fields null and
            // keeps just __typename.
            if (possibleTypes("Error").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
                reader.rewind()
                onError = OnError.fromJson(reader, customScalarAdapters)
            }

            return RouteLoginMutation.Route_login(
                __typename = __typename,
                onPasswordRequested = onPasswordRequested,
                onVerificationSent = onVerificationSent,
                onError = onError
            )
        }

        /**
         * Writes __typename and then the fields of every non-null fragment into the same JSON
         * object, so the output has the flat shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.Route_login) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onPasswordRequested != null) { OnPasswordRequested.toJson(writer, customScalarAdapters, value.onPasswordRequested) }
            if (value.onVerificationSent != null) { OnVerificationSent.toJson(writer, customScalarAdapters, value.onVerificationSent) }
            if (value.onError != null) { OnError.toJson(writer, customScalarAdapters, value.onError) }
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads the buffered route_login object from its start after a rewind, picks out only
     * analytics_data, and requires it to be present.
     */
    object OnPasswordRequested : Adapter<RouteLoginMutation.OnPasswordRequested> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.OnPasswordRequested {
            var analytics_data: RouteLoginMutation.Analytics_data? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Not buffered: Analytics_data reads its fields in one pass and never rewinds.
                    0 -> analytics_data = Analytics_data.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RouteLoginMutation.OnPasswordRequested(
                analytics_data = analytics_data!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.OnPasswordRequested) {
            writer.name("analytics_data")
            Analytics_data.obj().toJson(writer, customScalarAdapters, value.analytics_data)
        }

        val RESPONSE_NAMES: List<String> = listOf("analytics_data")
    }

    /**
     * Both __typename and user_type are required; if either is absent, the !! check throws.
     */
    object Analytics_data : Adapter<RouteLoginMutation.Analytics_data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.Analytics_data {
            var __typename: String? = null
            var user_type: String? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // "user_type" maps to index 1 by its position in RESPONSE_NAMES; the loop
                    // accepts the two fields in either order.
                    1 -> user_type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RouteLoginMutation.Analytics_data(
                __typename = __typename!!,
                user_type = user_type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.Analytics_data) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("user_type")
            StringAdapter.toJson(writer, customScalarAdapters, value.user_type)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "user_type")
    }

    /**
     * Mirrors OnPasswordRequested but decodes analytics_data with Analytics_data1 into a different
     * model type.
     */
    object OnVerificationSent : Adapter<RouteLoginMutation.OnVerificationSent> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.OnVerificationSent {
            var analytics_data: RouteLoginMutation.Analytics_data1? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> analytics_data = Analytics_data1.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RouteLoginMutation.OnVerificationSent(
                analytics_data = analytics_data!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.OnVerificationSent) {
            writer.name("analytics_data")
            Analytics_data1.obj().toJson(writer, customScalarAdapters, value.analytics_data)
        }

        val RESPONSE_NAMES: List<String> = listOf("analytics_data")
    }

    /**
     * Reads and writes the same fields as Analytics_data but builds
     * RouteLoginMutation.Analytics_data1, the model nested under OnVerificationSent, so the two
     * adapters have to be changed separately.
     */
    object Analytics_data1 : Adapter<RouteLoginMutation.Analytics_data1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.Analytics_data1 {
            var __typename: String? = null
            var user_type: String? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> user_type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RouteLoginMutation.Analytics_data1(
                __typename = __typename!!,
                user_type = user_type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.Analytics_data1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("user_type")
            StringAdapter.toJson(writer, customScalarAdapters, value.user_type)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename", "user_type")
    }

    /**
     * Only message is read; a response that matched Error but has no message fails through
     * the !! check.
     */
    object OnError : Adapter<RouteLoginMutation.OnError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RouteLoginMutation.OnError {
            var message: String? = null
            loop@ while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return RouteLoginMutation.OnError(
                message = message!!
            )
        }

        /**
         * Writes message into the route_login object beside __typename, since this adapter opens
         * no object of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RouteLoginMutation.OnError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES: List<String> = listOf("message")
    }
}
