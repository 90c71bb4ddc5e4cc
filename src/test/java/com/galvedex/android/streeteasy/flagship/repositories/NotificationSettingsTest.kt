/*
 * Checks NotificationsRepository against the stub server, with the user's token set on both the
 * GraphQL client and SEApi. It turns the inbox email preference off and on, reading the
 * preferences back from the server each time. It then sets a folder's listing pushes and a saved
 * search's updates to never. Unknown folders come back as Success(false), and entries that are not
 * saved searches as Success(null), rather than as errors. SavedItemsManager.currentFolder is
 * shared state that the folder update changes, so it is cleared after each test.
 */
package com.galvedex.android.streeteasy.flagship.repositories

import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderEntryPushUpdatesType
import com.galvedex.android.streeteasy.legacy.graphql.type.FolderPushListingsType
import com.galvedex.android.streeteasy.local.SharedPrefsHelper
import com.galvedex.android.streeteasy.login.StubServerRule
import com.galvedex.android.streeteasy.login.janesToken
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.models.FolderSearch
import com.galvedex.android.streeteasy.remote.graphql.GraphqlClient
import com.galvedex.android.streeteasy.util.api.SEApi
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification settings screen's switches (inbox media, folder and saved-search pushes), against the servers' stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun start() {
        SharedPrefsHelper.init(ApplicationProvider.getApplicationContext())
        GraphqlClient.authToken = janesToken()
        // SEApi gets the same token as the GraphQL client, so both API paths act for the same
        // user.
        SEApi.loginToken = GraphqlClient.authToken
    }

    @After
    fun stop() {
        SavedItemsManager.currentFolder = null
    }

    @Test
    fun inboxEmailSwitchOffAndOnReachesTheServer() = runBlocking {
        val repository = NotificationsRepository()
        // Reads the preferences fresh from the server on every call and maps each id to its
        // enabled flag. The cast fails the test if the call returns an error.
        suspend fun prefs() = (repository.getRosettaNotificationPreferences() as ApiResult.Success).data!!.associate { it.id to it.enabled }
        assertEquals(mapOf("PUSH" to true, "EMAIL" to true), prefs())

        repository.updateRosettaNotificationPreference("EMAIL", false)
        assertEquals(mapOf("PUSH" to true, "EMAIL" to false), prefs())
        repository.updateRosettaNotificationPreference("EMAIL", true)
        assertEquals(mapOf("PUSH" to true, "EMAIL" to true), prefs())
    }

    @Test
    fun folderAndSavedSearchPushSettingsAreKeptOrRefused() = runBlocking {
        val repository = NotificationsRepository()

        // A known folder returns Success(true) and updates the current folder's pushListings to
        // never.
        assertEquals(ApiResult.Success(true), repository.updateListingPropertyPushSetting("801", FolderPushListingsType.never))
        assertEquals("never", SavedItemsManager.currentFolder?.pushListings)
        // An unknown folder id is refused with Success(false).
        assertEquals(ApiResult.Success(false), repository.updateListingPropertyPushSetting("999", FolderPushListingsType.never))

        // 814 is a saved-search entry, so the updated entry comes back with its pushUpdates set to
        // never.
        val entry = (repository.updateSavedSearchPushSetting("814", FolderEntryPushUpdatesType.never) as ApiResult.Success).data
        assertEquals("never", (entry?.item as FolderSearch).pushUpdates)
        // An entry that is no saved search is refused, and nothing comes back.
        assertEquals(ApiResult.Success(null), repository.updateSavedSearchPushSetting("811", FolderEntryPushUpdatesType.never))
    }
}
