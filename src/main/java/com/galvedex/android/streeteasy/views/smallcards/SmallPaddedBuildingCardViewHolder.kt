/*
 * Extends the building card holder so it can show a count of active listings. bindBDPBuildings
 * runs the base bind and then sets that label. The companion maps a Building to a
 * SmallBuildingCardModel, taking active listings as open rentals plus open sales.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.Building
import java.util.Locale

class SmallPaddedBuildingCardViewHolder(itemView: View, override val listener: ViewHolderListener? = null) :
    SmallBuildingCardViewHolder(itemView, listener) {

    private fun bindActiveListings(activeListingsCount: Int) {
        // A count of zero hides the label. Any other count shows, for example, 3 as "3 " followed
        // by the active string, with digits formatted in Locale.US.
        if (activeListingsCount == 0) {
            activeListings.visibility = View.GONE
        } else {
            activeListings.visibility = View.VISIBLE
            activeListings.text = String.format(
                Locale.US,
                "%d %s",
                activeListingsCount,
                itemView.context.getString(R.string.active)
            )
        }
    }

    /**
     * The base bind runs first, so the active-listings label set here overrides whatever the base
     * bind set.
     */
    fun bindBDPBuildings(model: SmallBuildingCardModel) {
        bind(model)
        bindActiveListings(model.activeListings)
    }

    companion object {
        @JvmStatic
        fun fromBuilding(building: Building) = SmallBuildingCardModel(
            false,
            // fall back to the small image when the medium one is missing or invalid
            building.mediumImageUri?.takeIf { URLUtil.isValidUrl(it) } ?: building.smallImageUri,
            building.openRentalsCount + building.openSalesCount,
            building.areaName ?: "",
            building.title ?: "",
            building.residentialUnitCount,
            building.floors,
            null,
            building.isSaved
        )
    }
}
