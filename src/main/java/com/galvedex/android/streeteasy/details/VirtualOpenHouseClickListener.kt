/*
 * Reports a click on a virtual open house to the view model; a model that is not VirtualOpenHouse
 * makes the cast throw ClassCastException.
 */
package com.galvedex.android.streeteasy.details

import android.view.View

internal class VirtualOpenHouseClickListener(val model: OpenHouseDisplayModel, val activity: ListingDetailsActivity) :
        View.OnClickListener {
    override fun onClick(v: View) {
        activity.detailsViewModel.onVirtualOpenHouseClicked(model as OpenHouseDisplayModel.VirtualOpenHouse)
    }
}
