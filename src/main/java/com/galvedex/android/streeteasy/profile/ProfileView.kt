/*
 * Routes each row and link click to the presenter held by ProfileViewModel, which survives
 * rotation, and redraws the whole screen whenever the view model posts a new display model. Texts
 * arrive as resources that are resolved against this activity, and each row carries its own style
 * and caps flag. onResume asks the presenter to refresh, so profile edits made elsewhere appear
 * when the user returns.
 */
package com.galvedex.android.streeteasy.profile

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.bottomnavigation.SEBottomNavigationView
import com.galvedex.android.streeteasy.databinding.ActivityProfileBinding
import com.galvedex.android.streeteasy.profile.entities.ProfileField
import com.galvedex.android.streeteasy.ui.SETrackingActivity

/**
 * The Profile tab: who is signed in, their search profile, and links to settings, hidden items,
 * recent history and contacted listings.
 */
class ProfileView : SETrackingActivity(), SEBottomNavigationView.BottomNavigationActivity {
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * The binding is inflated on first use, after the activity exists. NONE skips locking because
     * it is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.root)

        with(binding) {
            // The view model makes this banner visible only to signed-out users.
            profileBanner.setOnClickListener { viewModel.presenter.login() }
            editProfile.setOnClickListener { viewModel.presenter.editProfile() }
            profilePhoto.setOnClickListener { viewModel.presenter.editProfile(ProfileField.PHOTO) }
            // The search context row and the search step row both open the search preference
            // field.
            profileSearchContextRow.setOnClickListener { viewModel.presenter.editProfile(ProfileField.SEARCH_PREFERENCE) }
            profileSearchStepRow.setOnClickListener { viewModel.presenter.editProfile(ProfileField.SEARCH_PREFERENCE) }
            profileCommuteRow.setOnClickListener { viewModel.presenter.editProfile(ProfileField.COMMUTE_ADDRESS) }
            settings.setOnClickListener { viewModel.presenter.settingsClicked() }
            hidden.setOnClickListener { viewModel.presenter.hiddenClicked() }
            recentHistory.setOnClickListener { viewModel.presenter.recentHistoryClicked() }
            seeAllInquiredListings.setOnClickListener { viewModel.presenter.seeAllInquiredListings() }
            upsellCta.setOnClickListener { SERouter.presentAgentToolsApp() }
        }

        // With the activity as owner, updates arrive only while it is started, and the latest
        // model is delivered again after rotation.
        viewModel.displayModel.observe(this) { model ->
            with(binding) {
                profileBanner.text = model.banner.text.resolve(this@ProfileView)
                profileBanner.isVisible = model.banner.isVisible
                editProfile.text = model.editText.text.resolve(this@ProfileView)
                editProfile.isVisible = model.editText.isVisible
                profileProBadge.isVisible = model.showProBadge
                // The agent or consumer placeholder shows while the photo loads, and the image is
                // cropped to a circle.
                Glide.with(profilePhoto).load(model.userPhoto).apply(RequestOptions().placeholder(model.placeholder).circleCrop()).into(profilePhoto)
                profileName.text = model.userName.resolve(this@ProfileView)
                profileEmail.text = model.userEmail.resolve(this@ProfileView)
                // The text is styled on the inner view, while visibility applies to the whole row
                // around it.
                bindRow(profileSearchContext, model.searchType)
                profileSearchContextRow.isVisible = model.searchType.isVisible
                bindRow(profileCommute, model.userCommuteAddress)
                profileCommuteRow.isVisible = model.userCommuteAddress.isVisible
                bindRow(profileSearchStep, model.searchStep)
                profileSearchStepRow.isVisible = model.searchStep.isVisible
                // The profile section is visible only to a signed-in user.
                profileSection.isVisible = model.showProfileSection
                ltUpsellContainer.isVisible = model.showListingToolsUpsell
            }
        }
    }

    /**
     * Empty values reach here as an "Add" link already styled in brand caps by the view model, so
     * this method only applies what the row says.
     */
    private fun bindRow(view: TextView, row: ProfileRow) {
        view.text = row.ctaText.resolve(this)
        view.setTextAppearance(row.textAppearance)
        view.isAllCaps = row.isAllCaps
    }

    /**
     * Refreshes every time the screen returns to the foreground, in addition to the first show
     * after onCreate.
     */
    override fun onResume() {
        super.onResume()
        viewModel.presenter.refreshProfile()
    }
}
