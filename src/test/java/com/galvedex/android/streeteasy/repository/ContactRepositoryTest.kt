package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.type.ConnectionRole
import com.galvedex.android.streeteasy.legacy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.legacy.graphql.type.MessageOwnerClass
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Contacting an expert about a sale, against the servers' stand-in: a sent message, and the form errors it maps. */
@RunWith(RobolectricTestRunner::class)
class ContactRepositoryTest {
    private val base = SEApi.uriBase

    @Before
    fun start() {
        SEApi.uriBase = StubServer.start().trimEnd('/')
    }

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    private fun contact(email: String) = runBlocking {
        ContactRepository().contactExpert(
            "3001", MessageOwnerClass.sale, "501", "device-1",
            ContactApi.MessageDetails("Jane Doe", email, "2125550100", "3001", "Is it still available?", null, null),
            ExpertSegment.listing_agent_match, ConnectionRole.buyer,
        )
    }

    @Test
    fun contactingAnExpertSendsTheMessageAndMapsFormErrors() {
        assertEquals(ApiResult.Success("contact_expert"), contact("jane.doe@example.com"))

        val refused = contact("not-an-email") as ApiResult.Error
        assertEquals(listOf("Enter a valid email address"), refused.errors.map { it.message })
    }
}
