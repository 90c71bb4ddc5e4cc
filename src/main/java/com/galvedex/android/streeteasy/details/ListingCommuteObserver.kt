/*
 * Renders the commute section of the listing details screen each time an observed
 * CommuteDisplayModel changes. It either hides the whole section or shows it, then styles the edit
 * label inside the address as a coloured tappable span, toggles the open-maps and add-commute
 * buttons, attaches their click listeners and hands each travel time to the activity's
 * updateCommuteProgress. All views are looked up by id on the held activity, so its layout must be
 * set before the first change arrives. Both branches end by asking the activity to recalculate the
 * contact fragment position.
 */
package com.galvedex.android.streeteasy.details

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R

/**
 * The activity serves as view source, as context for strings and colours, and as the target handed
 * to every listener and span.
 */
internal class ListingCommuteObserver(
    private val detailsActivity: ListingDetailsActivity,
) : Observer<CommuteDisplayModel> {
    override fun onChanged(commuteDisplayModel: CommuteDisplayModel) {
        if (commuteDisplayModel.hideCommuteSection) {
            detailsActivity.findViewById<View>(R.id.commuteSection).visibility = View.GONE
        } else {
            detailsActivity.findViewById<View>(R.id.commuteSection).visibility = View.VISIBLE
            // address/edit text
            if (commuteDisplayModel.commuteAddress.isNotEmpty()) {
                val editText = detailsActivity.getString(R.string.edit)
                // Case-sensitive first match from index 0, so the address must contain the edit
                // label; for "123 Main St Edit" with label "Edit", startIndex is 12 and both spans
                // cover 12 to 16.
                val startIndex: Int = commuteDisplayModel.commuteAddress.indexOf(editText, 0, false)

                val commuteAddressText = SpannableString(commuteDisplayModel.commuteAddress).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                detailsActivity,
                                R.color.brand
                            )
                        ),
                        startIndex,
                        startIndex + editText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // The span gets the same start index and label that bound it.
                    setSpan(
                        ListingEditCommuteSpan(detailsActivity, startIndex, editText),
                        startIndex,
                        startIndex + editText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                DetailsViewHelper.showTextViewIfTextNotEmpty(
                    detailsActivity.findViewById<TextView>(R.id.commuteAddress),
                    commuteAddressText
                )
                // LinkMovementMethod lets the TextView pass taps on its text to clickable spans.
                detailsActivity.findViewById<TextView>(R.id.commuteAddress).movementMethod =
                    LinkMovementMethod.getInstance()
                // Transparent highlight hides the tint LinkMovementMethod would paint over a
                // pressed span.
                detailsActivity.findViewById<TextView>(R.id.commuteAddress).highlightColor =
                    Color.TRANSPARENT
            } else {
                // With no address there is nothing to style, so the view is hidden.
                detailsActivity.findViewById<TextView>(R.id.commuteAddress).visibility = View.GONE
            }

            // buttons
            detailsActivity.findViewById<Button>(R.id.openMaps).visibility =
                if (commuteDisplayModel.showOpenMapsCTA) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            detailsActivity.findViewById<Button>(R.id.addCommuteAddress).visibility =
                if (commuteDisplayModel.showAddCommuteCTA) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // button listeners
            detailsActivity.findViewById<Button>(R.id.openMaps)
                .setOnClickListener(ListingOpenMapsClickListener(detailsActivity))
            // Listeners are set anew on every change, replacing earlier ones, even while a button
            // is hidden.
            detailsActivity.findViewById<Button>(R.id.addCommuteAddress)
                .setOnClickListener(ListingEditCommuteClickListener(detailsActivity))

            // progress bars
            detailsActivity.updateCommuteProgress(
                commuteDisplayModel.walkTime, detailsActivity.findViewById(R.id.commuteWalkProgress),
                detailsActivity.findViewById(R.id.commuteWalkTime)
            )
            detailsActivity.updateCommuteProgress(
                commuteDisplayModel.transitTime,
                detailsActivity.findViewById(R.id.commuteTransitProgress),
                detailsActivity.findViewById(R.id.commuteTransitTime)
            )
            detailsActivity.updateCommuteProgress(
                commuteDisplayModel.carTime, detailsActivity.findViewById(R.id.commuteCarProgress),
                detailsActivity.findViewById(R.id.commuteCarTime)
            )
            detailsActivity.updateCommuteProgress(
                commuteDisplayModel.bikeTime, detailsActivity.findViewById(R.id.commuteBikeProgress),
                detailsActivity.findViewById(R.id.commuteBikeTime)
            )
        }
        // Called after either branch, so the contact fragment is repositioned whenever the
        // section's content or visibility is updated.
        detailsActivity.recalculateContactFragmentPosition()
    }
}
