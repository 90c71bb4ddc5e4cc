/*
 * Connects the settings view to the interactor and the router. Logout, the blacklist toggle,
 * folder reload and teardown go to the interactor, while other view actions record a tracking
 * event where there is one and open a screen through SERouter. Models coming from the interactor
 * pass straight to the view unchanged.
 */
package com.galvedex.android.streeteasy.settings

import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.feedback.FeedbackActivity
import com.galvedex.android.streeteasy.util.api.FolderManager

class SettingsPresenter(val view: SettingsContracts.PresenterToView, private val interactor : SettingsContracts.PresenterToInteractor): SettingsContracts.ViewToPresenter, SettingsContracts.InteractorToPresenter {

    init {
        // Registering here means the view must be ready when the presenter is built, because
        // SettingsInteractor's setPresenter pushes a model to it at once.
        interactor.setPresenter(this)
    }

    //ViewToPresenter
    override fun destroy() {
        // The interactor then drops this presenter and stops listening for login changes, so no
        // later updates reach the view.
        interactor.destroy()
    }

    override fun login() {
        SERouter.presentLogin(SETracker.RegistrationReason.LoginFromSettings)
    }

    override fun logout() {
        // Tracked before the interactor clears the session.
        SETracker.trackEventAuthLogOut()
        interactor.logout()
    }

    override fun sendFeedbackEmail() {
        SETracker.trackSettingsFeedbackClick()
        SERouter.presentFeedback(FeedbackActivity.FeedbackType.Feedback)
    }

    override fun rateApp(appStoreUrl: String) {
        SETracker.trackSettingsRateThisAppClick()
        SERouter.presentPlayStorePage(appStoreUrl)
    }

    override fun showTermsOfUse() {
        SETracker.trackSettingsTermsOfUseClick()
        SERouter.presentSettingsTermsOfService()
    }

    override fun showPrivacyPolicy() {
        SETracker.trackSettingsPrivacyPolicyClick()
        SERouter.presentSettingsPrivacyPolicy()
    }

    override fun toggleBlacklistCanadianIP() {
        interactor.toggleBlacklistCanadianIP()
    }

    override fun reloadUserFolders() {
        interactor.reloadUserFolders()
    }

    override fun showNotifications() {
        // Notifications open for the first folder, and if there is no folder nothing happens.
        val folder = FolderManager.getInstance().getFirstFolder()
        if (folder != null) {
            SERouter.presentNotifications(folder.id)
        }
    }

    override fun showAccounts() {
        SERouter.presentAccounts()
    }

    //InteractorToPresenter
    override fun update(model: SettingsContracts.SettingsPresentationModel) {
        view.update(model)
    }

    override fun presentAccounts() {
        // Called after the interactor switches to another stored account on logout, so the user
        // can see or change the account chosen.
        SERouter.presentAccounts()
    }
}
