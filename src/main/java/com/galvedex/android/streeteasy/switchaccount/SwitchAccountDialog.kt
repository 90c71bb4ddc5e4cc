/*
 * Shows a dialog with two account rows: the first can be switched to, and the second is the
 * current account, which may be hidden. A view model is built from the token argument plus
 * account, user and repository objects, and the dialog draws whatever account data, loading state
 * and dismiss events it publishes. The view comes from a binding delegate, and the binding's root
 * is returned as the dialog's content. When the dialog closes, a caller can be told through the
 * public dismiss listener.
 */
package com.galvedex.android.streeteasy.switchaccount

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.DialogSwitchAccountsBinding
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.managers.StreetEasyAccountManager
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.repository.AccountsRepository
import com.galvedex.android.streeteasy.repository.SavedItemsRepository
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.repository.UserRepository
import com.galvedex.android.streeteasy.utils.DialogFragmentViewBindingDelegate

class SwitchAccountDialog : DialogFragment() {

    companion object {
        /**
         * Argument key for the token; if it is missing or the arguments are null, the view model
         * gets an empty string.
         */
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
    }

    /**
     * Set by the caller, and called only after the fragment's own dismiss handling has run.
     */
    var listener: DialogInterface.OnDismissListener? = null

    /**
     * Built lazily on first access and scoped to this fragment, so requireContext() runs only once
     * the fragment is attached.
     */
    private val viewModel: SwitchAccountViewModel by viewModels {
        viewModelFactory {
            initializer {
                SwitchAccountViewModel(
                    arguments?.getString(EXTRA_TOKEN, "") ?: "",
                    StreetEasyAccountManager(requireContext()),
                    UserManager(
                        SavedItemsManager(SavedItemsRepository()),
                        UserRepository(),
                        UserProfileRepository()
                    ),
                    AccountsRepository()
                )
            }
        }
    }

    /**
     * onCreateView returns this binding's root, so every view reference below points into this
     * inflated layout.
     */
    private val binding: DialogSwitchAccountsBinding by DialogFragmentViewBindingDelegate(this) { fragment: Fragment ->
        DialogSwitchAccountsBinding.inflate(fragment.layoutInflater)
    }

    override fun getTheme(): Int = R.style.SwitchAccountsDialogTheme

    /**
     * Removes the title bar from the platform dialog that the theme above styles.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises the loading overlay's elevation from a dimension resource so it can draw above
        // sibling views with lower elevation.
        binding.loadingOverlay.root.elevation = resources.getDimension(R.dimen.switch_account_loading_elevation)

        binding.closeButton.setOnClickListener { dismiss() }

        // Account 1
        binding.accountItemOne.itemAction.text = getString(R.string.switch_account_switch)
        // Account 2
        binding.accountItemTwo.itemAction.text = getString(R.string.switch_account_current)

        // Tapping the first row asks the view model to switch, while tapping the second row, the
        // current account, only closes the dialog.
        binding.accountItemOne.root.setOnClickListener { viewModel.switchAccount() }
        binding.accountItemTwo.root.setOnClickListener { dismiss() }

        viewModel.accountModelOne.observe(this) { accountModel ->
            binding.accountItemOne.accountEmail.text = accountModel.email
            Glide.with(binding.accountItemOne.accountIcon)
                .load(accountModel.profile)
                .apply(RequestOptions().placeholder(R.drawable.ic_user_placeholder).circleCrop())
                .into(binding.accountItemOne.accountIcon)
            binding.accountItemOne.accountPro.visibility = if (accountModel.showProBadge) View.VISIBLE else View.GONE
        }

        // The whole second row can be hidden, and the zeroreg text is resolved against the view so
        // it can use the view's resources.
        viewModel.accountModelTwo.observe(this) { accountModel ->
            binding.accountItemTwo.root.visibility = if (accountModel.showAccountItem) View.VISIBLE else View.GONE
            binding.accountItemTwo.accountEmail.text = accountModel.email
            binding.zeroregText.isVisible = accountModel.zeroRegText.isVisible
            binding.zeroregText.text = accountModel.zeroRegText.text.resolve(view)
            Glide.with(binding.accountItemTwo.accountIcon)
                .load(accountModel.profile)
                .apply(RequestOptions().placeholder(R.drawable.ic_user_placeholder).circleCrop())
                .into(binding.accountItemTwo.accountIcon)
            binding.accountItemTwo.accountPro.visibility = if (accountModel.showProBadge) View.VISIBLE else View.GONE

            // position of email is bold
            val boldStart = binding.zeroregText.text.indexOf(accountModel.email)
            if (boldStart >= 0) {
                // Wraps the text already set above, keeping its characters, and adds bold over
                // only the email's range.
                binding.zeroregText.text = SpannableString(binding.zeroregText.text).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldStart,
                        boldStart + accountModel.email.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        viewModel.showLoading.observe(viewLifecycleOwner) { visible ->
            binding.loadingOverlay.root.isVisible = visible!!
        }

        // Dismissal is allowed to lose state so the event can close the dialog even after the
        // fragment's state has been saved.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }
    }
}
