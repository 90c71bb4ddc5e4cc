/*
 * Shows a bottom sheet for a listing in which the user enters an email address, and connects its
 * views to SaveEmailViewModel. newInstance packs the listing details into the fragment's argument
 * bundle, and a factory unpacks them into the view model's constructor, so the details survive
 * when the fragment is re-created. In onViewCreated, clicks either go to the view model or dismiss
 * the sheet. LiveData outputs then drive the screen: display models go through fillData, errors go
 * to the input field or an alert dialog, loading state goes to the save button, and an auth event
 * dismisses the sheet and presents authentication from the host activity.
 */
package com.galvedex.android.streeteasy.saveemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowAuthArgs
import com.galvedex.android.streeteasy.analytics.clickstream.UserAuthAttribute
import com.galvedex.android.streeteasy.databinding.FragmentSaveEmailDialogBinding
import com.galvedex.android.streeteasy.utils.DialogFragmentViewBindingDelegate
import com.galvedex.android.streeteasy.utils.extensions.orZero
import com.galvedex.android.streeteasy.presentAuth

class SaveEmailDialogFragment :
    BottomSheetDialogFragment() {

    companion object {
        const val ARGS_ELIGIBLE_PROMPTS = "ARGS_ELIGIBLE_PROMPTS"
        const val ARGS_IMAGE = "ARGS_IMAGE"
        const val ARGS_ADDRESS = "ARGS_ADDRESS"
        const val ARGS_DAYS_ON_MARKET = "ARGS_DAYS_ON_MARKET"
        const val ARGS_LAST_PRICE_CHANGE = "ARGS_LAST_PRICE_CHANGE"
        const val ARGS_AMENITY = "ARGS_AMENITY"

        fun newInstance(
            args: SaveEmailArgs
        ) = SaveEmailDialogFragment().apply {
            // The prompt list is stored as an array because the view model factory reads it back
            // with getStringArray and turns it into a list again.
            arguments = bundleOf(
                ARGS_ELIGIBLE_PROMPTS to args.eligiblePromptsString.toTypedArray(),
                ARGS_IMAGE to args.image,
                ARGS_ADDRESS to args.address,
                ARGS_DAYS_ON_MARKET to args.daysOnMarket,
                ARGS_LAST_PRICE_CHANGE to args.lastPriceChangeAmount,
                ARGS_AMENITY to args.amenity
            )
        }
    }

    /**
     * The layout is inflated from the fragment's own inflater, so onCreateView returns this root
     * and ignores the container it is given.
     */
    private val binding by DialogFragmentViewBindingDelegate(this) { fragment ->
        FragmentSaveEmailDialogBinding.inflate(fragment.layoutInflater)
    }
    /**
     * The initializer runs only when the view model is first created. Later re-creations of the
     * fragment reuse that instance rather than reading the arguments again.
     */
    private val viewModel by viewModels<SaveEmailViewModel> {
        viewModelFactory {
            initializer {
                SaveEmailViewModel(
                    image = arguments?.getString(ARGS_IMAGE).orEmpty(),
                    address = arguments?.getString(ARGS_ADDRESS).orEmpty(),
                    eligiblePromptsString = arguments?.getStringArray(ARGS_ELIGIBLE_PROMPTS).orEmpty().toList(),
                    daysOnMarket = arguments?.getInt(ARGS_DAYS_ON_MARKET).orZero(),
                    lastPriceChangeAmount = arguments?.getInt(ARGS_LAST_PRICE_CHANGE).orZero(),
                    amenity = arguments?.getString(ARGS_AMENITY).orEmpty()
                )
            }
        }
    }

    /**
     * Applies the whole display model on each emission. Both visibility and content are reset
     * every time, so no earlier state lingers.
     */
    private fun fillData(displayModel: SaveEmailDisplayModel) {
        binding.emailInputGroup.isVisible = displayModel.isEmailInputGroupVisible
        binding.checkmark.isVisible = displayModel.isCheckmarkVisible
        binding.continueSearching.isVisible = displayModel.isContinueSearching
        Glide.with(binding.root)
            .load(displayModel.image)
            .apply(RequestOptions().circleCrop())
            .into(binding.saveEmailListingImage)
        binding.listingAddress.text = displayModel.address
        // The title and body are resolved against the root view, which supplies the context needed
        // to turn them into text.
        binding.saveEmailTitle.text = displayModel.title.resolve(binding.root)
        binding.saveEmailPromptBody.text = displayModel.body.resolve(binding.root)
    }

    /**
     * The OK button has a null listener, so tapping it only closes the dialog.
     */
    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(binding.root.context)
            .setTitle(R.string.error_api_default_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.saveEmail.setOnClickListener {
            // The raw field text is handed to the view model, which decides whether to show an
            // email error, an API error or the auth flow.
            viewModel.checkUserEmail(binding.inputEmail.text)
        }
        binding.continueSearching.setOnClickListener {
            dismiss()
        }
        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are registered again on each new view.
        viewModel.displayModel.observe(viewLifecycleOwner) {
            fillData(it)
        }
        viewModel.showAuthEvent.observe(viewLifecycleOwner) {
            // The sheet is dismissed first, and the auth flow is then started on the activity
            // rather than on this fragment.
            dismiss()
            requireActivity().presentAuth(ShowAuthArgs(UserAuthAttribute.SAVE_EMAIL_DIALOG))
        }
        viewModel.showEmailErrorEvent.observe(viewLifecycleOwner) {
            binding.inputEmail.setError(it.resolve(binding.root))
        }
        viewModel.showErrorEvent.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        viewModel.showLoadingEvent.observe(viewLifecycleOwner) {
            binding.saveEmail.isLoading = it
        }
    }
}
