/*
 * Shows a bottom sheet with the listing address and two choices, a tour request or a question.
 * Picking either posts the rental id and form type to a view model shared with the host activity,
 * then closes the sheet. newInstance packs the arguments into the fragment's bundle, and
 * onViewCreated reads them back with fallbacks.
 */
package com.galvedex.android.streeteasy.contactform.rentalform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.streeteasy.ShowRentalFormChooserArgs
import com.galvedex.android.streeteasy.databinding.FragmentRentalFormChooseDialogBinding
import com.galvedex.android.streeteasy.utils.DialogFragmentViewBindingDelegate

class RentalFormChooseDialogFragment : BottomSheetDialogFragment() {

    private val binding: FragmentRentalFormChooseDialogBinding by DialogFragmentViewBindingDelegate(
        this
    ) {
        FragmentRentalFormChooseDialogBinding.inflate(it.layoutInflater)
    }

    // Scoped to the host activity
    private val viewModel by viewModels<RentalFormChooserViewModel>({ requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, not from the inflater or container passed in.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key falls back to "-1", so the view model always gets a non-null id.
        val rentalId = arguments?.getString(RENTAL_ID, "-1") ?: "-1"
        val addrStreet = arguments?.getString(ADDRESS_STREET_KEY, "")
        val addrUnit = arguments?.getString(ADDRESS_UNIT_KEY, null)

        binding.close.setOnClickListener {
            dismiss()
        }

        // For example, street "12 Main St" with unit "4B" shows "12 Main St 4B"; a null or empty
        // unit shows the street alone.
        binding.address.text = if (addrUnit.isNullOrEmpty()) {
            addrStreet
        } else {
            "$addrStreet $addrUnit".trim()
        }

        binding.requestTourCta.setOnClickListener {
            // The event goes to the activity-scoped view model, which outlives this sheet once it
            // is dismissed.
            viewModel.showRentalForm(rentalId, FormType.REQUEST_TOUR)
            dismiss()
        }

        binding.askQuestionCta.setOnClickListener {
            viewModel.showRentalForm(rentalId, FormType.ASK_QUESTION)
            dismiss()
        }
    }

    companion object {
        const val ADDRESS_UNIT_KEY = "ADDRESS_UNIT_KEY"
        const val ADDRESS_STREET_KEY = "ADDRESS_STREET_KEY"
        const val RENTAL_ID = "RENTAL_ID"

        fun newInstance(
            args: ShowRentalFormChooserArgs
        ): RentalFormChooseDialogFragment {
            return RentalFormChooseDialogFragment().apply {
                arguments = bundleOf(
                    RENTAL_ID to args.rentalId,
                    ADDRESS_STREET_KEY to args.addrStreet,
                    ADDRESS_UNIT_KEY to args.addrUnit
                )
            }
        }
    }
}
