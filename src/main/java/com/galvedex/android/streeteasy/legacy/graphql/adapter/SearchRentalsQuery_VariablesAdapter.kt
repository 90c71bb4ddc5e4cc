/*
 * Writes the rental search query's variables into JSON as five named entries; reading variables
 * back through this adapter is not supported.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

import com.galvedex.android.streeteasy.legacy.graphql.SearchRentalsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.adapter.ListingSearchOrder_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DuplicatedCode", "RedundantVisibilityModifier", "EnumValuesSoftDeprecate", "MemberVisibilityCanBePrivate", "MayBeConstant", "RedundantNullableReturnType", "UNUSED_VARIABLE", "JoinDeclarationAndAssignment", "LocalVariableName")
public object SearchRentalsQuery_VariablesAdapter : Adapter<SearchRentalsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchRentalsQuery {
    // fromJson always throws an IllegalStateException, because this adapter only writes variables.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchRentalsQuery,
  ) {
    // Every variable name is written unconditionally, so a null query, order or page is sent as an
    // explicit JSON null rather than left out.
    writer.name("query")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("order")
    // order is encoded by the ListingSearchOrder enum adapter, wrapped so that it accepts null.
    ListingSearchOrder_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)
    writer.name("page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("featured_max_count")
    // featured_max_count and include_interesting_changes are non-null and always carry a value.
    IntAdapter.toJson(writer, customScalarAdapters, value.featured_max_count)
    writer.name("include_interesting_changes")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.include_interesting_changes)
  }
}
