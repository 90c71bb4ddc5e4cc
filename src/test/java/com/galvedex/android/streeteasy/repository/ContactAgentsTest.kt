package com.galvedex.android.streeteasy.repository

import com.galvedex.android.streeteasy.legacy.graphql.type.ContactItemType
import com.galvedex.android.streeteasy.legacy.graphql.type.ContactMessageType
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

/** Contacting a listing's agents, against the servers' stand-in: the item type the form names goes out as itself. */
@RunWith(RobolectricTestRunner::class)
class ContactAgentsTest {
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

    private fun contact(itemType: String) = runBlocking {
        ContactRepository().contactAgents(
            listOf("501"), "3001", ContactItemType.safeValueOf(itemType), ContactMessageType.UNKNOWN__,
            "Jane Doe", "jane.doe@example.com", "2125550100", "Is it still available?", "android", "", false,
        )
    }

    @Test
    fun theItemTypeReachesTheServerAndAnUnknownOneIsRefused() {
        assertEquals(ApiResult.Success(""), contact("sale"))
        assertTrue(contact("boat") is ApiResult.Error)
    }
}
