/*
 * Forwards taps on a small nearby building card to the details view model. A card tap shows the
 * building, and a save tap saves it.
 */
package com.galvedex.android.streeteasy.details

import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.views.smallcards.SmallBuildingCardViewHolder

class NearbyBuildingCardListener(private val building: Building, private val index: Int, private val activity: BuildingDetailsActivity) :
        SmallBuildingCardViewHolder.ViewHolderListener {

    override fun onBuildingItemClick(position: Int) {
        activity.detailsViewModel.showNearbyBuilding(building)
    }

    override fun onBuildingSaveClick(position: Int) {
        // Uses the index captured at construction and ignores the adapter position passed in.
        activity.detailsViewModel.saveNearbyBuilding(building, index)
    }
}
