/*
 * Asks the view model to schedule the clicked open house; the model must be the OpenHouse variant,
 * or the cast throws ClassCastException.
 */
package com.galvedex.android.streeteasy.details

import android.view.View

internal class ScheduleOpenHouseClickListener(val model: OpenHouseDisplayModel, val activity: ListingDetailsActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        activity.detailsViewModel.scheduleOpenHouse(model as OpenHouseDisplayModel.OpenHouse)
    }
}
