/*
 * Describes starting a questionnaire from the name and email variables. It returns its id and a
 * list of questions of mixed concrete types. Each question's __typename picks one inline fragment,
 * and all three types reuse the shared Question fragment. Nested lists are declared before their
 * parents because object properties initialize top to bottom.
 */
package com.galvedex.android.streeteasy.legacy.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import com.galvedex.android.streeteasy.legacy.graphql.fragment.selections.QuestionFragmentSelections
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLID
import com.galvedex.android.streeteasy.legacy.graphql.type.GraphQLString
import com.galvedex.android.streeteasy.legacy.graphql.type.Question
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionOption
import com.galvedex.android.streeteasy.legacy.graphql.type.Questionnaire

public object StartQuestionnaireQuerySelections {
  /**
   * A calendar question adds nothing beyond the shared Question fields.
   */
  private val __onCalendarQuestion: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Question", listOf("Question")).selections(QuestionFragmentSelections.__root).build()
  )

  /**
   * label and value are both nullable for each option.
   */
  private val __radio_question_options: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type).build(),
    CompiledField.Builder("value", GraphQLString.type).build()
  )

  /**
   * A radio question adds its options after the shared fields, and the options list is non-null
   * but may be empty.
   */
  private val __onRadioQuestion: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Question", listOf("Question")).selections(QuestionFragmentSelections.__root).build(),
    CompiledField.Builder("radio_question_options", QuestionOption.type.notNull().list().notNull()).selections(__radio_question_options).build()
  )

  /**
   * This has the same shape as the radio options. It is kept separate because each field owns its
   * own selection list.
   */
  private val __binary_question_options: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("label", GraphQLString.type).build(),
    CompiledField.Builder("value", GraphQLString.type).build()
  )

  /**
   * A binary question adds its own non-null options list after the shared fields.
   */
  private val __onBinaryQuestion: List<CompiledSelection> = listOf(
    CompiledFragment.Builder("Question", listOf("Question")).selections(QuestionFragmentSelections.__root).build(),
    CompiledField.Builder("binary_question_options", QuestionOption.type.notNull().list().notNull()).selections(__binary_question_options).build()
  )

  /**
   * __typename is selected at this level only. For example, a value of RadioQuestion makes only
   * the radio branch apply, so binary_question_options is absent.
   */
  private val __questions: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BinaryQuestion", listOf("BinaryQuestion")).selections(__onBinaryQuestion).build(),
    CompiledFragment.Builder("RadioQuestion", listOf("RadioQuestion")).selections(__onRadioQuestion).build(),
    CompiledFragment.Builder("CalendarQuestion", listOf("CalendarQuestion")).selections(__onCalendarQuestion).build()
  )

  /**
   * questions is a non-null list of non-null items, so a questionnaire with no questions returns
   * an empty list.
   */
  private val __start_questionnaire: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("questionnaire_id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("questions", Question.type.notNull().list().notNull()).selections(__questions).build()
  )

  /**
   * start_questionnaire is nullable. Its name and email arguments are read from variables of the
   * same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("start_questionnaire", Questionnaire.type).arguments(listOf(CompiledArgument.Builder("name", CompiledVariable("name")).build(), CompiledArgument.Builder("email", CompiledVariable("email")).build())).selections(__start_questionnaire).build()
  )
}
