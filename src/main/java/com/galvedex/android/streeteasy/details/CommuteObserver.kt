/*
 * Updates the commute section of CommunityDetailsActivity for each new CommuteDisplayModel. A hide
 * flag collapses the whole section. Otherwise the edit word in the address line gets a
 * brand-coloured span, and the open-maps and add-address buttons are shown according to their
 * flags and given listeners. Walk, transit, car and bike times then go to the activity's
 * updateCommuteProgress. Views are looked up again on every change.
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

class CommuteObserver(private val activity: CommunityDetailsActivity) : Observer<CommuteDisplayModel> {
    override fun onChanged(commuteDisplayModel: CommuteDisplayModel) {
        if (commuteDisplayModel.hideCommuteSection) {
            activity.findViewById<View>(R.id.commuteSection).visibility = View.GONE
        } else {
            activity.findViewById<View>(R.id.commuteSection).visibility = View.VISIBLE

            // An empty address hides the address line instead of showing styled text.
            if (commuteDisplayModel.commuteAddress.isNotEmpty()) {
                val editTxt = activity.getString(R.string.edit)
                // The address is expected to contain the localized edit string; both spans cover
                // exactly that substring, e.g. a four-letter word found at 12 gives start 12 and
                // end 16.
                val editPos = commuteDisplayModel.commuteAddress.indexOf(editTxt)
                val editableMsg = SpannableString(commuteDisplayModel.commuteAddress)
                editableMsg.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, R.color.brand)), editPos,
                        editPos + editTxt.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                editableMsg.setSpan(EditSpan(this, editPos, editTxt), editPos, editPos + editTxt.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                DetailsViewHelper.showTextViewIfTextNotEmpty(activity.findViewById(R.id.commuteAddress),
                        editableMsg)
                activity.findViewById<TextView>(R.id.commuteAddress).apply {
                    // LinkMovementMethod lets click spans in the text receive taps, and the
                    // transparent highlight keeps tapped text from being tinted.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            } else {
                activity.findViewById<View>(R.id.commuteAddress).visibility = View.GONE
            }

            activity.findViewById<Button>(R.id.openMaps).visibility =
                    if (commuteDisplayModel.showOpenMapsCTA) View.VISIBLE else View.GONE
            activity.findViewById<Button>(R.id.addCommuteAddress).visibility =
                    if (commuteDisplayModel.showAddCommuteCTA) View.VISIBLE else View.GONE
            // Listeners are reattached on every change, even while their buttons are hidden.
            activity.findViewById<Button>(R.id.openMaps).setOnClickListener(OpenMapsClickListener(this))
            activity.findViewById<Button>(R.id.addCommuteAddress)
                    .setOnClickListener(EditCommuteClickListener(this))
            // Each travel mode passes its time together with its own progress view and label.
            activity.updateCommuteProgress(commuteDisplayModel.walkTime,
                    activity.findViewById(R.id.commuteWalkProgress),
                    activity.findViewById(R.id.commuteWalkTime))
            activity.updateCommuteProgress(commuteDisplayModel.transitTime,
                    activity.findViewById(R.id.commuteTransitProgress),
                    activity.findViewById(R.id.commuteTransitTime))
            activity.updateCommuteProgress(commuteDisplayModel.carTime,
                    activity.findViewById(R.id.commuteCarProgress),
                    activity.findViewById(R.id.commuteCarTime))
            activity.updateCommuteProgress(commuteDisplayModel.bikeTime,
                    activity.findViewById(R.id.commuteBikeProgress),
                    activity.findViewById(R.id.commuteBikeTime))
        }
    }
}
