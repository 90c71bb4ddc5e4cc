/*
 * Extends the small building card with factories that build its card model from API objects and
 * with three bind modes. fromBuilding and fromCommunity turn a Building or a Community into a
 * SmallBuildingCardModel, and an adapter then passes that model to the bind method for its list
 * type. Every bind method first runs the base bind. The hidden mode then exposes an unhide action,
 * and the recent mode shows the save icon and an active-listings count.
 */
package com.galvedex.android.streeteasy.views.smallcards

import android.view.View
import android.webkit.URLUtil
import android.widget.TextView

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community

import java.util.Locale

class SmallFlushBuildingCardViewHolder(itemView: View, override val listener: ViewHolderListener? = null) :
    SmallBuildingCardViewHolder(itemView, listener) {

    companion object {
        @JvmStatic
        fun fromBuilding(building: Building): SmallBuildingCardModel {
            return SmallBuildingCardModel(
                elevated = true,
                image = building.mediumImageUri?.takeIf { URLUtil.isValidUrl(it) } ?: building.smallImageUri,
                activeListings = building.openRentalsCount + building.openSalesCount,
                area = building.areaName ?: "",
                title = building.title ?: "",
                units = building.residentialUnitCount,
                floors = building.floors,
                saved = building.isSaved
            )
        }

        @JvmStatic
        fun fromCommunity(community: Community): SmallBuildingCardModel {
            return SmallBuildingCardModel(
                elevated = true,
                image = community.mediumImageUri?.takeIf { URLUtil.isValidUrl(it) } ?: community.smallImageUri,
                activeListings = community.activeRentalsCount + community.activeSalesCount,
                area = community.areaName ?: "",
                title = community.name ?: "",
                units = community.unitsTotal,
                buildings = community.buildingCount,
                saved = community.isSaved
            )
        }
    }

    /**
     * The listener property is overridden with this narrower type. That way the unhide callback
     * and the inherited card and save callbacks all reach the same object.
     */
    interface ViewHolderListener: SmallBuildingCardViewHolder.ViewHolderListener {
        fun onBuildingUnhideClick(position: Int) {}
    }

    private val unhide: TextView = itemView.findViewById(R.id.unhide)

    fun bindFeaturedBuildings(model: SmallBuildingCardModel) {
        bind(model)
    }

    fun bindHiddenBuildings(model: SmallBuildingCardModel) {
        bind(model)
        unhide.visibility = View.VISIBLE
        unhide.setOnClickListener {
            listener?.onBuildingUnhideClick(adapterPosition)
        }
    }

    fun bindRecentBuildings(model: SmallBuildingCardModel) {
        bind(model)
        saved.visibility = View.VISIBLE

        // A count of zero hides the label completely. Otherwise, 4 listings show as "4" followed
        // by the active string, and Locale.US keeps the digit format the same in every locale.
        if (model.activeListings == 0) {
            activeListings.visibility = View.GONE
        } else {
            activeListings.visibility = View.VISIBLE
            activeListings.text = String.format(Locale.US, "%d %s", model.activeListings, itemView.context.getString(R.string.active))
        }
    }
}
