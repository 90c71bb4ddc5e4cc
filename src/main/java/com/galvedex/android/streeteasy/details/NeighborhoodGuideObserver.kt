/*
 * Shows the neighborhood guide section on any emission and fills it by wrapping the existing
 * section view in a SERecyclerAdapter.NeighborhoodGuideViewHolder, not a RecyclerView. An
 * anonymous listener ignores item clicks. A "more" click records a tracking event and then sends
 * the user to the guide's link through the activity. Afterwards the contact fragment position is
 * recalculated because the section is now visible.
 */
package com.galvedex.android.streeteasy.details

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERecyclerAdapter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.util.api.NeighborhoodGuide

class NeighborhoodGuideObserver constructor(
    private val activity: ListingDetailsActivity
) : Observer<NeighborhoodGuideDisplayModel> {

    override fun onChanged(model: NeighborhoodGuideDisplayModel) {
        // The section is made visible unconditionally, and nothing here hides it again.
        activity.findViewById<View>(R.id.neighborhoodGuideSection).visibility = View.VISIBLE

        SERecyclerAdapter.NeighborhoodGuideViewHolder(
            activity.findViewById<View>(R.id.neighborhoodGuideSection),
            model.listing
        ).setNeighborhoodGuide(
            model.neighborhoodGuide,
            object: SERecyclerAdapter.NeighborhoodEventListener {
                // Item clicks are left empty, so only the "more" action reacts.
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder) {}
                override fun onMoreClick(neighborhood: NeighborhoodGuide) {
                    // The area id goes to tracking as a string together with the listing context
                    // captured from the model, before the redirect.
                    SETracker.trackHDPNeighborhoodsClick(
                        neighborhood.areaId.toString(),
                        model.listing.listingContext
                    )
                    activity.redirectToWeb(Uri.parse(neighborhood.linkUrl))
                }
            }
        )
        // Runs after the section is shown and filled.
        activity.recalculateContactFragmentPosition()
    }
}
