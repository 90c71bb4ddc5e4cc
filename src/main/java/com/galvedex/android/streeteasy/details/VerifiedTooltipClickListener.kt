/*
 * Shows the fixed verified-highlight message as a tooltip anchored to the clicked view.
 */
package com.galvedex.android.streeteasy.details

import android.app.Activity
import android.view.View
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ui.DialogHelper

internal class VerifiedTooltipClickListener(
    private val model: HighlightAmenityDisplayModel,
    private val amenities: AmenitiesRenderer
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The activity is read from the amenities renderer at click time and supplies both the
        // dialog context and the message string.
        val activity: Activity = amenities.activity
        DialogHelper.displayTooltip(
                activity,
                activity.getString(R.string.highlight_verified_message),
                v
        )
    }
}
