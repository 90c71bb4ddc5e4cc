/*
 * Runs the collect-and-share GraphQL operations through the shared legacy Apollo client and
 * converts each response into an ApiResult. Each method builds one operation from its arguments,
 * executes it, then hands handleResult a lambda that maps the response data to a Success. Nullable
 * response fields pass straight through: questionnaire results become Success holding null when
 * their field is absent, while the share result falls back to false. The methods keep no state of
 * their own beyond the shared client.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.galvedex.android.streeteasy.legacy.graphql.AnswerQuestionnaireMutation
import com.galvedex.android.streeteasy.legacy.graphql.ShareProfileWithAgentMutation
import com.galvedex.android.streeteasy.legacy.graphql.StartQuestionnaireQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.AnswerInput
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerType
import com.galvedex.android.streeteasy.legacy.graphql.type.QuestionnaireName
import com.galvedex.android.streeteasy.legacy.graphql.type.ShareStreeteasyProfile
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult

class CollectAndShareRepository : CollectAndShareApi {

    override suspend fun answerQuestionnaire(
        id: String?,
        questionId: String?,
        answer: String?,
        skip: Boolean?
    ): ApiResult<CollectAndShareApi.AnswerQuestionnaire> {
        // All arguments go into the mutation as given, nulls included; answer and skip are wrapped
        // in Optional before being placed in AnswerInput alongside questionId.
        val result = GraphqlClient.legacyClient.mutation(
            AnswerQuestionnaireMutation(
                id,
                AnswerInput(
                    questionId,
                    Optional.a(answer),
                    Optional.b(skip)
                )
            )
        )
        // If data or answer_questionnaire is null, the result is Success holding null rather than
        // a failure, so callers must check the wrapped value.
        return result.handleResult({ data ->
            ApiResult.Success(data?.answer_questionnaire?.let { CollectAndShareApi.AnswerQuestionnaire(it) })
        })
    }

    override suspend fun shareProfile(
        id: String?,
        messageOwnerType: MessageOwnerType?,
        contactId: String?
    ): ApiResult<Boolean> {
        val result = GraphqlClient.legacyClient.mutation(
            ShareProfileWithAgentMutation(
                ShareStreeteasyProfile(
                    id,
                    messageOwnerType,
                    contactId
                )
            )
        )
        // A null data, share_streeteasy_profile or success value all collapse to Success(false),
        // so a caller cannot tell an absent field from an explicit false.
        return result.handleResult({ data ->
            ApiResult.Success(data?.share_streeteasy_profile?.success ?: false)
        })
    }

    override suspend fun startQuestionnaire(name: QuestionnaireName?): ApiResult<CollectAndShareApi.Questionnaire> {
        // NetworkOnly bypasses Apollo's normalized cache, so every call goes to the server instead
        // of returning a previously cached questionnaire response.
        val result = GraphqlClient.legacyClient.query(
            StartQuestionnaireQuery(
                name
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)
        return result.handleResult({ data ->
            ApiResult.Success(data?.start_questionnaire?.let { CollectAndShareApi.Questionnaire(it) })
        })
    }
}
