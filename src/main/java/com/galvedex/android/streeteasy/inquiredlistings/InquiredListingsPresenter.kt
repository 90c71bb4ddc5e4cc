/*
 * Connects the view and the interactor: view actions are forwarded to the interactor, interactor
 * updates are passed to the view unchanged, and cell taps are routed to navigation. Registering
 * with the interactor in init lets it send updates back from then on.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SearchListingViewType

class InquiredListingsPresenter(
    val view: InquiredListingsContracts.PresenterToView,
    val interactor: InquiredListingsContracts.PresenterToInteractor
) : InquiredListingsContracts.ViewToPresenter, InquiredListingsContracts.InteractorToPresenter {
    init {
        interactor.setPresenter(this)
    }
    // Mark: InquiredListingsContracts.ViewToPresenter
    override fun destroy() {
        interactor.destroy()
    }

    override fun loadMore() {
        interactor.loadMore()
    }

    override fun refresh() {
        interactor.refresh()
    }

    override fun selectCell(cell: InquiredListingsContracts.InquiredListingCellDisplayModel) {
        // Listing cells open that listing's details; the two placeholder cell types go to saved
        // items or to home.
        when (cell.type) {
            InquiredListingsContracts.CellDisplayType.Listing -> SERouter.presentListingDetails(
                null,
                cell.listing,
                SearchListingViewType.Profile,
                SETracker.SourceForDetails.Profile
            )
            InquiredListingsContracts.CellDisplayType.RedirectToSaved -> SERouter.presentSavedItems()
            InquiredListingsContracts.CellDisplayType.RedirectToSearch -> SERouter.presentHome()
        }
    }

    // Mark: InquiredListingsContracts.InteractorToPresenter

    override fun update(model: InquiredListingsContracts.InquiredListingsPresentationModel) {
        view.update(model)
    }
}
