/*
 * Describes a query that reads the caller's enrollment status through experts_program. It takes no
 * arguments or variables. Every level is non-null, down to the status value.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollment
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertEnrollmentStatus
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString

public object ExpertsProgramStatusQuerySelections {
  private val __enrollment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("status", ExpertEnrollmentStatus.type.notNull()).build()
  )

  /**
   * enrollment is non-null and must carry a non-null status. A missing value at any level makes
   * the data invalid rather than null.
   */
  private val __experts_program: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("enrollment", ExpertEnrollment.type.notNull()).selections(__enrollment).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("experts_program", ExpertsProgram.type.notNull()).selections(__experts_program).build()
  )
}
