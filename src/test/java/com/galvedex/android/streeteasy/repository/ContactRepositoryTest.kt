/*
 * Exercises ContactRepository against a StubServer that starts before each test. contactExpert is
 * sent for a sale with a valid and an invalid email, and contactAgents with a known and an unknown
 * item type. SEApi.uriBase is global, so the original is captured before it is pointed at the stub
 * and restored after the server stops. Without the restore, the stub's address would leak into
 * later tests. The helpers fix every argument except the one each case varies.
 */
package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * Contacting an expert about a sale, or a listing's agents, against the servers' stand-in: a sent message,
 * the form errors it maps, and the item type the form names going out as itself.
 */
@RunWith(RobolectricTestRunner::class)
class ContactRepositoryTest {
    private val base = SEApi.uriBase

    @Before
    fun start() {
        // trimEnd drops a trailing slash from the stub's address before it becomes the API base.
        SEApi.uriBase = StubServer.start().trimEnd('/')
    }

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    /**
     * Only the email changes between calls, so a different result comes from email validation
     * alone.
     */
    private fun contact(email: String) = runBlocking {
        ContactRepository().contactExpert(
            "3001", MessageOwnerClass.sale, "501", "device-1",
            ContactApi.MessageDetails("Jane Doe", email, "2125550100", "3001", "Is it still available?", null, null),
            ExpertSegment.listing_agent_match, ConnectionRole.buyer,
        )
    }

    @Test
    fun contactingAnExpertSendsTheMessageAndMapsFormErrors() {
        // A sent message comes back as Success carrying "contact_expert".
        assertEquals(ApiResult.Success("contact_expert"), contact("jane.doe@example.com"))

        val refused = contact("not-an-email") as ApiResult.Error
        // The server's field error arrives in ApiResult.Error with its message as written.
        assertEquals(listOf("Enter a valid email address"), refused.errors.map { it.message })
    }

    /**
     * Apollo's safeValueOf turns an unknown string into the enum's unknown value instead of
     * throwing, so "boat" still reaches contactAgents.
     */
    private fun contactAgents(itemType: String) = runBlocking {
        ContactRepository().contactAgents(
            listOf("501"), "3001", ContactItemType.safeValueOf(itemType), ContactMessageType.UNKNOWN__,
            "Jane Doe", "jane.doe@example.com", "2125550100", "Is it still available?", "android", "", false,
        )
    }

    @Test
    fun contactingAgentsSendsTheItemTypeAndAnUnknownOneIsRefused() {
        // A known item type gives Success with an empty string, and "boat" ends as an Error.
        assertEquals(ApiResult.Success(""), contactAgents("sale"))
        assertTrue(contactAgents("boat") is ApiResult.Error)
    }
}
