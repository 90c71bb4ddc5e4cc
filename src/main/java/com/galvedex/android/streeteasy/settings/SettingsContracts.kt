package com.galvedex.android.streeteasy.settings

class SettingsContracts {
    //The Entity for the View
    data class SettingsPresentationModel(
        val isBlacklistedEmail: Boolean? = null,
        val userLoggedIn: Boolean = false,
        val showNotifications: Boolean = false
    )

    data class VersionInfoDisplayModel(
        val deviceVersion: String,
        val applicationVersion: String
    )

    //Communication From View To Presenter
    //The View should only know about the Presenter no-one else
    interface ViewToPresenter {
        fun destroy()
        fun login()
        fun logout()
        fun sendFeedbackEmail()
        fun rateApp(appStoreUrl: String)
        fun showTermsOfUse()
        fun showPrivacyPolicy()
        fun toggleBlacklistCanadianIP()
        fun reloadUserFolders()
        fun showNotifications()
        fun showAccounts()
    }

    //Communication From Interactor To Presenter
    interface InteractorToPresenter {
        fun update(model: SettingsPresentationModel)
        fun presentAccounts()
    }

    //Communication From Presenter To Interactor
    interface PresenterToInteractor {
        fun destroy()
        fun logout()
        /**
         * Setting the presenter makes the interactor push a model at once, so the view is filled
         * without waiting for a login event.
         */
        fun setPresenter(presenter: InteractorToPresenter)
        fun toggleBlacklistCanadianIP()
        fun reloadUserFolders()
    }

    //Communication From Presenter To View
    //This is the only contact we have with the view
    interface PresenterToView {
        fun update(model: SettingsPresentationModel)
    }
}
