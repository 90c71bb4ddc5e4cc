/*
 * Connects the profile screen's view to its interactor, registering itself with the interactor as
 * soon as it is built. Refresh and destroy calls go on to the interactor, and navigation actions
 * go straight to SERouter. Models from the interactor reach the view unchanged, so this class
 * keeps no state of its own.
 */
package com.galvedex.android.streeteasy.profile

import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.profile.entities.ProfileField

class ProfilePresenter(
        val view: ProfileContracts.PresenterToView,
        val interactor: ProfileContracts.PresenterToInteractor
) : ProfileContracts.ViewToPresenter, ProfileContracts.InteractorToPresenter {

    /**
     * Runs during construction, so the interactor holds this presenter before the constructor
     * returns; the view is already assigned, so an early update still reaches it.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun destroy() {
        this.interactor.destroy()
    }

    override fun editProfile(scrollToField: ProfileField?) {
        // The click is tracked before navigating, so it is recorded even if the router moves away.
        SETracker.trackEditProfileClicked()
        SERouter.presentEditProfile(scrollToField)
    }

    override fun hiddenClicked() {
        SERouter.presentHiddenItems()
    }

    override fun login() {
        SERouter.presentLogin()
    }

    override fun recentHistoryClicked() {
        SERouter.presentRecentHistory()
    }

    override fun refreshProfile() {
        this.interactor.refreshProfile()
    }

    override fun seeAllInquiredListings() {
        SERouter.presentInquiredListings()
    }

    override fun settingsClicked() {
        SERouter.presentSettings()
    }

    override fun update(model: ProfileContracts.ProfilePresentationModel) {
        this.view.update(model)
    }
}
