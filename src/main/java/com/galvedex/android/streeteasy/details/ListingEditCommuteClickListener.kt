/*
 * Passes a click on the commute edit control to detailsViewModel.editCommute().
 */
package com.galvedex.android.streeteasy.details

import android.view.View

class ListingEditCommuteClickListener constructor(
    private val activity: ListingDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.detailsViewModel.editCommute()
    }
}
