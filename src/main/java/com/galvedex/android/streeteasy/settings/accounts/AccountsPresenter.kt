/*
 * Passes user actions from the view to the interactor and model updates from the interactor to the
 * view. Because init registers the presenter, the interactor pushes its current model at once, so
 * the view must be ready when the presenter is built.
 */
package com.galvedex.android.streeteasy.settings.accounts

import android.app.Activity
import android.content.Intent
import com.galvedex.android.streeteasy.SERouter

class AccountsPresenter(
    private var view: AccountsContracts.PresenterToView,
    private val interactor: AccountsContracts.PresenterToInteractor
) : AccountsContracts.ViewToPresenter, AccountsContracts.InteractorToPresenter {

    init {
        interactor.setPresenter(this)
    }

    override fun addAccount() {
        // Opens the add-account flow without a preset email, unlike the failed-account path in the
        // interactor.
        SERouter.presentAddAccount()
    }

    /**
     * Only detaches the interactor's presenter reference, so replies arriving later are dropped.
     */
    override fun destroy() {
        interactor.destroy()
    }

    override fun dismiss(accountChanged: Boolean) {
        SERouter.dismissWithResult(Activity.RESULT_OK, Intent())
    }

    override fun refresh() {
        interactor.refresh()
    }

    override fun removeAccount(index: Int) {
        interactor.removeAccount(index)
    }

    override fun selectAccount(index: Int) {
        interactor.selectAccount(index)
    }

    override fun update(model: AccountsContracts.AccountsPresentationModel) {
        view.update(model)
    }

    override fun switchAccountIfNeeded() {
        interactor.switchAccountIfNeeded()
    }
}
