/*
 * The presenter is built with this ViewModel as its view and a new interactor. Each model it sends
 * through update is posted to data, so updates may come from any thread, and clearing the
 * ViewModel destroys the presenter first.
 */
package com.galvedex.android.streeteasy.inquiredlistings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the screen's presenter across configuration changes and hands its updates to the view.
 */
class InquiredListingsViewModel : ViewModel(), InquiredListingsContracts.PresenterToView {
    val data = MutableLiveData<InquiredListingsContracts.InquiredListingsPresentationModel?>()
    val presenter: InquiredListingsContracts.ViewToPresenter = InquiredListingsPresenter(this, InquiredListingsInteractor())

    override fun update(model: InquiredListingsContracts.InquiredListingsPresentationModel) {
        data.postValue(model)
    }

    override fun onCleared() {
        presenter.destroy()
        super.onCleared()
    }
}
