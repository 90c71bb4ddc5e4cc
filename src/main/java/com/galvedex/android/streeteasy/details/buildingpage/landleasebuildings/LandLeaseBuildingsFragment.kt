/*
 * Shows land-lease information as a bottom-sheet dialog with a close menu action, a "got it"
 * button and a link that opens a web page through the host activity. The view comes lazily from a
 * binding delegate and is returned by onCreateView, so onViewCreated can reach its views. onCreate
 * applies the style before the dialog is built. onStart expands the sheet, and onViewCreated wires
 * all click handling.
 */
package com.galvedex.android.streeteasy.details.buildingpage.landleasebuildings

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.databinding.FragmentLandLeaseBuildingsBinding
import com.galvedex.android.streeteasy.utils.DialogFragmentViewBindingDelegate
import com.galvedex.android.streeteasy.utils.extensions.expandFullScreen

class LandLeaseBuildingsFragment : BottomSheetDialogFragment() {

    /**
     * The delegate inflates from the fragment's own layoutInflater, so the first use of binding in
     * onCreateView creates the views.
     */
    private val binding by DialogFragmentViewBindingDelegate(this) { fragment: Fragment ->
        FragmentLandLeaseBuildingsBinding.inflate(fragment.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetModalDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbar.apply {
            inflateMenu(R.menu.close_actions)
            // A click on any menu item dismisses the sheet, and returning true marks the click as
            // handled.
            setOnMenuItemClickListener {
                dismiss()
                true
            }
            setTitle(R.string.land_lease_title)
        }

        binding.gotIt.setOnClickListener {
            dismiss()
        }

        val linkText = getString(R.string.land_lease_link_text)
        binding.link.apply {
            // The span runs from 0 to linkText.length, so the whole string is clickable.
            text = SpannableString(linkText).apply {
                setSpan(object : ClickableSpan() {
                    // The host activity must be an SETrackingActivity, or this cast throws when
                    // the link is tapped.
                    override fun onClick(widget: View) {
                        (requireActivity() as SETrackingActivity).redirectToWeb(R.string.land_lease_url)
                    }

                    // Calling super first keeps the default link drawing and only replaces the
                    // color.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = requireContext().getColor(R.color.text_brand)
                    }
                }, 0, linkText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Without LinkMovementMethod the ClickableSpan gets no taps, and the transparent
            // highlight removes the pressed-state background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
