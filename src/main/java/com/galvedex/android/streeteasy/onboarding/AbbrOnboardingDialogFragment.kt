/*
 * Shows a dialog with three pages, exactly one of them visible at a time. Choosing a search type
 * stores it on a profile read once when the fragment is created. A zero-registration user without
 * an email is then asked for one; anyone else has the profile saved at once. Saving writes the
 * profile locally, sends it to the server, and only then moves to the thank-you page. The binding
 * is cleared together with the view, so the save callback checks it before touching the UI.
 */
package com.galvedex.android.streeteasy.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.databinding.AbbrOnboardingDialogLayoutBinding
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.utils.extensions.isValidEmail
import kotlinx.coroutines.launch

/**
 * The short onboarding shown over search results: what the user is looking for, then an email
 * address when the profile has none, then thanks.
 */
class AbbrOnboardingDialogFragment : DialogFragment() {
    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: AbbrOnboardingDialogLayoutBinding? = null
    /**
     * Reading this outside that window throws, because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private val profile = UserProfile.readProfile()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AbbrOnboardingDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            onboardingClose.setOnClickListener { dismiss() }
            // The map pairs each toggle view with the search type it stands for, so one loop wires
            // all five buttons.
            mapOf(rentToggle to SearchType.rent, buyToggle to SearchType.buy, sellToggle to SearchType.sell, buySellToggle to SearchType.buy_sell, browseToggle to SearchType.browse)
                .forEach { (toggle, type) ->
                    toggle.setOnClickListener {
                        profile.searchType = type
                        // With an empty email and isZeroReg, the email page opens and nothing is
                        // saved yet. In every other case the profile is saved right away and the
                        // thanks page follows.
                        if (profile.email.isEmpty() && UserManager.getCurrentUser().isZeroReg) show(onboardingThankYouEmailView) else save(onboardingThankYouView)
                    }
                }
            onboardingSubmit.setOnClickListener {
                // The input is trimmed before it is checked. An invalid address sets an error on
                // the field and keeps this page open.
                val email = onboardingEmailInput.text.trim()
                if (!email.isValidEmail()) {
                    onboardingEmailInput.error = getString(R.string.error_invalid_email_message)
                } else {
                    profile.email = email
                    save(onboardingThankYouView)
                }
            }
            onboardingFinish.setOnClickListener { dismiss() }
        }
        show(binding.onboardingInitialView)
    }

    private fun show(page: View) {
        with(binding) {
            listOf(onboardingInitialView, onboardingThankYouEmailView, onboardingThankYouView).forEach { it.isVisible = it == page }
        }
    }

    private fun save(nextPage: View) {
        UserProfile.writeProfile(profile)
        // The loading state is set even when the save comes from a toggle, and it is cleared only
        // when the request returns.
        binding.onboardingSubmit.isLoading = true
        viewLifecycleOwner.lifecycleScope.launch {
            // The last argument is true exactly when the profile still has no email.
            UserProfileRepository().updateUserProfile(UserProfile.userProfileParams(profile), Source.abbreviated_flow, profile.email.isEmpty())
            // This is null if the view was destroyed while the request ran, and in that case the
            // UI update is skipped.
            _binding?.let {
                it.onboardingSubmit.isLoading = false
                show(nextPage)
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = AbbrOnboardingDialogFragment()
    }
}
