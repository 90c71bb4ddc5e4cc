/*
 * Inflates the listing-details view binding through the activity's layout inflater when invoked,
 * so it can serve as a deferred binding initializer.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.streeteasy.databinding.ActivityListingDetailsBinding

internal class ListingDetailsBindingInflater(private val activity: AppCompatActivity) : () -> com.galvedex.android.streeteasy.databinding.ActivityListingDetailsBinding {
    
    override fun invoke(): com.galvedex.android.streeteasy.databinding.ActivityListingDetailsBinding {
        // Every call inflates a new view tree, so callers must keep the result to reuse one
        // binding.
        return ActivityListingDetailsBinding.inflate(activity.getLayoutInflater())
    }
}
