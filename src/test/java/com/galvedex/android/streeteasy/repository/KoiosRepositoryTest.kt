/*
 * Runs one Koios page flow through KoiosRepository against the stub server: start it, read it from
 * the repository's observed page, step with an old token, then cancel it twice. Besides uriBase,
 * setup points GraphqlClient's federated endpoint at the stub. Every step uses the same repository
 * and flow, and they must run in this order because each one relies on the state the previous step
 * left.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.federated.graphql.type.KoiosStepOperation
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A Koios page flow through the federated repository, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class KoiosRepositoryTest {
    /**
     * Captured before start() changes it, so stop() can put it back.
     */
    private val base = SEApi.uriBase

    @Before
    fun start() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
        // The federated client has its own endpoint, built from the API base that the stub now
        // serves.
        GraphqlClient.updateFederatedEndpoint(SEApi.getApiUriBase() + "federated/graphql")
    }

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    @Test
    fun aStartedFlowIsCachedAndItsErrorsKeepTheirCode() = runBlocking {
        val repository = KoiosRepository()
        // Starts with empty JSON inputs; the cast and data!! fail the test unless the start
        // succeeded with a flow.
        val started = (repository.startPageflow("Building-Contact-Form", JSONObject(), JSONObject(), "1") as ApiResult.Success).data!!
        // observePage's first emission carries the same pageflowId, so starting leaves the page
        // where it can be observed.
        assertEquals(started.pageflowId, repository.observePage(started.pageflowId).first()?.pageflowId)
        assertNotNull(repository.getPageConfiguration(started.pageflowId))

        // "old" is not the reply token the start returned, so the step comes back with type STALE.
        val stale = repository.stepPageflow(started.pageflowId, KoiosStepOperation.NEXT, JSONObject(), "old") as ApiResult.Error
        assertEquals("STALE", stale.errors.single().type)
        assertEquals(ApiResult.Success(Unit), repository.cancelPageflow(started.pageflowId, started.replyToken))
        // The first cancel removes the flow, so the second one finds nothing and gets NOT_FOUND.
        val gone = repository.cancelPageflow(started.pageflowId, started.replyToken) as ApiResult.Error
        assertEquals("NOT_FOUND", gone.errors.single().type)
    }
}
