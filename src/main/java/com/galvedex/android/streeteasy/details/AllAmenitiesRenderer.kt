/*
 * Rebuilds the amenities part of the listing details screen from an AllAmenitiesDisplayModel. It
 * fills two LinearLayouts, highlight rows into amenitiesHighlightsContainer and then group blocks
 * into amenitiesContainer, and empties each one before inflating into it, so a repeated call
 * replaces the old rows. After each loop the container is hidden when its list is empty. The two
 * Space dividers and the land-lease view are then switched only by model flags. Because it touches
 * views, it has to run on the main thread.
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

/**
 * Implements the function type so it can be handed over wherever a (AllAmenitiesDisplayModel) ->
 * Unit callback is expected, and every view is looked up by id on the held activity.
 */
class AllAmenitiesRenderer constructor(
    private val activity: ListingDetailsActivity
) : (AllAmenitiesDisplayModel) -> Unit {

    override fun invoke(p1: AllAmenitiesDisplayModel) {
        renderAmenities(p1)
    }

    private fun renderAmenities(allAmenities: AllAmenitiesDisplayModel) {
        // Clearing first stops rows from an earlier render from piling up when the model is
        // delivered again.
        activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer).removeAllViews()
        for (highlight: HighlightAmenityDisplayModel in allAmenities.highlightAmenities) {
            // Passing the container as parent with attachToRoot false gives the row the
            // container's layout params, and the row is added on its own at the end of the loop.
            val amenityHighlight: View = activity.layoutInflater.inflate(
                R.layout.highlight_item,
                activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer),
                false
            )

            val highlightImage: ImageView = amenityHighlight.findViewById(R.id.highlightImage)
            val iconRes: Int? = highlight.icon
            if (iconRes != null) {
                highlightImage.setImageResource(iconRes)
            }
            // A null icon sets GONE rather than INVISIBLE, so the row collapses instead of keeping
            // blank space for the image.
            highlightImage.visibility = if (iconRes != null) View.VISIBLE else View.GONE

            val highlightText: TextView = amenityHighlight.findViewById(R.id.highlightText)
            highlightText.text = highlight.title

            val highlightHint: ImageView = amenityHighlight.findViewById(R.id.highlightHint)
            // Only verified highlights get a click listener and a visible check hint, and
            // unverified rows have no listener at all.
            if (highlight.verified) {
                amenityHighlight.setOnClickListener(VerifiedTooltipClickListener(highlight, this))
            }
            highlightHint.visibility = if (highlight.verified) View.VISIBLE else View.GONE
            // The check drawable and brand tint are applied to every row, and the visibility above
            // decides whether they are seen.
            highlightHint.setImageResource(R.drawable.ic_check_circle)
            highlightHint.setColorFilter(ContextCompat.getColor(activity, R.color.brand))

            activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer).addView(amenityHighlight)
        }

        val amenitiesHighlightsContainer =
            activity.findViewById<LinearLayout>(R.id.amenitiesHighlightsContainer)
        // An empty highlight list hides the whole container, so zero highlights gives GONE and one
        // or more gives VISIBLE.
        amenitiesHighlightsContainer.visibility = if (allAmenities.highlightAmenities.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Groups follow the same clear-then-inflate order as the highlights.
        activity.findViewById<LinearLayout>(R.id.amenitiesContainer).removeAllViews()
        for (amenities: AmenityGroupDisplayModel in allAmenities.amenityGroups) {
            val amenityGroup = activity.layoutInflater.inflate(
                R.layout.details_amenities,
                activity.findViewById<LinearLayout>(R.id.amenitiesContainer),
                false
            )
            val amenityGroupTitle: TextView = amenityGroup.findViewById(R.id.amenityGroupTitle)
            // hideTitle only hides the title view, and its text is still assigned on the next
            // line.
            amenityGroupTitle.visibility = if (amenities.hideTitle) View.GONE else View.VISIBLE
            amenityGroup.findViewById<TextView>(R.id.amenityGroupTitle).text = amenities.title
            amenityGroup.findViewById<TextView>(R.id.leftSideAmenities).text = amenities.amenitiesLeft
            amenityGroup.findViewById<TextView>(R.id.rightSideAmenities).text = amenities.amenitiesRight

            activity.findViewById<LinearLayout>(R.id.amenitiesContainer).addView(amenityGroup)
        }

        activity.findViewById<LinearLayout>(R.id.amenitiesContainer).visibility = if (allAmenities.amenityGroups.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The dividers and the land-lease view follow the model flags alone, not whether either
        // list was empty.
        activity.findViewById<Space>(R.id.amenitiesSpaceDivider).visibility = if (allAmenities.showAmenitiesDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }
        activity.findViewById<LandLeaseInfoView>(R.id.landLeaseInfo).visibility = if (allAmenities.hasLandLease) {
            View.VISIBLE
        } else {
            View.GONE
        }
        activity.findViewById<Space>(R.id.landLeaseSpaceDivider).visibility = if (allAmenities.showLandLeaseDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
