/*
 * Renders a CommuteDisplayModel into the commute section of BuildingDetailsActivity each time the
 * observed value changes. When the model asks to hide the section, the whole section is set to
 * gone and nothing inside it is touched. Otherwise the model's flags decide whether the address
 * line and the two buttons are visible. The address text gets a brand-colored, tappable span over
 * the edit label, and taps on the add button reach the activity's view model through a nested
 * listener. All four travel modes go through one activity helper, which takes the mode's time
 * along with that mode's progress and text views.
 */
package com.galvedex.android.streeteasy.details

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R

internal class CommuteDisplayObserver constructor(val activity: BuildingDetailsActivity) : Observer<CommuteDisplayModel> {

    override fun onChanged(displayModel: CommuteDisplayModel) {
        // A hidden section keeps whatever values its views held before, and they are refreshed
        // only when it is shown again.
        if (displayModel.hideCommuteSection) {
            activity.findViewById<View>(R.id.commuteSection).visibility = View.GONE
        } else {
            activity.findViewById<View>(R.id.commuteSection).visibility = View.VISIBLE

            if (displayModel.commuteAddress.isNotEmpty()) {
                val editString = activity.getString(R.string.edit)
                // Only the first occurrence of the edit label is styled. For a four-character
                // label at index 11, the span covers 11 up to 15, with the end excluded.
                val editIndex = displayModel.commuteAddress.indexOf(editString)
                val sourceString = SpannableString(displayModel.commuteAddress)
                sourceString.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.brand)), editIndex, editIndex + editString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                sourceString.setSpan(EditCommuteSpan(this, editIndex, editString), editIndex, editIndex + editString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                DetailsViewHelper.showTextViewIfTextNotEmpty(activity.findViewById<TextView>(R.id.commuteAddress), sourceString)
                activity.findViewById<TextView>(R.id.commuteAddress).movementMethod = LinkMovementMethod.getInstance()
                // Hides the highlight drawn behind a pressed span.
                activity.findViewById<TextView>(R.id.commuteAddress).highlightColor = Color.TRANSPARENT
            } else {
                activity.findViewById<TextView>(R.id.commuteAddress).visibility = View.GONE
            }

            activity.findViewById<Button>(R.id.openMaps).visibility = if (displayModel.showOpenMapsCTA) View.VISIBLE else View.GONE
            activity.findViewById<Button>(R.id.addCommuteAddress).visibility = if (displayModel.showAddCommuteCTA) View.VISIBLE else View.GONE

            // Listeners are set again on every change, replacing the earlier ones.
            activity.findViewById<Button>(R.id.openMaps).setOnClickListener(MapsClickListener(this))
            activity.findViewById<Button>(R.id.addCommuteAddress).setOnClickListener(EditCommuteClickListener(this))

            activity.updateCommuteProgress(
                displayModel.walkTime,
                activity.findViewById(R.id.commuteWalkProgress),
                activity.findViewById(R.id.commuteWalkTime)
            )

            activity.updateCommuteProgress(
                displayModel.transitTime,
                activity.findViewById(R.id.commuteTransitProgress),
                activity.findViewById(R.id.commuteTransitTime)
            )

            activity.updateCommuteProgress(
                displayModel.carTime,
                activity.findViewById(R.id.commuteCarProgress),
                activity.findViewById(R.id.commuteCarTime)
            )

            activity.updateCommuteProgress(
                displayModel.bikeTime,
                activity.findViewById(R.id.commuteBikeProgress),
                activity.findViewById(R.id.commuteBikeTime)
            )
        }
    }

    private class EditCommuteClickListener constructor(val observer: CommuteDisplayObserver) : View.OnClickListener {
        override fun onClick(view: View?) {
            observer.activity.detailsViewModel.editCommute()
        }
    }

}
