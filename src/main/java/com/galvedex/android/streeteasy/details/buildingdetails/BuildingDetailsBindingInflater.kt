/*
 * Builds the view binding on demand: invoking an instance inflates ActivityBuildingDetailsBinding
 * from the wrapped activity's layout inflater.
 */
package com.galvedex.android.streeteasy.details.buildingdetails

import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.streeteasy.databinding.ActivityBuildingDetailsBinding

/**
 * Inflates the [ActivityBuildingDetailsBinding] with the activity's layout inflater.
 */
class BuildingDetailsBindingInflater(private val activity: AppCompatActivity) : () -> ActivityBuildingDetailsBinding {

    override fun invoke(): ActivityBuildingDetailsBinding {
        // Each call inflates a new binding, using the inflater the activity has when called.
        return ActivityBuildingDetailsBinding.inflate(activity.layoutInflater)
    }
}
