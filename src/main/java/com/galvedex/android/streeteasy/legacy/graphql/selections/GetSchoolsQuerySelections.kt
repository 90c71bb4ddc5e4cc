/*
 * Describes a query that lists every school with its id and name, plus an optional district. It
 * takes no arguments or variables.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.School

public object GetSchoolsQuerySelections {
  private val __schools: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("district", GraphQLString.type).build()
  )

  /**
   * schools is non-null at both list and element level. A school's district may be null, while id
   * and name are always present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("schools", School.type.notNull().list().notNull()).selections(__schools).build()
  )
}
