/*
 * A single shared flow in the companion carries every ended contact flow to all live handlers.
 * Each handler keeps only the results for its own building id and processes them one at a time in
 * the scope it was given. Nothing is handled before observeKoiosNavigation is called or after that
 * scope is cancelled. The two LiveEvent fields are how the page learns of a freepass or of a
 * search to open.
 */
package com.galvedex.android.streeteasy.contactform

import com.galvedex.android.streeteasy.ShowSearchArgs
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.flagship.local.datastore.intefaces.UserHintsDataStore
import com.galvedex.android.streeteasy.flagship.repositories.UserProfileRepository
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.models.AppNavigation
import com.galvedex.android.streeteasy.models.criterion.SearchCriteria
import com.galvedex.android.streeteasy.repository.KoiosApi
import com.galvedex.android.streeteasy.utils.LiveEvent
import com.galvedex.android.streeteasy.utils.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * What a building page does when a Koios contact flow about its building ends (a [Result] posted
 * to [results]): a sent contact saves the building and keeps the name, email and phone it carried
 * as hints for the next form (and in the local profile of a zero-registration user, as the premium
 * contact form does); a registered freepass shows its message; a search-result navigation opens
 * the search. The ended flow's cached page is released.
 */
class ContactedResultHandler(
    private val buildingId: String,
    private val savedItemsManager: SavedItemsManager,
    private val koiosRepository: KoiosApi,
    private val userProfileRepository: UserProfileRepository,
    private val userHintsDataStore: UserHintsDataStore,
) {
    /**
     * Emitted whenever the result reports a freepass, whether or not a contact was sent.
     */
    val showFreepassSuccessMessage = LiveEvent<Unit>()
    val showSrpEvent = LiveEvent<ShowSearchArgs>()

    /** Handles the results about this building while [scope] lives. */
    fun observeKoiosNavigation(scope: CoroutineScope) {
        // Every handler for the same building receives each matching result, and a result posted
        // while no handler collects is lost, because the flow keeps no replay.
        results.filter { it.buildingId == buildingId }.onEach(::handle).launchIn(scope)
    }

    private suspend fun handle(result: Result) {
        // The cached page is cleared first, for every result, whether contacted or not.
        koiosRepository.clearPage(result.pageflowId)
        if (result.contacted) {
            val hints = userHintsDataStore.getUserHints()
            // A null field keeps the stored hint, so a flow that sent only an email leaves the
            // saved name and phone unchanged.
            userHintsDataStore.saveUserHints(
                hints.copy(
                    name = result.name ?: hints.name,
                    email = result.email ?: hints.email,
                    phone = result.phone ?: hints.phone,
                )
            )
            if (UserManager.getCurrentUser().isZeroReg) {
                // Unlike the hints, the profile receives the fields exactly as sent, nulls
                // included.
                userProfileRepository.saveUserGeneralDataLocal(result.name, result.email, result.phone)
            }
            // Checked against the saved-buildings map so that an already saved building is not
            // saved again.
            if (!SavedItemsManager.getSavedBuildings().containsKey(buildingId)) {
                savedItemsManager.saveBuilding(buildingId)
            }
        }
        if (result.freepassCreated) showFreepassSuccessMessage.emit()
        (result.navigation as? AppNavigation.SearchResult)?.let {
            // Any other navigation, or none, is ignored.
            showSrpEvent.value = ShowSearchArgs(SearchCriteria.fromSearchString(it.criteria))
        }
    }

    /** How a Koios contact flow about [buildingId] ended; a null field was not sent. */
    data class Result(
        val buildingId: String,
        val pageflowId: String,
        val navigation: AppNavigation?,
        val contacted: Boolean,
        val freepassCreated: Boolean,
        val name: String? = null,
        val email: String? = null,
        val phone: String? = null,
    )

    /**
     * With extraBufferCapacity 8, emitters can run up to eight results ahead of slow collectors
     * before emit suspends.
     */
    companion object {
        /** Where the Koios host posts how a contact flow ended. */
        val results = MutableSharedFlow<Result>(extraBufferCapacity = 8)
    }
}
