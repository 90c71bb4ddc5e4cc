package com.galvedex.android.streeteasy.federated.graphql.type.adapter

import O1.A_2
import O1.a_2

import S1.d_2

import com.apollographql.apollo.api.json.JsonReader
import com.galvedex.android.streeteasy.federated.graphql.type.ConnectionStatusExpress

object ConnectionStatusExpress_ResponseAdapter : a_2<ConnectionStatusExpress> {
    /**
     * A string outside the enum maps to UNKNOWN__ and is not an error; the !! throws on a null
     * read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: A_2):
            ConnectionStatusExpress =
        ConnectionStatusExpress.safeValueOf(reader.B()!!)

    override fun toJson(writer: d_2, customScalarAdapters: A_2,
            value: ConnectionStatusExpress) {
        // Writes rawValue, so UNKNOWN__ goes out as the literal "UNKNOWN__".
        writer.c0(value.rawValue)
    }
}
