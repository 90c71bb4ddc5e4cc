/*
 * Fills the community details screen's amenity area from an AllAmenitiesDisplayModel. It rebuilds
 * the highlight rows and the amenity group rows inside their containers. It then shows or hides
 * each container, the two dividers and the land lease view from flags on the model. The class is
 * itself a function of the model, so it can be passed wherever a renderer callback is expected,
 * and invoke just delegates to renderAmenities. Views are looked up on the activity on every call,
 * so the activity's layout must already be set.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.details.views.LandLeaseInfoView
import com.galvedex.android.streeteasy.ui.DialogHelper

internal class AmenitiesRenderer(
    private val activity: CommunityDetailsActivity
) : (AllAmenitiesDisplayModel) -> Unit {

    override fun invoke(allAmenities: AllAmenitiesDisplayModel) { renderAmenities(allAmenities) }

    /**
     * Each container is emptied before rows are added, so calling this again with a new model
     * replaces the rows instead of appending to them.
     */
    fun renderAmenities(allAmenities: AllAmenitiesDisplayModel) {
        (activity.findViewById(R.id.amenitiesHighlightsContainer) as LinearLayout).removeAllViews()
        for (h in allAmenities.highlightAmenities) {
            // Inflated with the container as parent only for layout params and not attached
            // (false); the row is added explicitly at the end of the loop body.
            val vg: View = activity.layoutInflater.inflate(
                R.layout.highlight_item,
                activity.findViewById(R.id.amenitiesHighlightsContainer) as LinearLayout,
                false
            )
            // A null icon hides the image view; otherwise the icon value is converted to an Int
            // resource id.
            val icon = h.icon
            (vg.findViewById(R.id.highlightImage) as ImageView).visibility = if (icon != null) {
                (vg.findViewById(R.id.highlightImage) as ImageView).setImageResource(icon.toInt())
                View.VISIBLE
            } else {
                View.GONE
            }
            (vg.findViewById(R.id.highlightText) as TextView).setText(h.title)
            // Only verified highlights show the check hint and get a listener that opens the
            // verified tooltip anchored on the row; unverified rows get no click listener.
            if (h.verified) {
                (vg.findViewById(R.id.highlightHint) as ImageView).visibility = View.VISIBLE
                vg.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        DialogHelper.displayTooltip(
                            activity,
                            activity.getString(R.string.highlight_verified_message),
                            v
                        )
                    }
                })
            } else {
                (vg.findViewById(R.id.highlightHint) as ImageView).visibility = View.GONE
            }
            (vg.findViewById(R.id.highlightHint) as ImageView).setImageResource(R.drawable.ic_check_circle)
            (vg.findViewById(R.id.highlightHint) as ImageView).setColorFilter(
                ContextCompat.getColor(
                    activity, R.color.brand
                )
            )
            (activity.findViewById(R.id.amenitiesHighlightsContainer) as LinearLayout).addView(vg)
        }
        (activity.findViewById(R.id.amenitiesHighlightsContainer) as LinearLayout).visibility =
            if (allAmenities.highlightAmenities.isEmpty()) View.GONE else View.VISIBLE

        (activity.findViewById(R.id.amenitiesContainer) as LinearLayout).removeAllViews()
        // Same pattern for groups: one details_amenities row per group, with its title (hidden
        // when hideTitle is set) and left and right amenity text columns.
        for (g in allAmenities.amenityGroups) {
            val vg: View = activity.layoutInflater.inflate(
                R.layout.details_amenities, activity.findViewById(R.id.amenitiesContainer) as LinearLayout, false
            )
            (vg.findViewById(R.id.amenityGroupTitle) as TextView).visibility = if (g.hideTitle) View.GONE else View.VISIBLE
            (vg.findViewById(R.id.amenityGroupTitle) as TextView).setText(g.title)
            (vg.findViewById(R.id.leftSideAmenities) as TextView).setText(g.amenitiesLeft)
            (vg.findViewById(R.id.rightSideAmenities) as TextView).setText(g.amenitiesRight)
            (activity.findViewById(R.id.amenitiesContainer) as LinearLayout).addView(vg)
        }
        (activity.findViewById(R.id.amenitiesContainer) as LinearLayout).visibility =
            if (allAmenities.amenityGroups.isEmpty()) View.GONE else View.VISIBLE

        activity.findViewById<View>(R.id.amenitiesSpaceDivider).visibility =
            if (allAmenities.showAmenitiesDivider) View.VISIBLE else View.GONE

        (activity.findViewById(R.id.landLeaseInfo) as LandLeaseInfoView).visibility =
            if (allAmenities.hasLandLease) View.VISIBLE else View.GONE

        activity.findViewById<View>(R.id.landLeaseSpaceDivider).visibility =
            if (allAmenities.showLandLeaseDivider) View.VISIBLE else View.GONE
    }
}
