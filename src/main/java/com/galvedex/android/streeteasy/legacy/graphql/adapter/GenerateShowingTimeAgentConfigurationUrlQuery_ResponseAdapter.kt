/*
 * Converts a response holding one nested object, with a __typename and a url string, between JSON
 * and GenerateShowingTimeAgentConfigurationUrlQuery types. Data reads its single key and passes
 * the object value to Generate_showing_time_agent_configuration_url through obj(), which enters
 * and leaves that JSON object. The inner adapter reads "__typename" and "url" in any order into
 * locals and builds its type once the names stop matching. toJson mirrors this, writing the outer
 * name and then the inner object with both strings.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.GenerateShowingTimeAgentConfigurationUrlQuery

object GenerateShowingTimeAgentConfigurationUrlQuery_ResponseAdapter {
    object Data : Adapter<GenerateShowingTimeAgentConfigurationUrlQuery.Data> {
        /**
         * selectName returns 0 for this single name, and any other result ends the read loop in
         * fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("generate_showing_time_agent_configuration_url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateShowingTimeAgentConfigurationUrlQuery.Data {
            var generate_showing_time_agent_configuration_url: GenerateShowingTimeAgentConfigurationUrlQuery.Generate_showing_time_agent_configuration_url? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> generate_showing_time_agent_configuration_url = GenerateShowingTimeAgentConfigurationUrlQuery_ResponseAdapter.Generate_showing_time_agent_configuration_url.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null or absent configuration object throws through the !! check, so Data always
            // holds one.
            return GenerateShowingTimeAgentConfigurationUrlQuery.Data(
                    generate_showing_time_agent_configuration_url = generate_showing_time_agent_configuration_url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateShowingTimeAgentConfigurationUrlQuery.Data) {
            writer.name("generate_showing_time_agent_configuration_url")
            GenerateShowingTimeAgentConfigurationUrlQuery_ResponseAdapter.Generate_showing_time_agent_configuration_url.obj().toJson(writer, customScalarAdapters, value.generate_showing_time_agent_configuration_url)
        }
    }

    object Generate_showing_time_agent_configuration_url : Adapter<GenerateShowingTimeAgentConfigurationUrlQuery.Generate_showing_time_agent_configuration_url> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url")

        /**
         * Both strings are required, so the object is built only when each name appeared with a
         * non-null value; otherwise a !! check throws. If "url" appears twice, the later value
         * wins because the loop just reassigns.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateShowingTimeAgentConfigurationUrlQuery.Generate_showing_time_agent_configuration_url {
            var __typename: String? = null
            var url: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GenerateShowingTimeAgentConfigurationUrlQuery.Generate_showing_time_agent_configuration_url(
                    __typename = __typename!!,
                    url = url!!
            )
        }

        /**
         * Writes __typename before url to match RESPONSE_NAMES, though fromJson above accepts the
         * two names in either order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateShowingTimeAgentConfigurationUrlQuery.Generate_showing_time_agent_configuration_url) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
