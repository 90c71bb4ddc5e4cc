/*
 * Runs the entry screen of the sign-in flow: it builds an EntryViewModel from a saved-state handle
 * plus Google and Auth0 clients, and turns taps and email edits into calls on that model. Results
 * come back as LiveData state and events, observed against the view lifecycle and applied to the
 * binding. Navigation and cancellation go to the activity-scoped AuthViewModel, so the host
 * activity drives the wider flow. The SSO login runs as an activity for result, and only an OK
 * result dismisses the model.
 */
package com.galvedex.android.streeteasy.auth.entry

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.auth.AuthViewModel
import com.galvedex.android.streeteasy.auth0.Auth0Delegate
import com.galvedex.android.streeteasy.base.googleauth.GoogleCredentialManagerDelegate
import com.galvedex.android.streeteasy.databinding.FragmentEntryBinding
import com.galvedex.android.streeteasy.utils.viewBinding
import com.galvedex.android.streeteasy.utils.extensions.afterTextChanged
import com.galvedex.android.streeteasy.presentSSOLogin
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.extensions.setClickableSpan
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EntryFragment : Fragment(R.layout.fragment_entry) {

    /**
     * The initializer runs only when no EntryViewModel exists yet for this fragment. It needs the
     * fragment attached, because requireContext throws otherwise. createSavedStateHandle lets the
     * model restore its state after process death.
     */
    private val viewModel: EntryViewModel by viewModels {
        viewModelFactory {
            initializer {
                val googleApiClient = GoogleCredentialManagerDelegate(requireContext())
                val auth0ApiClient = Auth0Delegate(requireContext(), R.string.com_auth0_client_id)
                EntryViewModel(
                    state = createSavedStateHandle(),
                    googleAuthApiClient = googleApiClient,
                    auth0ApiClient = auth0ApiClient
                )
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment in the same activity reaches this one instance.
     */
    private val sharedViewModel: AuthViewModel by activityViewModels()

    private val binding: FragmentEntryBinding by viewBinding(FragmentEntryBinding::bind)

    /**
     * registerForActivityResult must be called before the fragment is started, which a property
     * initializer ensures. Non-OK results are ignored and leave the user on this screen.
     */
    private val ssoLoginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.toolbar.apply {
                setNavigationIcon(R.drawable.ic_x_mark)
                // Tracking runs first, then the shared flow is cancelled, then the activity
                // finishes; finish is skipped if the fragment is already detached.
                setNavigationOnClickListener {
                    viewModel.trackCancelAuthFlow()
                    sharedViewModel.cancelAuthFlow()
                    activity?.finish()
                }
            }

            // Sends the field's text as it is at click time, not the last value passed to
            // updateEmail.
            actionContinue.setOnClickListener { viewModel.continueNext(email.text) }
            enterWithGoogle.setOnClickListener { viewModel.googleSignIn() }
            actionEntry.setOnClickListener { viewModel.enterAction() }

            legalDisclaimer.run {
                // Spans are attached to the layout's own text, matched by the terms-of-use and
                // privacy-policy substrings. Each link does nothing unless the host is an
                // SETrackingActivity.
                text = SpannableString(legalDisclaimer.text).apply {
                    setClickableSpan(
                        stringResource = StringResource(R.string.tou),
                        textView = legalDisclaimer) {
                        (activity as? SETrackingActivity)?.redirectToWeb(R.string.url_terms_of_use)
                    }
                    setClickableSpan(
                        stringResource = StringResource(R.string.privacy_policy),
                        textView = legalDisclaimer) {
                        (activity as? SETrackingActivity)?.redirectToWeb(R.string.url_privacy_policy)
                    }
                }
                // ClickableSpan taps only reach their handlers with a LinkMovementMethod set.
                movementMethod =  LinkMovementMethod.getInstance()
            }


            professionalSignIn.run {
                // Unlike the disclaimer, this text is built from a string resource, with the
                // sign-in substring made clickable.
                text = SpannableString(getString(R.string.auth_real_estate_professional_sign_in)).apply {
                    setClickableSpan(
                        stringResource = StringResource(R.string.auth_sign_in),
                        textView = professionalSignIn) {
                        viewModel.loginAuth0()
                    }
                }
                movementMethod =  LinkMovementMethod.getInstance()
            }

            // Collection is tied to the view's lifecycleScope, so it ends when the view is
            // destroyed and starts again when the view is recreated.
            email.binding.input.afterTextChanged()
                .onEach { viewModel.updateEmail(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.run {
                // Observers bound to viewLifecycleOwner detach when the view is destroyed and are
                // added again in the next onViewCreated, so each new view is redrawn from the
                // latest state.
                entryUiState.observe(viewLifecycleOwner) { fillUiState(it) }
                showProgressEvent.observe(viewLifecycleOwner) {
                    binding.loading.root.isVisible = it
                }

                showEmailErrorEvent.observe(viewLifecycleOwner) {
                    binding.email.setError(it.resolve(binding.root))
                }

                navigateSsoLoginEvent.observe(viewLifecycleOwner) {
                    activity?.run {
                        presentSSOLogin(it, ssoLoginResultLauncher)
                    }
                }

                navigationEvent.observe(viewLifecycleOwner) {
                    sharedViewModel.navigate(it)
                }

                // Shows the suggestion as helper text with a tappable action that replaces the
                // typed email.
                emailSuggestion.observe(viewLifecycleOwner) { suggestion ->
                    email.helperAction(
                        helperText = suggestion.text.resolve(binding.root),
                        action = suggestion.email
                    ) {
                        viewModel.updateToSuggestedEmail(suggestion.email)
                    }
                }

                // The cursor is moved to the end after the text changes, so a replaced email is
                // not left with the caret at the start.
                updateEmailEvent.observe(viewLifecycleOwner) {
                    binding.email.run {
                        text = it
                        setInputSelectionEnd()
                    }
                }

                showProfessionalSignIn.observe(viewLifecycleOwner) {
                    binding.professionalSignIn.isVisible = it
                }

                // Unlike the toolbar close button, this only cancels the shared flow; it neither
                // tracks the cancellation nor finishes the activity here.
                cancelAuthFlowEvent.observe(viewLifecycleOwner) {
                    sharedViewModel.cancelAuthFlow()
                }
            }
        }
    }

    /**
     * Each new state overwrites every label and the email text, then clears focus from the email
     * field.
     */
    private fun fillUiState(entryUiState: EntryUiState) {
        with(binding) {
            toolbar.toolbar.title = entryUiState.headerTitle.resolve(binding.root)
            title.text = entryUiState.title.resolve(binding.root)
            email.text = entryUiState.email

            enterWithGoogle.text = entryUiState.titleGoogleAction.resolve(binding.root)
            haveAccountLabel.text = entryUiState.existingAccountLabel.resolve(binding.root)
            actionEntry.text = entryUiState.entryActionLabel.resolve(binding.root)

            email.clearFocus()
        }
    }
}
