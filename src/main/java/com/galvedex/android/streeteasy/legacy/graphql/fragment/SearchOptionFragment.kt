/*
 * Parsed response data for one search option: type name, label and query-builder value.
 */
package com.galvedex.android.streeteasy.legacy.graphql.fragment

import com.apollographql.apollo3.api.Executable


data class SearchOptionFragment(
    val __typename: String,
    val label: String,
    val query_builder_value: String
) : Executable.Data
