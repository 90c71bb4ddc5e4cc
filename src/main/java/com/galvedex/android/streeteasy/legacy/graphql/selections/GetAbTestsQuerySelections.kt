/*
 * Describes a query that fetches the A/B test assignments for a given input. It returns a non-null
 * list of tests, each with its experiment name, variant, fireable flag and an optional value and
 * id.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.AbTest
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object GetAbTestsQuerySelections {
  /**
   * experiment, variant and fireable are always present. id and value may be null, so code keyed
   * on id cannot assume every test has one.
   */
  private val __ab_tests: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("experiment", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fireable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type).build(),
    CompiledField.Builder("variant", GraphQLString.type.notNull()).build()
  )

  /**
   * ab_tests is non-null at both list and element level, so "no tests" comes back as an empty
   * list. The "input" argument comes from the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ab_tests", AbTest.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__ab_tests).build()
  )
}
