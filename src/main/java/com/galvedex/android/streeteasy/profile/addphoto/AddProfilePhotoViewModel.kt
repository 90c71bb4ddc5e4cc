/*
 * Mirrors the add-photo presenter's output into LiveData: the presenter, built here with an
 * interactor on the application, calls update, which stores each display model in displayModel for
 * the screen to observe.
 */
package com.galvedex.android.streeteasy.profile.addphoto

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Keeps the add-photo presenter across configuration changes and holds what it last showed.
 */
class AddProfilePhotoViewModel(application: Application) : AndroidViewModel(application), AddProfilePhotoContracts.PresenterToView {
    val displayModel = MutableLiveData<AddProfilePhotoContracts.AddPhotoDisplayModel>()
    val presenter: AddProfilePhotoContracts.ViewToPresenter =
        AddProfilePhotoPresenter(this, AddProfilePhotoInteractor(application))

    override fun update(model: AddProfilePhotoContracts.AddPhotoDisplayModel) {
        // setValue must run on the main thread, so presenter updates have to arrive there.
        displayModel.value = model
    }

    override fun onCleared() {
        // The presenter is destroyed before the base cleanup, while this view model is still
        // whole.
        presenter.destroy()
        super.onCleared()
    }
}
