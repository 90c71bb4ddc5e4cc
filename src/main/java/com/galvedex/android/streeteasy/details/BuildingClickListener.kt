/*
 * Click listener that opens a single building: each tap asks the community details view model to
 * show the building bound at construction.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.LinearLayout
import com.galvedex.android.streeteasy.util.api.Building

internal class BuildingClickListener(
    private val building: Building,
    private val activity: CommunityDetailsActivity,
    layout: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.detailsViewModel.showBuilding(building)
    }
}
