/*
 * Describes, as Apollo compiled selections, the response shape of the answer_questionnaire
 * mutation. The nested list is declared above __root because object properties initialize top to
 * bottom, and a forward reference would still be null when __root is built.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLInt
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionnaireProgress

public object AnswerQuestionnaireMutationSelections {
  private val __answer_questionnaire: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("questions_answered", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("total_questions", GraphQLInt.type.notNull()).build()
  )

  /**
   * Both field arguments take operation variables of the same names, id and input.
   * QuestionnaireProgress is nullable, so the whole result may be null, but when it is present its
   * two counts are declared non-null Ints.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("answer_questionnaire", QuestionnaireProgress.type).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build(), CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__answer_questionnaire).build()
  )
}
