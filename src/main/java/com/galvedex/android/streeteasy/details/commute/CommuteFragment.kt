/*
 * Shows a listing's commute section: the address line with a tinted, tappable edit word, buttons
 * for opening maps or adding a commute address, and a loading, result or error state for walking,
 * transit, car and bike times. All display data comes from CommuteViewModel's commuteDisplayModel,
 * and each emission redraws the whole section. Taps are forwarded to the activity-scoped
 * DetailsBridgeViewModel. That bridge's updateCommuteEvent makes this fragment's view model
 * refresh. The companion factories put either a store key or coordinates into the fragment
 * arguments.
 */
package com.galvedex.android.streeteasy.details.commute

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.FragmentCommuteBinding
import com.galvedex.android.streeteasy.utils.viewBinding
import com.galvedex.android.streeteasy.details.DetailsBridgeViewModel

class CommuteFragment : Fragment(R.layout.fragment_commute) {

    /**
     * The SavedStateHandle is created from the fragment's creation extras, which carry its
     * arguments, so the keys set in newInstance are readable there.
     */
    private val viewModel: CommuteViewModel by viewModels {
        viewModelFactory {
            initializer { CommuteViewModel(createSavedStateHandle()) }
        }
    }

    /**
     * This is scoped to the host activity, so one instance is shared beyond this fragment; here it
     * only receives editCommute and openMaps calls and supplies updateCommuteEvent.
     */
    private val detailsBridgeViewModel: DetailsBridgeViewModel by activityViewModels()
    private val binding: FragmentCommuteBinding by viewBinding(FragmentCommuteBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is only touched while a view exists.
        viewModel.commuteDisplayModel.observe(viewLifecycleOwner) { model ->
            binding.root.isVisible = model.isVisible
            val commuteAddressText = model.commuteAddress.text.resolve(view)
            // The "edit" part of the address text is tinted and opens the commute editor
            val editSpanStartPos = commuteAddressText.indexOf(getString(R.string.edit))
            // If the edit string is absent, indexOf returns -1 and the spans are not applied.
            val editSpanEndPos = editSpanStartPos + getString(R.string.edit).length

            val spannableString = SpannableString(commuteAddressText)
            // INCLUSIVE_EXCLUSIVE covers characters from start up to, but not including, end.
            if (editSpanStartPos >= 0) spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.text_brand)),
                editSpanStartPos,
                editSpanEndPos,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // A second span over the same range makes the word tappable and leads to the same
            // editCommute call as the add-address button.
            if (editSpanStartPos >= 0) spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        detailsBridgeViewModel.editCommute()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // This runs after super so the link underline set by the default drawing
                        // is turned off, and only the color marks the word.
                        ds.isUnderlineText = false
                    }
                },
                editSpanStartPos,
                editSpanEndPos,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // A ClickableSpan gets taps only under LinkMovementMethod; the transparent highlight
            // hides the selection flash on tap.
            binding.commuteAddress.movementMethod = LinkMovementMethod.getInstance()
            binding.commuteAddress.highlightColor = Color.TRANSPARENT
            binding.commuteAddress.text = spannableString
            binding.commuteAddress.isVisible = model.commuteAddress.isVisible

            binding.openMaps.isVisible = model.showOpenMapsCta

            binding.addCommuteAddress.isVisible = model.showAddCommuteCta

            // Listeners are set again on each emission, which replaces the earlier ones rather
            // than adding to them.
            binding.openMaps.setOnClickListener {
                detailsBridgeViewModel.openMaps()
            }

            binding.addCommuteAddress.setOnClickListener {
                detailsBridgeViewModel.editCommute()
            }

            // Each travel mode has its own ViewState, so one mode can still be loading while
            // another shows a time or an error.
            updateCommuteProgress(
                model.walkTime,
                binding.commuteWalkProgress,
                binding.commuteWalkTime,
            )
            updateCommuteProgress(
                model.transitTime,
                binding.commuteTransitProgress,
                binding.commuteTransitTime,
            )
            updateCommuteProgress(
                model.carTime,
                binding.commuteCarProgress,
                binding.commuteCarTime,
            )
            updateCommuteProgress(
                model.bikeTime,
                binding.commuteBikeProgress,
                binding.commuteBikeTime,
            )
        }

        detailsBridgeViewModel.updateCommuteEvent.observe(viewLifecycleOwner) {
            // Any value from the bridge event triggers a refresh; its payload is ignored.
            viewModel.updateCommute()
        }
    }

    /**
     * Exactly one of the spinner and the text is shown, and the when covers the Loading, Success
     * and Error cases.
     */
    private fun updateCommuteProgress(
        viewState: ViewState,
        progress: ProgressBar,
        textView: TextView,
    ) {

        when (viewState) {
            is ViewState.Loading -> {
                textView.isGone = true
                progress.isVisible = true
            }
            is ViewState.Success -> {
                textView.isVisible = true
                progress.isGone = true
                textView.text = viewState.text.resolve(requireContext())
            }
            is ViewState.Error -> {
                textView.isVisible = true
                progress.isGone = true
                // Errors use the same text view as results, so a failed mode shows its message in
                // place of a time.
                textView.text = viewState.error.resolve(requireContext())
            }
        }
    }

    companion object {
        fun newInstance(communityStoreKey: String): CommuteFragment {
            return CommuteFragment().apply {
                // The store key is bundled under "dwelling_store"; this overload sets no
                // coordinates.
                arguments = bundleOf("dwelling_store" to communityStoreKey)
            }
        }

        /** The listing and building pages pass the dwelling's coordinates instead of a stored community. */
        fun newInstance(latitude: Double, longitude: Double): CommuteFragment {
            return CommuteFragment().apply {
                // This overload sets only the two coordinate keys and no "dwelling_store" entry.
                arguments = bundleOf("latitude" to latitude, "longitude" to longitude)
            }
        }
    }
}
