/*
 * Click listener that asks the details view model to open maps.
 */
package com.galvedex.android.streeteasy.details

import android.view.View

class MapsClickListener(private val activity: BuildingDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.detailsViewModel.openMaps()
    }
}
