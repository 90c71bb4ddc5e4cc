/*
 * Supplies a zero-argument factory that inflates the community details layout binding with the
 * held activity's layout inflater, creating a fresh binding each call.
 */
package com.galvedex.android.streeteasy.details.communitydetails

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.galvedex.android.streeteasy.databinding.ActivityCommunityDetailsBinding

class ActivityViewBindingInflater(private val activity: ComponentActivity) : (() -> ViewBinding) {

    override fun invoke(): ViewBinding {
        return ActivityCommunityDetailsBinding.inflate(activity.layoutInflater)

    }
}
