/*
 * Writes the CommunityQuery variables as JSON: toJson emits one id field from the query through
 * StringAdapter, so id must be a non-null string.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.CommunityQuery

object CommunityQuery_VariablesAdapter : Adapter<CommunityQuery> {
    /**
     * Variables are only written out, never read back, so every call here throws an
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            `value`: CommunityQuery) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
