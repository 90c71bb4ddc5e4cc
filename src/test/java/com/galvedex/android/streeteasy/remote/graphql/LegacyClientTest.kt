/*
 * Runs real Apollo queries through GraphqlClient.legacyClient against the stub server and checks
 * two outcomes. A known building's answer maps into ContactApi.Segment, and an unknown building
 * gives a null segment with one GraphQL error, read through GraphqlError. Robolectric runs with a
 * plain Application instead of the app's own class.
 */
package com.galvedex.android.streeteasy.remote.graphql

import android.app.Application
import com.galvedex.android.streeteasy.legacy.graphql.ExpertsQuery
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.repository.ContactApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Apollo Kotlin client of the legacy endpoint against the servers' stand-in: an answer read into the models, an error mapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyClientTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun answersBecomeModelsAndErrorsKeepTheirType() = runBlocking {
        // execute suspends, which is why the test body runs inside runBlocking; data!! fails the
        // test on an empty answer.
        val answer = GraphqlClient.legacyClient.query(ExpertsQuery("42", "301")).execute()
        val segment = ContactApi.Segment(answer.data!!.experts_program.segment!!)
        assertEquals(ExpertSegment.listing_agent_match, segment.segmentName)
        assertEquals("1", segment.modelVersion)
        assertTrue(segment.experts.isNotEmpty() && segment.experts.all { it.id.isNotEmpty() })

        // Apollo returns data and errors side by side: the data is present with a null segment,
        // and errors holds the refusal.
        val refused = GraphqlClient.legacyClient.query(ExpertsQuery("999", null)).execute()
        assertNull(refused.data!!.experts_program.segment)
        // single() fails the test unless there is exactly one error.
        val error = GraphqlError(refused.errors!!.single())
        assertEquals("No building with id 999", error.message)
        assertEquals("not_found", error.type)
    }
}
