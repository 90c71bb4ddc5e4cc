/*
 * Converts the account email query's JSON response into AccountEmailQuery.Data and back. Data
 * reads the top-level "viewer" key and hands that nested object to Viewer through obj(), which
 * opens and closes the JSON object around Viewer's own name-by-name reading. Each fromJson gathers
 * fields into nullable locals while selectName matches a name in RESPONSE_NAMES, and builds its
 * result only after the loop ends. toJson writes the same names in list order.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.AccountEmailQuery

object AccountEmailQuery_ResponseAdapter {
    object Data : Adapter<AccountEmailQuery.Data> {
        /**
         * selectName returns an index into this list, so the when branches in fromJson must follow
         * its order.
         */
        val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountEmailQuery.Data {
            var viewer: AccountEmailQuery.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = AccountEmailQuery_ResponseAdapter.Viewer.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A JSON null or an absent "viewer" both leave the variable null, and the !! check
            // then throws instead of building a Data.
            return AccountEmailQuery.Data(
                    viewer = viewer!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountEmailQuery.Data) {
            writer.name("viewer")
            AccountEmailQuery_ResponseAdapter.Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object Viewer : Adapter<AccountEmailQuery.Viewer> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "email")

        /**
         * Fields may arrive in any order, and a repeated name overwrites the earlier value because
         * the loop just reassigns. Both fields are required strings, so a missing or null one
         * throws at its !! check when the Viewer is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountEmailQuery.Viewer {
            var __typename: String? = null
            var email: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AccountEmailQuery.Viewer(
                    __typename = __typename!!,
                    email = email!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountEmailQuery.Viewer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
        }
    }
}
