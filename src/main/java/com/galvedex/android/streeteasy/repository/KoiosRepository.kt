/*
 * Runs a page flow's lifecycle (start, step, finish, cancel) as GraphQL mutations on the federated
 * client and turns each response into an ApiResult. It also keeps page state in a local data
 * source. Each mutation's response exposes a success branch and an error branch. The lambda given
 * to handleResult checks the success branch first, then the error branch, and otherwise returns an
 * Error with an empty list. Only successful start and step responses are written locally, so
 * observePage emits new values only after those two calls. The remaining members pass straight
 * through to the same local data source.
 */
package com.galvedex.android.streeteasy.repository

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Companion.present
import com.galvedex.android.streeteasy.datasource.KoiosLocalDataSource
import com.galvedex.android.streeteasy.datasource.KoiosLocalDataSourceCache
import com.galvedex.android.streeteasy.federated.graphql.CancelPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.FinishPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.StartNextAvailablePageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.StartPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.StepPageflowMutation
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosCancelPageflowRequest
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosFinishPageflowRequest
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStartNextAvailablePageflowRequest
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStartPageflowRequest
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepOperation
import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepPageflowRequest
import com.galvedex.android.streeteasy.models.KoiosPageFlow
import com.galvedex.android.streeteasy.models.KoiosPageFlowConfiguration
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utility.handleResult
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * The local data source defaults to KoiosLocalDataSourceCache, so every repository built without
 * an argument shares that one store.
 */
