/*
 * Writes the single variable of the industry-professional search query, agentSHA, as a non-null
 * string under its GraphQL variable name.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import com.galvedex.android.streeteasy.legacy.graphql.SearchIndustryProfessionalQuery

public object SearchIndustryProfessionalQuery_VariablesAdapter : Adapter<SearchIndustryProfessionalQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchIndustryProfessionalQuery {
    // Variables only ever go out to the server, so reading them back is unsupported. This throws
    // IllegalStateException via error().
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchIndustryProfessionalQuery,
  ) {
    writer.name("agentSHA")
    StringAdapter.toJson(writer, customScalarAdapters, value.agentSHA)
  }
}
