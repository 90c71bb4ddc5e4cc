/*
 * Shows a bottom sheet asking why the user is unsubscribing from everything. The user can toggle
 * four reasons and submit, after which a thank-you state is shown. Clicks go straight to
 * UnsubscribeAllReasonViewModel, and the fragment only draws what that view model's LiveData
 * emits: title, display model, button loading and error messages. Build it with newInstance so its
 * arguments exist, since createSavedStateHandle seeds the view model's handle from the fragment
 * arguments.
 */
package com.galvedex.android.streeteasy.settings.notifications.unsubscribeall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.FragmentUnsubscribeReasonDialogBinding
import com.galvedex.android.streeteasy.utils.DialogFragmentViewBindingDelegate

class UnsubscribeAllReasonDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle keys for the arguments; the view model's SavedStateHandle sees the values under
         * these same names.
         */
        const val ARGS_MEDIUM_TYPE_RES = "ARGS_MEDIUM_TYPE_RES"
        const val ARGS_ID = "ARGS_ID"

        /**
         * Creates the fragment with a string resource for the medium and an id stored in its
         * arguments, so both survive recreation.
         */
        fun newInstance(
            @StringRes mediumTypeRes: Int,
            id: String
        ): UnsubscribeAllReasonDialogFragment {
            return UnsubscribeAllReasonDialogFragment().apply {
                arguments = bundleOf(
                    ARGS_MEDIUM_TYPE_RES to mediumTypeRes,
                    ARGS_ID to id,
                )
            }
        }
    }

    /**
     * Inflated from the fragment's own layoutInflater with no parent, because onCreateView just
     * returns the root and never uses the container.
     */
    private val binding by DialogFragmentViewBindingDelegate(this) { fragment: Fragment ->
        FragmentUnsubscribeReasonDialogBinding.inflate(fragment.layoutInflater)
    }

    /**
     * The factory hands the view model a SavedStateHandle, which carries the fragment arguments
     * and any state saved across process death.
     */
    private val viewModel: UnsubscribeAllReasonViewModel by viewModels {
        viewModelFactory {
            initializer {
                UnsubscribeAllReasonViewModel(
                    createSavedStateHandle(),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because onCreateDialog reads the style and theme when it builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetRoundedCornersDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment's super implementation returns a BottomSheetDialog, so this
        // cast holds.
        val dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
        // Open the bottom sheet fully expanded
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material sheet container, and the BottomSheetBehavior is
            // attached to it.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        // Only submits; the loading spinner, thank-you state or error come back through the
        // observers below.
        binding.cta.setOnClickListener { viewModel.submitFeedback() }

        binding.reasonNoLongerCheck.setOnClickListener { viewModel.toggleReasonNoLonger() }
        binding.reasonNeverSignedCheck.setOnClickListener { viewModel.toggleReasonNeverSigned() }
        binding.reasonTooManyCheck.setOnClickListener { viewModel.toggleReasonTooMany() }
        binding.reasonFoundHomeCheck.setOnClickListener { viewModel.toggleReasonFoundHome() }

        viewModel.title.observe(viewLifecycleOwner) { binding.title.text = it.resolve(view) }
        viewModel.displayModel.observe(viewLifecycleOwner) { model ->
            binding.surveyContainer.isInvisible = !model.showSurvey
            binding.thankYouContainer.isVisible = model.showThankYou

            // Checkbox states are always reassigned from the model, so a click shows only the
            // state the view model settles on.
            binding.reasonNoLongerCheck.isChecked = model.isReasonNoLongerChecked
            binding.reasonNeverSignedCheck.isChecked = model.isReasonNeverSignedChecked
            binding.reasonTooManyCheck.isChecked = model.isReasonTooManyChecked
            binding.reasonFoundHomeCheck.isChecked = model.isReasonFoundHomeChecked
            binding.reasonFoundHomeCongrats.isVisible = model.showCongrats

            binding.cta.isEnabled = model.isCtaEnabled
        }
        viewModel.showCtaLoading.observe(viewLifecycleOwner) { binding.cta.setLoading(it) }
        // Each emitted message opens an alert whose OK button has no listener, so it only closes
        // the alert.
        viewModel.showErrorDialogEvent.observe(this) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.error)
                .setMessage(it)
                .setPositiveButton(R.string.okay, null)
                .show()
        }
    }
}
