/*
 * Writes a StatusDetailsDisplayModel into the status price views. The price, details and title are
 * always set. The description and last listed price go through DetailsViewHelper, each with a
 * lambda that fills its view.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R

class StatusDetailsRenderer (
    private val activity: ListingDetailsActivity
) : (StatusDetailsDisplayModel) -> Unit {

    override fun invoke(p1: StatusDetailsDisplayModel) {
        showStatusDetails(p1)
    }

    private fun showStatusDetails(it: StatusDetailsDisplayModel) {
        activity.findViewById<TextView>(R.id.statusPrice).text = it.price
        activity.findViewById<TextView>(R.id.statusPriceDetails).text = it.priceDetails
        // The model's title goes into the statusPriceDate view.
        activity.findViewById<TextView>(R.id.statusPriceDate).text = it.title
        DetailsViewHelper.showViewIfTextNotEmpty(
            activity.findViewById<TextView>(R.id.statusPriceDescription),
            it.description
        ) { text ->
            activity.findViewById<TextView>(R.id.statusPriceDescription).text = text
        }

        // lastListedPriceDivider is only ever set VISIBLE inside this lambda, and nothing here
        // sets it back to GONE, so once shown it stays visible on later renders.
        DetailsViewHelper.showViewIfTextNotEmpty(activity.findViewById<TextView>(R.id.lastListedPrice), it.lastListedPrice) { text ->
            activity.findViewById<TextView>(R.id.lastListedPrice).text = text
            activity.findViewById<View>(R.id.lastListedPriceDivider).visibility = View.VISIBLE
        }
    }
}
