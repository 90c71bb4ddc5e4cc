/*
 * Saves, hides and unhides items through SavedItemsRepository and HiddenItemsRepository against
 * the stub server. signIn puts the user's token on the GraphQL client before the calls that need
 * it. Saving the same rental twice returns true and then false, so saveItem toggles the saved
 * state. A hidden rental shows in both observeHiddenItem and the server's hidden list, and
 * unhiding turns the observed flag to false. Calls without a token, or for an unknown id, return
 * ApiResult.Error carrying the server's message.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.legacy.graphql.type.ExcludedItemType
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.janesToken
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saving and hiding items through the repositories, against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class SavedAndHiddenItemsTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun start() {
        SharedPrefsHelper.init(ApplicationProvider.getApplicationContext())
    }

    /** Signs jane in on the stand-in and hands her token to the client, as a login would. */
    private fun signIn() {
        GraphqlClient.authToken = janesToken()
    }

    @Test
    fun savingAnItemTogglesItsSavedState() = runBlocking {
        signIn()
        val saved = SavedItemsRepository()

        assertEquals(ApiResult.Success(true), saved.saveItem("2003", "Rental"))
        assertEquals(ApiResult.Success(false), saved.saveItem("2003", "Rental"))
    }

    @Test
    fun hidingAnItemReachesTheServerAndTheLocalRecord() = runBlocking {
        signIn()
        val hidden = HiddenItemsRepository()

        assertEquals(ApiResult.Success(Unit), hidden.hideItem("2004", ExcludedItemType.rental))
        // observeHiddenItem returns a flow, and first takes its current value.
        assertTrue(hidden.observeHiddenItem("2004", ExcludedItemType.rental).first())
        val all = (hidden.hiddenItems() as ApiResult.Success).data!!
        // The server's full hidden list now holds just this one rental.
        assertEquals(listOf("2004"), all.hiddenRentals.map { it.id })

        assertEquals(ApiResult.Success(Unit), hidden.unhideItem("2004", ExcludedItemType.rental))
        assertEquals(false, hidden.observeHiddenItem("2004", ExcludedItemType.rental).first())
    }

    @Test
    fun signedOutOrUnknownItemsComeBackAsErrors() = runBlocking {
        // Called before signIn, the save is refused with the server's sign-in message.
        val notSignedIn = SavedItemsRepository().saveItem("2003", "Rental") as ApiResult.Error
        assertEquals(listOf("You must be logged in"), notSignedIn.errors.map { it.message })

        signIn()
        // 9999 is not a rental in the stub data, so the error message names that id.
        val unknown = HiddenItemsRepository().hideItem("9999", ExcludedItemType.rental) as ApiResult.Error
        assertEquals(listOf("No rental with id 9999"), unknown.errors.map { it.message })
    }
}
