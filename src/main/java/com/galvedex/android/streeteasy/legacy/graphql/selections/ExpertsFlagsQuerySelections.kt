/*
 * Describes a query that reads the non-null experts_program root and, under it, message flags for
 * a given input. The flags object is nullable. When present, it always carries both Boolean flags.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertsProgram
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLBoolean
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageFlags

public object ExpertsFlagsQuerySelections {
  private val __message_flags: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("agent_flag", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("rent_flag", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The input argument sits on message_flags, not on the root field. The "input" variable
   * therefore shapes only this nested object, while experts_program itself takes no arguments.
   */
  private val __experts_program: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("message_flags", MessageFlags.type).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__message_flags).build()
  )

  /**
   * experts_program is non-null, so a null at this level fails the whole response rather than just
   * the flags.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("experts_program", ExpertsProgram.type.notNull()).selections(__experts_program).build()
  )
}
