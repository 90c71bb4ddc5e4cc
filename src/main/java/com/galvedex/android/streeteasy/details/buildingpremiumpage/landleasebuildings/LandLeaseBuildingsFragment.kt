/*
 * Shows a bottom sheet explaining land lease buildings, with a toolbar, a dismiss button and a
 * tappable help link. onCreate sets the sheet style, and onCreateView returns the bound layout.
 * onViewCreated wires the toolbar, button and link. onStart runs once the dialog holds the view
 * and forces the sheet open at full height. Every close path calls dismiss, and the link passes a
 * help center URL resource to the host activity.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage.landleasebuildings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.FragmentLandLeaseBuildingsBinding
import com.galvedex.android.streeteasy.utils.DialogFragmentViewBindingDelegate

class LandLeaseBuildingsFragment : BottomSheetDialogFragment() {

    /**
     * The layout is inflated from the fragment's own layoutInflater, not the inflater passed to
     * onCreateView, and its root becomes the dialog content.
     */
    private val binding by DialogFragmentViewBindingDelegate(this) { fragment: Fragment ->
        FragmentLandLeaseBuildingsBinding.inflate(fragment.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme_NoWideWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Open the sheet fully expanded and stretched to the full height
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging down dismisses the sheet instead of stopping at the collapsed peek height.
        behavior.skipCollapsed = true
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbar.apply {
            inflateMenu(R.menu.menu_top_toolbar)
            // Any menu item closes the sheet, whichever one was tapped; returning true marks the
            // click as handled.
            setOnMenuItemClickListener {
                dismiss()
                true
            }
            setTitle(R.string.land_lease_buildings)
        }
        binding.gotIt.setOnClickListener { dismiss() }
        val message = getString(R.string.learn_more_about_this_category)
        binding.link.apply {
            text = SpannableString(message).apply {
                setSpan(
                    object : ClickableSpan() {
                        // Requires the host activity to be an SETrackingActivity, otherwise the
                        // cast throws.
                        override fun onClick(widget: View) {
                            (requireActivity() as SETrackingActivity).redirectToWeb(R.string.land_lease_help_center_url)
                        }

                        // super applies the default link styling, then the color is replaced with
                        // blue.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = requireContext().getColor(R.color.blue)
                        }
                    },
                    0,
                    message.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight keeps the text from being tinted while pressed.
            highlightColor = 0
        }
    }
}
