/*
 * Defines the view, presenter and interactor interfaces for a profile screen, plus the model
 * passed between them. User actions go from view to presenter, refresh and teardown requests go
 * from presenter to interactor, and ProfilePresentationModel instances flow back from interactor
 * to presenter to view.
 */
package com.galvedex.android.streeteasy.profile

import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.utils.StringResource

class ProfileContracts {
    interface PresenterToView {
        fun update(model: ProfilePresentationModel)
    }

    interface ViewToPresenter {
        fun refreshProfile()
        /**
         * A null argument means no specific field to scroll to, and callers may omit it.
         */
        fun editProfile(scrollToField: ProfileField? = null)
        fun hiddenClicked()
        fun recentHistoryClicked()
        fun seeAllInquiredListings()
        fun settingsClicked()
        fun login()
        fun destroy()
    }

    interface InteractorToPresenter {
        fun update(model: ProfilePresentationModel)
    }

    interface PresenterToInteractor {
        /**
         * The shown interactor pushes an initial model as soon as this is called.
         */
        fun setPresenter(presenter: InteractorToPresenter)
        fun refreshProfile()
        fun destroy()
    }

    /**
     * The show flags decide visibility, so the paired value may be filled even when hidden.
     */
    data class ProfilePresentationModel(
        val userPhoto: String,
        val userName: String,
        val userEmail: String,
        val searchType: StringResource,
        val userMovingDate: StringResource,
        val showMovingDate: Boolean,
        val userCommuteAddress: String,
        val showCommuteAddress: Boolean,
        val userLoggedIn: Boolean,
        val profileEditable: Boolean,
        val isProAgent: Boolean,
        val isAgent: Boolean,
        val showListingToolsUpsell: Boolean
    )
}
