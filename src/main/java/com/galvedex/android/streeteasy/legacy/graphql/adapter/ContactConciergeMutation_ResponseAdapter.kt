/*
 * Decodes and encodes the single Boolean result of the contact concierge mutation. fromJson reads
 * names from the already opened response object until selectName stops matching
 * "contact_concierge", keeping the last value seen. toJson writes that one field back under the
 * same name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.ContactConciergeMutation

object ContactConciergeMutation_ResponseAdapter {
    object Data : Adapter<ContactConciergeMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("contact_concierge")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactConciergeMutation.Data {
            var contact_concierge: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contact_concierge = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The Boolean is required: a null or absent value throws through the !! check, and
            // false is still a valid result.
            return ContactConciergeMutation.Data(
                    contact_concierge = contact_concierge!!
            )
        }

        /**
         * Writes only the name and the value and emits no begin or end of its own, so the caller
         * must already have opened the surrounding JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactConciergeMutation.Data) {
            writer.name("contact_concierge")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.contact_concierge)
        }
    }
}
