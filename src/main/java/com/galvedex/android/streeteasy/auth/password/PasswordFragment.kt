/*
 * Runs the password step of the auth flow. Typing, button clicks and back presses go to
 * PasswordViewModel, whose LiveData streams drive the screen in return. That view model is built
 * with a SavedStateHandle, so it can read the arguments written by newInstance. Forward navigation
 * goes to the activity-scoped AuthViewModel. Back navigation pops the parent fragment manager.
 * bindUiState redraws the whole screen from a single EnterPasswordUiState.
 */
package com.galvedex.android.streeteasy.auth.password

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.auth.AuthViewModel
import com.galvedex.android.streeteasy.databinding.FragmentPasswordBinding
import com.galvedex.android.streeteasy.utils.viewBinding
import com.galvedex.android.streeteasy.utils.extensions.toButtonClassForAccessibility

/**
 * A fragment to set or enter a password.
 */
class PasswordFragment : Fragment(R.layout.fragment_password) {
    /**
     * createSavedStateHandle reads the fragment's arguments from the creation extras, so the
     * screen mode, origin and merged-account flag are available to the view model.
     */
    private val viewModel: PasswordViewModel by viewModels {
        viewModelFactory {
            initializer {
                PasswordViewModel(createSavedStateHandle())
            }
        }
    }
    /**
     * Scoped to the activity, so navigation and cancelling the flow are handled for the whole auth
     * flow, not just this fragment.
     */
    private val sharedViewModel: AuthViewModel by activityViewModels()
    private val binding by viewBinding(FragmentPasswordBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Bound to viewLifecycleOwner, so the callback goes away with the view. A back press no
        // longer pops by default; a pop happens only when navigationBackEvent fires.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.handleBackPress()
        }

        binding.actionFinish.setOnClickListener {
            viewModel.checkAndSavePassword()
        }

        binding.signInPasswordFree.setOnClickListener {
            // Pops this screen directly, without asking the view model.
            parentFragmentManager.popBackStack()
        }

        binding.forgotPassword.setOnClickListener {
            viewModel.navigateForgotPassword()
        }

        // OR-ing keeps the text's existing paint flags and adds underlining.
        binding.forgotPassword.paintFlags =
            binding.forgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.forgotPassword.toButtonClassForAccessibility()

        binding.password.addDefaultBindingTextWatcher {
            // A null editable becomes an empty string, so the view model always gets a non-null
            // password.
            viewModel.editPassword(it?.toString() ?: "")
        }

        viewModel.enterPasswordUiState.observe(viewLifecycleOwner) {
            bindUiState(it)
        }

        viewModel.showProgressEvent.observe(viewLifecycleOwner) {
            binding.loading.root.isVisible = it
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            sharedViewModel.navigate(it)
        }

        // The emitted value is ignored; each emission pops one back-stack entry.
        viewModel.navigationBackEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar.toolbar) {
            setNavigationOnClickListener {
                viewModel.handleBackPress()
            }

            setNavigationIconTint(context.getColor(R.color.text_white))

            inflateMenu(R.menu.close_actions)

            // Records the cancel, tells the shared view model, then finishes the activity.
            // Returning true marks the menu click as handled.
            setOnMenuItemClickListener {
                viewModel.trackCancelAuthFlow()
                sharedViewModel.cancelAuthFlow()
                activity?.finish()
                true
            }
        }
    }

    /**
     * Runs on every state emission and sets every bound view, so nothing keeps a value from an
     * earlier state. The close item is looked up with a safe call, so a menu without that item is
     * skipped.
     */
    fun bindUiState(uiState: EnterPasswordUiState) {
        with(binding.toolbar.toolbar) {
            title = uiState.titleToolbar.resolve(binding.root)
        }
        binding.title.text = uiState.title.resolve(binding.root)
        binding.password.text = uiState.password
        binding.password.helper = uiState.helperText.resolve(binding.root)
        binding.password.error = uiState.errorText.resolve(binding.root)
        binding.actionFinish.text = uiState.actionLabel.resolve(binding.root)
        binding.additionalSingInActionGroup.isVisible = uiState.showAdditionalAction

        // navigation
        binding.toolbar.toolbar.setNavigationIcon(uiState.navigationIcon)

        // menu
        binding.toolbar.toolbar.menu.findItem(R.id.action_close)?.isVisible =
            uiState.showCloseIcon
    }

    companion object {
        /**
         * These keys link the bundle written below to whatever reads the arguments back.
         */
        const val ARG_SCREEN_MODE = "arg_screen_mode"
        const val ARG_SHOW_ZEROREG_ACCOUNT_MERGED = "show_zeroreg_account_merged"

        /**
         * @param screenMode to determines what the screen is used for:
         * setting a password or entering an existing one.
         * @param origin to keep track from what funnel we have access to password screen and how the info
         * about user credential is created.
         */
        fun newInstance(
            screenMode: PasswordScreenMode,
            origin: UserAuthAttribute?,
            showZeroregAccountMerged: Boolean,
        ) = PasswordFragment().apply {
            // bundleOf throws at runtime if any value is a type a Bundle cannot hold. The nullable
            // origin is stored even when it is null.
            arguments =
                bundleOf(
                    ARG_SCREEN_MODE to screenMode,
                    "arg_auth_attribute" to origin,
                    ARG_SHOW_ZEROREG_ACCOUNT_MERGED to showZeroregAccountMerged,
                )
        }
    }
}
