/*
 * Converts ConnectionStatusExpress to and from JSON strings for Apollo responses. Decoding goes
 * through safeValueOf, so unrecognized status strings become UNKNOWN__.
 */
package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter



import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress

object ConnectionStatusExpress_ResponseAdapter : Adapter<ConnectionStatusExpress> {
    /**
     * The !! means a null from nextString() throws here instead of mapping to UNKNOWN__.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ConnectionStatusExpress =
        ConnectionStatusExpress.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ConnectionStatusExpress) {
        // Writes rawValue, so UNKNOWN__ is serialized as the literal string "UNKNOWN__".
        writer.value(value.rawValue)
    }
}
