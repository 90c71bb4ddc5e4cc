/*
 * Defines the contracts for an accounts list screen split into view, presenter and interactor,
 * plus the row types the view shows. Models flow from interactor to presenter to view, while user
 * actions flow back the other way with list positions passed as indexes.
 */
package com.galvedex.android.streeteasy.settings.accounts

class AccountsContracts {

    sealed class AdapterItem {
        /**
         * One row per account, where isSignedOut marks an account whose details could not be
         * loaded.
         */
        data class AccountModel(
            val email: String,
            val headshot: String,
            val avatarPlaceholder: Int,
            val isPro: Boolean,
            val isCurrentlyLoggedIn: Boolean,
            val isSignedOut: Boolean
        ) : AdapterItem()

        /**
         * Trailing row for adding another account, which matches no account index.
         */
        object AddAccount : AdapterItem()
    }

    data class AccountsPresentationModel(
            val accounts: List<AdapterItem>
    )

    interface PresenterToView {
        fun update(model: AccountsPresentationModel)
    }

    interface ViewToPresenter {
        fun addAccount()
        fun destroy()
        fun refresh()
        fun removeAccount(index: Int)
        fun selectAccount(index: Int)
        fun switchAccountIfNeeded()
    }

    interface InteractorToPresenter {
        fun dismiss(accountChanged: Boolean)
        fun update(model: AccountsPresentationModel)
    }

    interface PresenterToInteractor {
        fun destroy()
        fun refresh()
        fun removeAccount(index: Int)
        fun selectAccount(index: Int)
        fun setPresenter(presenter: InteractorToPresenter)
        fun switchAccountIfNeeded()
    }
}
