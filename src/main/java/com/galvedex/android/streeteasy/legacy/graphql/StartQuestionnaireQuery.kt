/*
 * Describes a GraphQL read that starts a questionnaire and returns its id together with a mixed
 * list of questions. The two optional variables go out through the variables adapter. adapter()
 * parses each question into a Question that holds one slot for each inline fragment in the
 * document: binary, radio and calendar. Every branch shares QuestionFragment, and the binary and
 * radio branches add their own option lists. rootField() exposes the same tree for the normalized
 * cache.
 */
package com.galvedex.android.streeteasy.legacy.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import com.galvedex.android.streeteasy.legacy.graphql.adapter.StartQuestionnaireQuery_ResponseAdapter
import com.galvedex.android.streeteasy.legacy.graphql.adapter.StartQuestionnaireQuery_VariablesAdapter
import com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment
import com.galvedex.android.streeteasy.legacy.graphql.selections.StartQuestionnaireQuerySelections
import com.galvedex.android.streeteasy.legacy.graphql.type.QueryRoot
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionnaireName

/**
 * name and email are both nullable, matching QuestionnaireName and String without "!" in the
 * document. Either can be left null when the query is built.
 */
public data class StartQuestionnaireQuery(
  public val name: QuestionnaireName?,
  public val email: String?,
) : Query<StartQuestionnaireQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    StartQuestionnaireQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = StartQuestionnaireQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type)
      .selections(StartQuestionnaireQuerySelections.__root)
      .build()

  public data class Data(
    public val start_questionnaire: Start_questionnaire?,
  ) : Query.Data

  /**
   * questions is non-null, so a questionnaire with no questions arrives as an empty list.
   */
  public data class Start_questionnaire(
    public val __typename: String,
    public val questionnaire_id: String,
    public val questions: List<Question>,
  )

  /**
   * Each on* slot is filled only when the item's concrete type matches that inline fragment. A
   * BinaryQuestion item, for example, gets onBinaryQuestion while onRadioQuestion and
   * onCalendarQuestion stay null. Callers check the slots in turn or branch on __typename.
   */
  public data class Question(
    public val __typename: String,
    public val onBinaryQuestion: OnBinaryQuestion?,
    public val onRadioQuestion: OnRadioQuestion?,
    public val onCalendarQuestion: OnCalendarQuestion?,
  )

  /**
   * The calendar branch adds nothing beyond the shared QuestionFragment fields.
   */
  public data class OnCalendarQuestion(
    public val questionFragment: QuestionFragment,
  )

  /**
   * radio_question_options is non-null, but each option's label and value may be null.
   */
  public data class OnRadioQuestion(
    public val questionFragment: QuestionFragment,
    public val radio_question_options: List<Radio_question_option>,
  )

  public data class Radio_question_option(
    public val __typename: String,
    public val label: String?,
    public val value: String?,
  )

  /**
   * This mirrors OnRadioQuestion. It has its own option class because the options come from the
   * binary_question_options field.
   */
  public data class OnBinaryQuestion(
    public val questionFragment: QuestionFragment,
    public val binary_question_options: List<Binary_question_option>,
  )

  public data class Binary_question_option(
    public val __typename: String,
    public val label: String?,
    public val value: String?,
  )

  /**
   * QuestionFragment in the document also pulls in presentation text and the clickstream onClose
   * and onSubmit events through ClickStreamEventFragment. Those fields live in the fragment class,
   * not in this file.
   */
  public companion object {
    public const val OPERATION_ID: String =
        "53d80e4ed965f2a67d725262cf25e0aeaa279256410db44ab103bf1aeaf43f33"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query StartQuestionnaire(${'$'}name: QuestionnaireName, ${'$'}email: String) { start_questionnaire(name: ${'$'}name, email: ${'$'}email) { __typename questionnaire_id questions { __typename ... on BinaryQuestion { ...QuestionFragment binary_question_options { __typename label value } } ... on RadioQuestion { ...QuestionFragment radio_question_options { __typename label value } } ... on CalendarQuestion { ...QuestionFragment } } } } fragment QuestionFragment on Question { __typename id answer meta { __typename clickstream { __typename onClose { __typename ...ClickStreamEventFragment } onSubmit { __typename ...ClickStreamEventFragment } } } presentation { __typename background description disclaimer icon label } type } fragment ClickStreamEventFragment on ClickStreamEvent { __typename action category label }"

    /**
     * Returned by name(). It matches "query StartQuestionnaire" in the document.
     */
    public const val OPERATION_NAME: String = "StartQuestionnaire"
  }
}
