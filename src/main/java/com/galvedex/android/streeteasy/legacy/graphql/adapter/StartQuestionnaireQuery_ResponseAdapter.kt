/*
 * Converts the StartQuestionnaireQuery result between JSON and Kotlin models. Data holds an
 * optional start_questionnaire object, whose questions array is read one element at a time by
 * Question. Question first reads only __typename. For each of the three question kinds that the
 * typename matches, it rewinds the same buffered object and lets OnBinaryQuestion, OnRadioQuestion
 * or OnCalendarQuestion read it again. Each of those reads its own option list, then rewinds once
 * more so QuestionFragmentImpl_ResponseAdapter.QuestionFragment can read the shared question
 * fields. Writing runs the other way and merges the type-specific fields into one flat JSON object
 * per question.
 */
package com.galvedex.android.streeteasy.legacy.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.galvedex.android.streeteasy.legacy.graphql.StartQuestionnaireQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragmentImpl_ResponseAdapter

public object StartQuestionnaireQuery_ResponseAdapter {
  public object Data : Adapter<StartQuestionnaireQuery.Data> {
    /**
     * selectName returns index 0 for start_questionnaire, and that index is the one the when below
     * matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("start_questionnaire")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.Data {
      var start_questionnaire: StartQuestionnaireQuery.Start_questionnaire? = null

      // The loop ends when selectName yields no match. An absent start_questionnaire key leaves
      // the field null, which Data accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start_questionnaire = Start_questionnaire.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StartQuestionnaireQuery.Data(
        start_questionnaire = start_questionnaire
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.Data,
    ) {

      writer.name("start_questionnaire")
      Start_questionnaire.obj().nullable().toJson(writer, customScalarAdapters, value.start_questionnaire)
    }
  }

  public object Start_questionnaire : Adapter<StartQuestionnaireQuery.Start_questionnaire> {
    /**
     * This order fixes the indexes 0 to 2 that the when in fromJson matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "questionnaire_id", "questions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.Start_questionnaire {
      var __typename: String? = null
      var questionnaire_id: String? = null
      var questions: List<StartQuestionnaireQuery.Question>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> questionnaire_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each question object in full so that Question.fromJson can rewind
          // it. Without buffering, the rewinds that read the per-type adapters and the fragment
          // could not go back over the stream.
          2 -> questions = Question.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. If any key was missing from the JSON, its non-null
      // assertion throws NullPointerException and the whole start_questionnaire object fails to
      // parse.
      return StartQuestionnaireQuery.Start_questionnaire(
        __typename = __typename!!,
        questionnaire_id = questionnaire_id!!,
        questions = questions!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.Start_questionnaire,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("questionnaire_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionnaire_id)

      writer.name("questions")
      // Uses the same obj(true) wrapping as fromJson, so each list element is written as an object
      // through Question.toJson.
      Question.obj(true).list().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  public object Question : Adapter<StartQuestionnaireQuery.Question> {
    /**
     * Only __typename is read directly. Every other field of a question is read by the per-type
     * adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.Question {
      var __typename: String? = null

      // This first pass takes only __typename. Other keys are not matched here and are left for
      // the per-type adapters that follow.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the three checks below is independent. possibleTypes(...).evaluate tests
      // __typename against the named type. For __typename "RadioQuestion", only onRadioQuestion is
      // filled and the other two stay null. A typename matching none of the three leaves all three
      // null.
      var onBinaryQuestion: StartQuestionnaireQuery.OnBinaryQuestion? = null
      if (possibleTypes("BinaryQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        // Goes back to the start of the buffered question object, because the first pass has
        // already moved past keys the per-type adapter needs.
        reader.rewind()
        onBinaryQuestion = OnBinaryQuestion.fromJson(reader, customScalarAdapters)
      }

      var onRadioQuestion: StartQuestionnaireQuery.OnRadioQuestion? = null
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      var onCalendarQuestion: StartQuestionnaireQuery.OnCalendarQuestion? = null
      if (possibleTypes("CalendarQuestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
        reader.rewind()
        onCalendarQuestion = OnCalendarQuestion.fromJson(reader, customScalarAdapters)
      }

      // __typename is required. A question object without it makes the non-null assertion throw.
      return StartQuestionnaireQuery.Question(
        __typename = __typename!!,
        onBinaryQuestion = onBinaryQuestion,
        onRadioQuestion = onRadioQuestion,
        onCalendarQuestion = onCalendarQuestion
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.Question,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each fragment's fields are written straight into the current question object with no key
      // of their own. A question therefore comes out flat, with __typename followed by the fields
      // of whichever fragments are non-null.
      if (value.onBinaryQuestion != null) {
        OnBinaryQuestion.toJson(writer, customScalarAdapters, value.onBinaryQuestion)
      }

      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }

      if (value.onCalendarQuestion != null) {
        OnCalendarQuestion.toJson(writer, customScalarAdapters, value.onCalendarQuestion)
      }
    }
  }

  public object OnCalendarQuestion : Adapter<StartQuestionnaireQuery.OnCalendarQuestion> {
    /**
     * Empty because a calendar question reads no fields of its own beyond the shared question
     * fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf()

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.OnCalendarQuestion {

      // The when has only an else branch, so this loop always exits on its first pass without
      // reading any field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          else -> break
        }
      }

      // Rewinds to the start of the object so the fragment adapter reads every key from the first
      // one.
      reader.rewind()
      val questionFragment = QuestionFragmentImpl_ResponseAdapter.QuestionFragment.fromJson(reader, customScalarAdapters)

      return StartQuestionnaireQuery.OnCalendarQuestion(
        questionFragment = questionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.OnCalendarQuestion,
    ) {

      // Writes only the shared fragment fields, without a wrapping key, into the question object
      // that is already open.
      QuestionFragmentImpl_ResponseAdapter.QuestionFragment.toJson(writer, customScalarAdapters, value.questionFragment)
    }
  }

  public object OnRadioQuestion : Adapter<StartQuestionnaireQuery.OnRadioQuestion> {
    /**
     * radio_question_options is the only field read here; the rest of the question comes from the
     * question fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("radio_question_options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.OnRadioQuestion {
      var radio_question_options: List<StartQuestionnaireQuery.Radio_question_option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Option objects use plain obj() without buffering because nothing rewinds them.
          0 -> radio_question_options = Radio_question_option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The options loop has already walked through this object, so the fragment adapter needs a
      // rewind to start again from its first key.
      reader.rewind()
      val questionFragment = QuestionFragmentImpl_ResponseAdapter.QuestionFragment.fromJson(reader, customScalarAdapters)

      // radio_question_options is required. If the key was absent, the assertion throws even
      // though the fragment parsed.
      return StartQuestionnaireQuery.OnRadioQuestion(
        questionFragment = questionFragment,
        radio_question_options = radio_question_options!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.OnRadioQuestion,
    ) {

      // The fragment fields are written first and radio_question_options after them, all inside
      // the one question object opened by the obj(true) wrapper in Start_questionnaire.
      QuestionFragmentImpl_ResponseAdapter.QuestionFragment.toJson(writer, customScalarAdapters, value.questionFragment)

      writer.name("radio_question_options")
      Radio_question_option.obj().list().toJson(writer, customScalarAdapters, value.radio_question_options)
    }
  }

  public object Radio_question_option : Adapter<StartQuestionnaireQuery.Radio_question_option> {
    /**
     * label and value are nullable in the model, while __typename is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.Radio_question_option {
      var __typename: String? = null
      var label: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is asserted; a missing label or value leaves that field null.
      return StartQuestionnaireQuery.Radio_question_option(
        __typename = __typename!!,
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.Radio_question_option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object OnBinaryQuestion : Adapter<StartQuestionnaireQuery.OnBinaryQuestion> {
    /**
     * Same shape as OnRadioQuestion, but it reads binary_question_options as its own field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("binary_question_options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.OnBinaryQuestion {
      var binary_question_options: List<StartQuestionnaireQuery.Binary_question_option>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each option is read through a plain obj() wrapper because option objects are never
          // rewound.
          0 -> binary_question_options = Binary_question_option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The options loop has consumed the object, so the reader goes back to its start for the
      // shared question fragment.
      reader.rewind()
      val questionFragment = QuestionFragmentImpl_ResponseAdapter.QuestionFragment.fromJson(reader, customScalarAdapters)

      // binary_question_options is required; an absent key makes this assertion throw.
      return StartQuestionnaireQuery.OnBinaryQuestion(
        questionFragment = questionFragment,
        binary_question_options = binary_question_options!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.OnBinaryQuestion,
    ) {

      // The fragment fields come first, followed by binary_question_options, inside the same
      // question object.
      QuestionFragmentImpl_ResponseAdapter.QuestionFragment.toJson(writer, customScalarAdapters, value.questionFragment)

      writer.name("binary_question_options")
      Binary_question_option.obj().list().toJson(writer, customScalarAdapters, value.binary_question_options)
    }
  }

  public object Binary_question_option : Adapter<StartQuestionnaireQuery.Binary_question_option> {
    /**
     * Same three keys as Radio_question_option, so the indexes 0 to 2 match the same way.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StartQuestionnaireQuery.Binary_question_option {
      var __typename: String? = null
      var label: String? = null
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename must be present; label and value may be missing or null.
      return StartQuestionnaireQuery.Binary_question_option(
        __typename = __typename!!,
        label = label,
        value = value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StartQuestionnaireQuery.Binary_question_option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
