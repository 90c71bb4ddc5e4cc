/*
 * Loads a rental through DetailsRepository from the stub server and checks its building id, its
 * title's unit and its furnished flag. Before each test the stub server's URL, minus its trailing
 * slash, replaces SEApi.uriBase. After each test the server is stopped and the saved base is put
 * back, so other tests see the base they expect.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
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

/** The listing page's repository calls, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailsRepositoryTest {
    /**
     * Read when the test instance is built, before start replaces it.
     */
    private val base = SEApi.uriBase

    @Before
    fun start() {
        SharedPrefsHelper.init(ApplicationProvider.getApplicationContext())
        SEApi.uriBase = StubServer.start().trimEnd('/')
    }

    @After
    fun stop() {
        StubServer.stop()
        SEApi.uriBase = base
    }

    @Test
    fun loadsARentalListingWithItsBuilding() = runBlocking {
        // The rental is requested as signed out, so no login token is needed for this call.
        val result = DetailsRepository().rental("2003", signedIn = false)
        assertTrue("$result", result is ApiResult.Success)
        val rental = (result as ApiResult.Success).data!!
        assertEquals("43", rental.building.id)
        assertTrue(rental.title, rental.title.endsWith("#2R"))
        assertTrue(rental.isFurnished)
    }
}
