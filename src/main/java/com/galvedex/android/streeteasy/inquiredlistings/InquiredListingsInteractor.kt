/*
 * Loads the user's contacted listings page by page and turns them into the screen model for the
 * presenter. The init block subscribes to login events and starts the first request when logged
 * in. Each response is appended to contacted, and updatePresenter maps it to cells, using a
 * placeholder cell when none are listings. refresh clears contacted and reloads from offset zero,
 * and destroy unsubscribes and cancels the pending request.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import com.galvedex.android.streeteasy.ErrorType
import com.galvedex.android.streeteasy.UserLoginListener
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.util.JsonFromUrlTask
import com.galvedex.android.streeteasy.util.api.ContactMessageList
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.util.api.SEApi

class InquiredListingsInteractor : InquiredListingsContracts.PresenterToInteractor {

    /**
     * Pages loaded so far; null means nothing has arrived yet, which also makes loadMore do
     * nothing.
     */
    private var contacted: ContactMessageList? = null

    /**
     * Starts true because init may request at once; cleared on every response and on a logged-out
     * start.
     */
    private var loading: Boolean = true
    private var presenter: InquiredListingsContracts.InteractorToPresenter? = null
    private var task: JsonFromUrlTask? = null
    /**
     * Any login, logout or login error reloads the list, subject to the loading check in refresh.
     */
    private val userLoginListener = object : UserLoginListener {
        override fun onError(errors: List<GraphqlError>, type: ErrorType) {
            refresh()
        }

        override fun onUserLogin(value: Unit) {
            refresh()
        }

        override fun onUserLogout(value: Unit) {
            refresh()
        }
    }

    init {
        UserManager.subscribe(userLoginListener)
        // Logged-out users get no request, so loading is cleared and a login event can refresh.
        if (UserManager.isLoggedIn)
            getInquiredListings()
        else
            loading = false
    }

    private fun getInquiredListings() {
        // A new request cancels the previous task, so one request is in flight at a time.
        task?.cancelRequest(true)
        // The offset is the count already held: after one full page of 75 the next request starts
        // at item 75.
        task = SEApi.getContactedList(contacted?.size ?: 0, PAGE_SIZE, object : SEApi.SEApiCallbackListener {
            override fun apiRequestStarted() { /* No-op */ }
            override fun apiRequestEnded() { /* No-op */ }
            override fun apiCompleted(callType: SEApi.ApiCallType?, result: Any?) {
                // A result that is not a ContactMessageList leaves contacted unchanged but still
                // clears loading and updates the presenter.
                if (result is ContactMessageList) {
                    // Later pages are appended to the existing list and its total is replaced; the
                    // first page becomes the list itself.
                    contacted = contacted?.let {
                        it.total = result.total
                        it.addAll(result)
                        it
                    }
                    ?: result
                }
                loading = false
                updatePresenter()
            }
        })
    }

    private fun placeHolder(): List<InquiredListingsContracts.InquiredListingCellDisplayModel> = listOf(
        InquiredListingsContracts.InquiredListingCellDisplayModel(
            if (FolderManager.getInstance().getAllFolders().map { it.getAllCount() }.sum() > 0) {
                InquiredListingsContracts.CellDisplayType.RedirectToSaved
            } else {
                InquiredListingsContracts.CellDisplayType.RedirectToSearch
            }
        )
    )

    private fun updatePresenter() {
        // Contacts whose object is not a Listing are dropped.
        val data = contacted?.mapNotNull { contact ->
            (contact.`object` as? Listing)?.let { InquiredListingsContracts.InquiredListingCellDisplayModel(contact, it) }
        } ?: emptyList()
        // hasMore compares held and total counts: 75 held of 120 gives true, and with nothing
        // loaded both are 0, giving false.
        presenter?.update(
            InquiredListingsContracts.InquiredListingsPresentationModel(
                if (data.isEmpty()) placeHolder() else data,
                ((contacted?.size ?: 0) < (contacted?.total ?: 0)),
                loading
            )
        )
    }

    // Mark: InquiredListingsContracts.PresenterToInteractor

    override fun destroy() {
        UserManager.unsubscribe(userLoginListener)
        task?.cancelRequest(true)
    }

    /**
     * Does nothing until a first page has arrived.
     */
    override fun loadMore() {
        contacted?.let {
            getInquiredListings()
        }
    }

    override fun refresh() {
        // Ignored while a load is in progress, so repeated login events do not restart it.
        if (!loading) {
            loading = true
            contacted = null
            getInquiredListings()
        }
    }

    override fun setPresenter(presenter: InquiredListingsContracts.InteractorToPresenter) {
        this.presenter = presenter
        // Pushes the current state at once, so a new presenter sees loading or loaded data without
        // waiting for a response.
        updatePresenter()
    }

    companion object {
        private const val PAGE_SIZE = 75
    }
}