class KoiosRepository(
    private val localDataSource: KoiosLocalDataSource = KoiosLocalDataSourceCache
) : KoiosApi {
    /**
     * fieldValues may be null, and present() of a null string sends an explicit null for that
     * field rather than leaving it out of the request; id is always sent as present.
     */
    override suspend fun startPageflow(
        name: String,
        context: JSONObject,
        fieldValues: JSONObject?,
        id: String
    ): ApiResult<KoiosApi.KoiosResponse> =
        handleResult(
            GraphqlClient.federatedClient.mutation(
                StartPageflowMutation(
                    KoiosStartPageflowRequest(
                        context = present(context?.toString()),
                        fieldValues = present(fieldValues?.toString()),
                        id = present(id),
                        name = name
                    )
                )
            )
        ) { data ->
            data?.startPageflow?.onKoiosStartPageflowSuccess?.let {
                // apply returns the response itself, so the local saves run as side effects and
                // the same KoiosResponse object is what the following let wraps in Success.
                KoiosApi.KoiosResponse(it).apply {
                    // The configuration derived from the response is stored before the page, and
                    // this happens only here: stepPageflow and startNextAvailablePageflow never
                    // store a configuration.
                    KoiosPageFlowConfiguration(this).apply {
                        localDataSource.savePageConfiguration(this)
                    }
                    // Storing the page makes any observePage flow for this flow id emit it before
                    // this call returns its result.
                    localDataSource.savePage(KoiosPageFlow(this))
                }.let { ApiResult.Success(it) }
            } ?: data?.startPageflow?.onKoiosErrorResponse?.let {
                // A server error becomes a single GraphqlError with the server's message and code.
                // The empty-list Error below covers null data and responses with neither branch.
                ApiResult.Error(
                    listOf(
                        GraphqlError(
                            it.message,
                            code = it.code
                        )
                    )
                )
            } ?: ApiResult.Error(emptyList())
        }

    /**
     * Unlike startPageflow, a successful result here is returned without being stored locally, so
     * observePage and getPageConfiguration see nothing new from this call.
     */
    override suspend fun startNextAvailablePageflow(
        userId: String,
        context: JSONObject
    ): ApiResult<KoiosApi.KoiosResponse> =
        handleResult(
            GraphqlClient.federatedClient.mutation(
                StartNextAvailablePageflowMutation(
                    KoiosStartNextAvailablePageflowRequest(
                        context = present(context?.toString()),
                        userId = userId
                    )
                )
            )
        ) { data ->
            data?.startNextAvailablePageflow?.onKoiosStartPageflowSuccess?.let {
                ApiResult.Success(KoiosApi.KoiosResponse(it))
            } ?: data?.startNextAvailablePageflow?.onKoiosErrorResponse?.let {
                ApiResult.Error(
                    listOf(
                        GraphqlError(
                            it.message,
                            code = it.code
                        )
                    )
                )
            } ?: ApiResult.Error(emptyList())
        }

    /**
     * Optional.Absent leaves the device field out of the request entirely; the reply token is
     * always sent.
     */
    override suspend fun finishPageflow(
        pageflowId: String,
        replyToken: String
    ): ApiResult<Unit> =
        handleResult(
            GraphqlClient.federatedClient.mutation(
                FinishPageflowMutation(
                    KoiosFinishPageflowRequest(
                        device = Optional.Absent,
                        pageflowId = pageflowId,
                        replyToken = present(replyToken)
                    )
                )
            )
        ) { data ->
            data?.finishPageflow?.onKoiosFinishPageflowSuccess?.let {
                // Success carries no data, and nothing in the local data source is changed or
                // cleared on finish.
                ApiResult.Success(Unit)
            } ?: data?.finishPageflow?.onKoiosErrorResponse?.let {
                // Finish and cancel errors carry message, like start and step errors.
                ApiResult.Error(
                    listOf(
                        GraphqlError(
                            it.message,
                            code = it.code
                        )
                    )
                )
            } ?: ApiResult.Error(emptyList())
        }

    /**
     * Each successful step replaces the stored page with the new response but keeps whatever
     * configuration startPageflow stored.
     */
    override suspend fun stepPageflow(
        pageflowId: String,
        operation: KoiosStepOperation,
        fieldValues: JSONObject,
        replyToken: String
    ): ApiResult<KoiosApi.KoiosResponse> =
        handleResult(
            GraphqlClient.federatedClient.mutation(
                StepPageflowMutation(
                    KoiosStepPageflowRequest(
                        fieldValues = present(fieldValues?.toString()),
                        operation = operation,
                        pageflowId = pageflowId,
                        replyToken = present(replyToken)
                    )
                )
            )
        ) { data ->
            data?.stepPageflow?.onKoiosStepPageflowSuccess?.let {
                // As in startPageflow, apply keeps the response as the value passed on to Success
                // after the page is saved.
                KoiosApi.KoiosResponse(it).apply {
                    localDataSource.savePage(KoiosPageFlow(this))
                }.let { ApiResult.Success(it) }
            } ?: data?.stepPageflow?.onKoiosErrorResponse?.let {
                ApiResult.Error(
                    listOf(
                        GraphqlError(
                            it.message,
                            code = it.code
                        )
                    )
                )
            } ?: ApiResult.Error(emptyList())
        }

    /**
     * Cancelling does not touch local state; callers use clearPage to drop the stored page.
     */
    override suspend fun cancelPageflow(
        pageflowId: String,
        replyToken: String
    ): ApiResult<Unit> =
        handleResult(
            GraphqlClient.federatedClient.mutation(
                CancelPageflowMutation(
                    KoiosCancelPageflowRequest(
                        pageflowId = pageflowId,
                        replyToken = present(replyToken)
                    )
                )
            )
        ) { data ->
            data?.cancelPageflow?.onKoiosCancelPageflowSuccess?.let {
                // The success branch carries no data that is read here, so only Unit is returned.
                ApiResult.Success(Unit)
            } ?: data?.cancelPageflow?.onKoiosErrorResponse?.let {
                ApiResult.Error(
                    listOf(
                        GraphqlError(
                            it.message,
                            code = it.code
                        )
                    )
                )
            } ?: ApiResult.Error(emptyList())
        }

    /**
     * The flow's value is nullable, so collectors receive null when no page is stored for the id.
     */
    override fun observePage(pageFlowId: String): Flow<KoiosPageFlow?> =
        localDataSource.observePage(pageFlowId)

    /**
     * Not suspending: the configuration is read synchronously from the local source, and it is
     * null unless startPageflow stored one.
     */
    override fun getPageConfiguration(pageFlowId: String): KoiosPageFlowConfiguration? =
        localDataSource.getPageConfiguration(pageFlowId)

    /**
     * Lets callers write a page directly, for example one changed locally, which then reaches
     * observePage collectors.
     */
    override suspend fun savePage(page: KoiosPageFlow) =
        localDataSource.savePage(page)

    override fun clearPage(pageFlowId: String) =
        localDataSource.clearPage(pageFlowId)

    /**
     * Dimensions are stored as key/value pairs per flow id in the local source and are never sent
     * by any mutation here.
     */
    override fun saveCustomDimensions(pageFlowId: String, dimensions: List<Pair<String, String>>) =
        localDataSource.saveCustomDimensions(pageFlowId, dimensions)

    override fun getCustomDimensions(pageFlowId: String) =
        localDataSource.getCustomDimensions(pageFlowId)
}
