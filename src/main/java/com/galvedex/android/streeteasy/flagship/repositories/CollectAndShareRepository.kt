/*
 * Runs a questionnaire flow against the legacy GraphQL client and maps its replies into the plain
 * data classes nested below. For users who are not logged in, checkPostSubmitFlowAvailability
 * fetches a questionnaire and stores it in the local data source. startQuestionnaire then returns
 * that stored copy before going to the network, until clearTempQuestionnaire drops it.
 * answerQuestionnaire and shareProfile send mutations and reduce their replies to progress counts
 * or a success flag.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import com.apollographql.apollo3.api.Optional

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.flagship.datasource.collectandshare.CollectAndShareLocalDataSource
import com.galvedex.android.streeteasy.flagship.datasource.collectandshare.CollectAndShareLocalDataSourceCache
import com.galvedex.android.streeteasy.legacy.graphql.AnswerQuestionnaireMutation
import com.galvedex.android.streeteasy.legacy.graphql.ShareProfileWithAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.StartQuestionnaireQuery
import com.galvedex.android.streeteasy.legacy.graphql.fragment.ClickStreamEventFragment
import com.galvedex.android.streeteasy.legacy.graphql.fragment.QuestionFragment
import com.galvedex.android.streeteasy.legacy.graphql.type.AnswerInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerType
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionBackground
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionType
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionnaireName
import com.galvedex.android.streeteasy.legacy.graphql.type.ShareStreeteasyProfile
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient

class CollectAndShareRepository(
    private val localDataSource: CollectAndShareLocalDataSource = CollectAndShareLocalDataSourceCache
) {

    /**
     * A logged-in user gets true without any fetch or store. Otherwise the result comes from
     * startQuestionnaire, which can return an already stored questionnaire; that copy is then
     * saved again.
     */
    suspend fun checkPostSubmitFlowAvailability(isUserLoggedId: Boolean, name: QuestionnaireName, email: String? = null): Boolean {
        // Logged-in users are reported as available without fetching a Questionnaire.
        if (isUserLoggedId) {
            return true
        }

        // Try to retrieve a Questionnaire. If the server returns a Questionnaire this means that the Post Submit Flow is available.
        // If so, we save it in a memory cache
        return when (val result = startQuestionnaire(name, email)) {
            is ApiResult.Error -> {
                // Assume the Post Submit Flow is not available when an error occurs.
                false
            }
            is ApiResult.Success -> {
                // A Success whose payload is null, for example when start_questionnaire is missing
                // from the reply, counts as unavailable and stores nothing.
                val tempQuestionnaire = result.data
                if (tempQuestionnaire != null) {
                    localDataSource.saveTempQuestionnaire(tempQuestionnaire)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Cache first: while a temporary questionnaire is stored, name and email are ignored and no
     * request is made.
     */
    suspend fun startQuestionnaire(
        name: QuestionnaireName,
        email: String? = null
    ): ApiResult<Questionnaire> {
        // The early return inside let skips the network call only when the stored value is
        // non-null.
        localDataSource.getTempQuestionnaire()?.let { return ApiResult.Success(it) }
        return getStartQuestionnaire(name, email)
    }

    /**
     * Without this call, later startQuestionnaire calls keep returning the stored questionnaire
     * instead of fetching a new one.
     */
    fun clearTempQuestionnaire() {
        localDataSource.clearTempQuestionnaire()
    }

    private suspend fun getStartQuestionnaire(
        name: QuestionnaireName,
        email: String?
    ): ApiResult<Questionnaire> {
        // NetworkOnly skips Apollo's normalized cache, so localDataSource is the only layer that
        // can return an earlier questionnaire.
        return GraphqlClient.legacyClient.query(
            StartQuestionnaireQuery(name, email)
        ).fetchPolicy(FetchPolicy.NetworkOnly).handleResult { data ->
            val questionnaire = data?.start_questionnaire?.let(::Questionnaire)
            ApiResult.Success(questionnaire)
        }
    }

    suspend fun answerQuestionnaire(
        id: String,
        questionId: String,
        answer: String,
        skip: Boolean?,
        email: String? = null
    ): ApiResult<AnswerQuestionnaire> {
        // The answer is always sent as present. skip is sent only when non-null, so a null skip
        // leaves the field out of the input rather than sending an explicit null.
        val input = AnswerInput(
            question_id = questionId,
            answer = Optional.present(answer),
            skip = Optional.presentIfNotNull(skip)
        )

        // A missing answer_questionnaire payload yields a Success that wraps null rather than an
        // AnswerQuestionnaire.
        return GraphqlClient.legacyClient.mutation(AnswerQuestionnaireMutation(id, input)).handleResult { data ->
            val result = data?.answer_questionnaire?.let(::AnswerQuestionnaire)
            ApiResult.Success(result)
        }
    }

    suspend fun shareProfile(
        id: String,
        messageOwnerType: MessageOwnerType,
        contactId: String,
        email: String? = null
    ): ApiResult<Boolean> {
        // email uses presentIfNotNull, so a null email leaves the field out of the request.
        val shareStreeteasyProfile = ShareStreeteasyProfile(
            id = id,
            message_owner_type = messageOwnerType,
            contact_id = contactId,
            email = Optional.presentIfNotNull(email)
        )

        return GraphqlClient.legacyClient.mutation(ShareProfileWithAgentMutation(shareStreeteasyProfile)).handleResult { data ->
            val result = data?.share_streeteasy_profile?.success == true
            ApiResult.Success(result)
        }
    }

    data class Questionnaire (
        val id: String,
        val questions: List<Question>
    ) {
        /**
         * mapNotNull drops any question that matches none of the three fragments, so the list can
         * be shorter than the server's. The checks run in order, so the binary fragment wins if
         * several are set.
         */
        constructor(questionnaire: StartQuestionnaireQuery.Start_questionnaire): this (
            id = questionnaire.questionnaire_id,
            questions = questionnaire.questions.mapNotNull { question ->
                when {
                    question.onBinaryQuestion != null -> CollectAndShareRepository.Question(
                        question = question.onBinaryQuestion.questionFragment,
                        options = question.onBinaryQuestion.binary_question_options.map(CollectAndShareRepository::Option)
                    )
                    question.onRadioQuestion != null -> CollectAndShareRepository.Question(
                        question = question.onRadioQuestion.questionFragment,
                        options = question.onRadioQuestion.radio_question_options.map(CollectAndShareRepository::Option)
                    )
                    // Calendar questions carry no options, so they get an empty list.
                    question.onCalendarQuestion != null -> CollectAndShareRepository.Question(
                        question = question.onCalendarQuestion.questionFragment,
                        options = emptyList()
                    )
                    else -> null
                }
            }
        )
    }

    data class AnswerQuestionnaire (
        val questionsAnswered: Int,
        val totalQuestions: Int
    ) {
        /**
         * Copies the server's progress counts unchanged. For example, 2 answered out of 5 total
         * stays 2 and 5.
         */
        constructor(answerQuestionnaire: AnswerQuestionnaireMutation.Answer_questionnaire): this (
            questionsAnswered = answerQuestionnaire.questions_answered,
            totalQuestions = answerQuestionnaire.total_questions
        )
    }

    data class Question(
        val id: String,
        val answer: String?,
        val meta: Meta,
        val options: List<Option>,
        val presentation: QuestionPresentation,
        val questionType: QuestionType,
    ) {
        /**
         * Takes the shared question fields from the fragment and the options from the caller,
         * because each question type delivers its options in a different generated field.
         */
        constructor(
            question: QuestionFragment,
            options: List<Option>
        ) : this(
            id = question.id,
            answer = question.answer,
            meta = Meta(question.meta),
            options = options,
            presentation = QuestionPresentation(question.presentation),
            questionType = question.type
        )
    }

    /**
     * Label and value stay nullable as received. The two secondary constructors accept the two
     * generated option types, so one Option list can serve both binary and radio questions.
     */
    data class Option(
        val label: String?,
        val value: String?
    ) {
        constructor(option: StartQuestionnaireQuery.Radio_question_option) : this(
            label = option.label,
            value = option.value
        )

        constructor(option: StartQuestionnaireQuery.Binary_question_option) : this(
            label = option.label,
            value = option.value
        )
    }

    data class QuestionPresentation(
        val background: QuestionBackground,
        val description: String?,
        val disclaimer: String?,
        val icon: String?,
        val label: String
    ) {
        /**
         * Copies the presentation fields one to one. Only background and label are non-null here.
         */
        constructor(presentation: QuestionFragment.Presentation) : this(
            background = presentation.background,
            description = presentation.description,
            disclaimer = presentation.disclaimer,
            icon = presentation.icon,
            label = presentation.label
        )
    }

    data class Meta(
        val clickstream: ClickStreamConfig
    ) {
        constructor(meta: QuestionFragment.Meta): this(
            clickstream = ClickStreamConfig(meta.clickstream)
        )
    }

    data class ClickStreamConfig(
        val onClose: ClickStreamEvent?,
        val onSubmit: ClickStreamEvent?
    ) {
        /**
         * Each event is null when the server omits it or omits its event fragment, so consumers
         * must handle a missing close or submit event.
         */
        constructor(clickstream: QuestionFragment.Clickstream): this(
            onClose = clickstream.onClose?.clickStreamEventFragment?.let(::ClickStreamEvent),
            onSubmit = clickstream.onSubmit?.clickStreamEventFragment?.let(::ClickStreamEvent)
        )
    }

    data class ClickStreamEvent(
        val action: String,
        val category: String,
        val label: String
    ) {
        /**
         * Copies action, category and label straight from the shared clickstream event fragment.
         */
        constructor(fragment: ClickStreamEventFragment): this(
            action = fragment.action,
            category = fragment.category,
            label = fragment.label
        )
    }
}
