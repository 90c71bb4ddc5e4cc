/*
 * Shows the forgot-password screen and passes the typed email to ForgotPasswordViewModel when
 * Continue is tapped. The view model replies through three LiveData events: a progress flag
 * toggles the loading overlay, an email error is shown on the input, and a destination is handed
 * to the activity-wide AuthViewModel to navigate.
 */
package com.galvedex.android.streeteasy.auth.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.auth.AuthViewModel
import com.galvedex.android.streeteasy.databinding.FragmentForgotPasswordBinding
import com.galvedex.android.streeteasy.utils.viewBinding

class ForgotPasswordFragment : Fragment(R.layout.fragment_forgot_password) {

    private val binding: FragmentForgotPasswordBinding by viewBinding(
        FragmentForgotPasswordBinding::bind
    )

    /**
     * createSavedStateHandle is seeded from the fragment's arguments, so the origin stored by
     * newInstance is available to the view model.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels {
        viewModelFactory {
            initializer { ForgotPasswordViewModel(createSavedStateHandle()) }
        }
    }

    /**
     * Scoped to the hosting activity, so navigation and cancellation reach the same AuthViewModel
     * that other screens in that activity get.
     */
    private val sharedViewModel: AuthViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        binding.apply {
            // The raw field text goes straight to the view model; any validation result comes back
            // through showEmailErrorEvent.
            actionContinue.setOnClickListener { viewModel.sendVerifyCode(email.text) }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched without a view.
        viewModel.showProgressEvent.observe(viewLifecycleOwner) { show ->
            binding.loading.root.isVisible = show
        }

        viewModel.showEmailErrorEvent.observe(viewLifecycleOwner) { error ->
            binding.email.error = error.resolve(binding.root)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            sharedViewModel.navigate(destination)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.apply {
            setTitle(R.string.auth_sign_in)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run first.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            setNavigationIconTint(context.getColor(R.color.text_white))
            inflateMenu(R.menu.close_actions)
            // The close action abandons the whole auth flow
            setOnMenuItemClickListener {
                // Tracking runs before the activity finishes; returning true marks every menu
                // click as handled.
                viewModel.trackCancelAuthFlow()
                sharedViewModel.cancelAuthFlow()
                activity?.finish()
                true
            }
        }
    }

    companion object {

        fun newInstance(origin: UserAuthAttribute) = ForgotPasswordFragment().apply {
            arguments = bundleOf(
                "arg_auth_attribute" to origin
            )
        }
    }
}
