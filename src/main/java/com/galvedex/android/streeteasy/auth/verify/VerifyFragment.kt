/*
 * Hosts the screen that checks a verification code inside an auth flow and forwards the user's
 * actions to a per-fragment VerifyViewModel. Actions go in through listeners, and the model's
 * LiveData streams come back to update labels, the progress overlay, field errors, error dialogs
 * and navigation. Navigation and cancelling are handed to the activity-scoped AuthViewModel, and
 * support links go to the host activity. The arguments set by newInstance must be in place before
 * the view model is first used, because its SavedStateHandle is built from them.
 */
package com.galvedex.android.streeteasy.auth.verify

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.auth.AuthEntryType
import com.galvedex.android.streeteasy.auth.AuthViewModel
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.FragmentVerifyBinding
import com.galvedex.android.streeteasy.utils.viewBinding
import com.galvedex.android.streeteasy.utils.extensions.setClickableSpan

class VerifyFragment : Fragment(R.layout.fragment_verify) {
    /**
     * With the fragment's default creation extras, createSavedStateHandle seeds the handle from
     * the arguments bundle, so the keys written in newInstance can be read there.
     */
    private val viewModel: VerifyViewModel by viewModels {
        viewModelFactory {
            initializer { VerifyViewModel(createSavedStateHandle()) }
        }
    }
    /**
     * Scoped to the host activity, so navigation and cancellation reach state that outlives this
     * fragment.
     */
    private val sharedViewModel: AuthViewModel by activityViewModels()

    private val binding by viewBinding(FragmentVerifyBinding::bind)

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The raw field text is sent unchecked; any rejection comes back through
        // showCodeErrorEvent as an error on the same field.
        binding.actionFinish.setOnClickListener { viewModel.verifyCode(binding.code.text) }
        binding.setPassword.setOnClickListener { viewModel.navigatePassword() }

        // Observers are tied to viewLifecycleOwner, so none of them touches binding after the view
        // is destroyed.
        viewModel.verifyUiState.observe(viewLifecycleOwner, ::fillUiState)
        viewModel.showProgressEvent.observe(
            viewLifecycleOwner
        ) { show -> binding.loading.root.isVisible = show }
        viewModel.showCodeErrorEvent.observe(
            viewLifecycleOwner
        ) { error -> binding.code.error = error.resolve(binding.root) }
        viewModel.showErrorEvent.observe(viewLifecycleOwner, ::showErrorDialog)
        viewModel.navigationEvent.observe(
            viewLifecycleOwner
        ) { destination -> sharedViewModel.navigate(destination) }
        // If the host is not an SETrackingActivity, the safe cast yields null and the link event
        // is dropped.
        viewModel.navigationSupportEvent.observe(viewLifecycleOwner) {
            (activity as? SETrackingActivity)?.redirectToWeb(it)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }
            setNavigationIconTint(context.getColor(R.color.text_white))
            inflateMenu(R.menu.close_actions)
            // Every menu item takes this path. Tracking runs before the shared flow is cancelled
            // and the activity finishes, and returning true marks the click as handled.
            setOnMenuItemClickListener {
                viewModel.trackCancelAuthFlow()
                sharedViewModel.cancelAuthFlow()
                activity?.finish()
                return@setOnMenuItemClickListener true
            }
        }
    }

    companion object {
        const val ARG_RESEND_IN = "arg_resend_in"
        const val ARG_EMAIL_TO_RESET_PASSWORD = "arg_email_to_reset_password"

        fun newInstance(
            resendIn: Int,
            entryType: AuthEntryType,
            origin: UserAuthAttribute?,
            emailToResetPassword: String?
        ) = VerifyFragment().apply {
            // The entry type and attribute keys are plain literals, so any reader must use the
            // exact same strings. bundleOf throws if a value's type cannot be stored in a Bundle.
            arguments = bundleOf(
                ARG_RESEND_IN to resendIn,
                "arg_entry_type" to entryType,
                "arg_auth_attribute" to origin,
                ARG_EMAIL_TO_RESET_PASSWORD to emailToResetPassword
            )
        }
    }

    /**
     * Every label is rebuilt on each state emission. Only the codeStatusLabelBold part of the
     * status text is made tappable, and it calls handleCodeStatusAction.
     */
    private fun fillUiState(verifyUiState: VerifyUiState) {
        binding.toolbar.toolbar.title = verifyUiState.title.resolve(binding.root)
        binding.subtitle.text = verifyUiState.subtitle.resolve(binding.root)
        binding.codeStatusLabel.text = SpannableString(
            verifyUiState.codeStatusLabel.resolve(binding.root)
        ).apply {
            setClickableSpan(verifyUiState.codeStatusLabelBold, binding.codeStatusLabel) {
                viewModel.handleCodeStatusAction()
            }
        }
        // Without LinkMovementMethod, the TextView does not pass taps to its clickable span.
        binding.codeStatusLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.actionFinish.text = verifyUiState.actionLabel.resolve(binding.root)
        binding.setPassword.text = verifyUiState.passwordActionLabel.resolve(binding.root)
        binding.passwordActionGroup.isVisible = verifyUiState.showPasswordAction
    }

    /**
     * Each error event shows a new dialog. The OK button has a null listener, so it only dismisses
     * the dialog.
     */
    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.error_api_default_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
