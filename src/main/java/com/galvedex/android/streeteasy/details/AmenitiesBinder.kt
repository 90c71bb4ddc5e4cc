/*
 * Rebuilds the building's amenity section from a display model. It fills the highlight list and
 * the grouped amenity list, then sets visibility on dividers and the land lease view. Rows are
 * inflated fresh on every bind, and each row container is emptied first.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.views.LandLeaseInfoView
import com.galvedex.android.streeteasy.ui.DialogHelper

class AmenitiesBinder(private val activity: BuildingDetailsActivity) {

    fun bindAmenities(allAmenities: AllAmenitiesDisplayModel) {
        // Clearing first lets a second bind replace the rows rather than append duplicates after
        // the old ones.
        activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer).removeAllViews()
        for (model in allAmenities.highlightAmenities) {
            // Passing the container with attach set to false gives the row its layout params; the
            // row is added explicitly at the end of the loop.
            val newRow = activity.layoutInflater.inflate(R.layout.highlight_item, activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer), false)
            // A null icon hides the image, so the title sits alone; otherwise the resource is set
            // before the view is shown.
            newRow.findViewById<ImageView>(R.id.highlightImage).visibility = if (model.icon != null) {
                newRow.findViewById<ImageView>(R.id.highlightImage).setImageResource(model.icon)
                View.VISIBLE
            } else {
                View.GONE
            }
            newRow.findViewById<TextView>(R.id.highlightText).text = model.title

            // Only verified highlights get a click listener. The whole row then opens the verified
            // tooltip anchored to the tapped row; unverified rows stay non-clickable with the hint
            // hidden.
            newRow.findViewById<ImageView>(R.id.highlightHint).visibility = if (model.verified) {
                newRow.setOnClickListener { v -> DialogHelper.displayTooltip(activity, activity.getString(R.string.highlight_verified_message), v) }
                View.VISIBLE
            } else {
                View.GONE
            }
            // The check icon and brand tint are applied even when the hint is hidden, so every
            // row's hint looks the same.
            newRow.findViewById<ImageView>(R.id.highlightHint).setImageResource(R.drawable.ic_check_circle)
            newRow.findViewById<ImageView>(R.id.highlightHint).setColorFilter(ContextCompat.getColor(activity, R.color.brand))

            activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer).addView(newRow)
        }
        // An empty highlight list collapses the container entirely, so no blank space is left.
        activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer).visibility = if (allAmenities.highlightAmenities.isEmpty()) View.GONE else View.VISIBLE

        activity.findViewById<LinearLayout>(R.id.amenitiesContainer).removeAllViews()
        for (model in allAmenities.amenityGroups) {
            val newRow = activity.layoutInflater.inflate(R.layout.details_amenities, activity.findViewById<LinearLayout>(R.id.amenitiesContainer), false)
            // Some groups hide their title but still show their two text columns.
            newRow.findViewById<TextView>(R.id.amenityGroupTitle).visibility = if (model.hideTitle) View.GONE else View.VISIBLE
            newRow.findViewById<TextView>(R.id.amenityGroupTitle).text = model.title
            newRow.findViewById<TextView>(R.id.leftSideAmenities).text = model.amenitiesLeft
            newRow.findViewById<TextView>(R.id.rightSideAmenities).text = model.amenitiesRight
            activity.findViewById<LinearLayout>(R.id.amenitiesContainer).addView(newRow)
        }
        activity.findViewById<LinearLayout>(R.id.amenitiesContainer).visibility = if (allAmenities.amenityGroups.isEmpty()) View.GONE else View.VISIBLE

        // The divider and land lease flags are read as given from the model and are not derived
        // from the lists above.
        activity.findViewById<Space>(R.id.amenitiesSpaceDivider).visibility = if (allAmenities.showAmenitiesDivider) View.VISIBLE else View.GONE
        activity.findViewById<LandLeaseInfoView>(R.id.landLeaseInfo).visibility = if (allAmenities.hasLandLease) View.VISIBLE else View.GONE
        activity.findViewById<Space>(R.id.landLeaseSpaceDivider).visibility = if (allAmenities.showLandLeaseDivider) View.VISIBLE else View.GONE
    }

}
