/*
 * Groups the types for the inquired-listings screen: cell and screen models, plus four interfaces
 * linking view, presenter and interactor. Data moves from interactor to presenter to view through
 * the two update methods, while user actions go from view to presenter to interactor.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import com.galvedex.android.streeteasy.util.api.ContactMessage
import com.galvedex.android.streeteasy.util.api.Listing
import java.util.Date

class InquiredListingsContracts {

    enum class CellDisplayType {
        Listing,
        RedirectToSearch,
        RedirectToSaved
    }

    /**
     * Cells other than Listing rely on the defaults, so a redirect cell carries an empty image
     * list, its creation time and an empty Listing.
     */
    data class InquiredListingCellDisplayModel(
        val type: CellDisplayType,
        val agentImages: List<String> = listOf(),
        val contactDate: Date = Date(),
        val listing: Listing = Listing(),
    ) {
        /**
         * Builds a Listing cell with one image URI per recipient of the contact, in recipient
         * order.
         */
        public constructor(contact: ContactMessage, listing: Listing) : this(
            type = CellDisplayType.Listing,
            agentImages = contact.recipients.map { it.smallImageUri },
            contactDate = contact.contact_date,
            listing = listing
        )
    }

    data class InquiredListingsPresentationModel(
        val data: List<InquiredListingCellDisplayModel>,
        val hasMore: Boolean,
        val showLoading: Boolean,
    )

    interface PresenterToView {
        fun update(model: InquiredListingsPresentationModel)
    }

    interface ViewToPresenter {
        fun destroy()
        fun loadMore()
        fun refresh()
        fun selectCell(cell: InquiredListingCellDisplayModel)
    }

    interface InteractorToPresenter {
        fun update(model: InquiredListingsPresentationModel)
    }

    interface PresenterToInteractor {
        fun destroy()
        fun loadMore()
        fun refresh()
        fun setPresenter(presenter: InteractorToPresenter)
    }
}
