/*
 * The presenter, created with a new interactor, calls update with raw profile values. This class
 * maps them into display texts and rows and posts the result, which ProfileView observes.
 * postValue lets update run on any thread, and if several models are posted before the main thread
 * runs, only the last one is delivered.
 */
package com.galvedex.android.streeteasy.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.utils.HideableText
import com.galvedex.android.streeteasy.utils.StringResource

/**
 * Keeps the profile presenter across configuration changes and turns what it reports into the
 * screen's display model; an empty value shows as an "Add" link.
 */
class ProfileViewModel : ViewModel(), ProfileContracts.PresenterToView {
    val displayModel = MutableLiveData<ProfileDisplayModel>()
    val presenter: ProfileContracts.ViewToPresenter = ProfilePresenter(this, ProfileInteractor())

    /**
     * Both empty forms count, compared by equality. For example, an empty commute address becomes
     * "Add" in brand caps, while "Studio" stays in body style without caps.
     */
    private fun row(value: StringResource, isVisible: Boolean = true) =
        if (value == StringResource() || value == StringResource("")) ProfileRow(StringResource(R.string.profile_add), R.style.TextCaps_Brand, true, isVisible)
        else ProfileRow(value, R.style.TextBody, false, isVisible)

    /**
     * The banner shows only when signed out. The edit link needs the user signed in and the
     * profile editable.
     */
    override fun update(model: ProfileContracts.ProfilePresentationModel) {
        displayModel.postValue(
            ProfileDisplayModel(
                banner = HideableText(StringResource(R.string.profile_sign_in_banner), !model.userLoggedIn),
                placeholder = if (model.isAgent) R.drawable.agent_placeholder else R.drawable.ic_consumer_placeholder,
                editText = HideableText(StringResource(R.string.profile_edit), model.userLoggedIn && model.profileEditable),
                showProBadge = model.isProAgent,
                userPhoto = model.userPhoto,
                userName = StringResource(model.userName),
                userEmail = StringResource(model.userEmail),
                searchType = row(model.searchType),
                userCommuteAddress = row(StringResource(model.userCommuteAddress), model.showCommuteAddress),
                searchStep = row(model.userMovingDate, model.showMovingDate),
                showSignIn = !model.userLoggedIn,
                showProfileSection = model.userLoggedIn,
                showListingToolsUpsell = model.showListingToolsUpsell,
            )
        )
    }

    /**
     * The presenter is destroyed together with this view model.
     */
    override fun onCleared() {
        presenter.destroy()
        super.onCleared()
    }
}
