/*
 * Click listener that asks the view model, through the commute section's activity, to edit the
 * commute.
 */
package com.galvedex.android.streeteasy.details

import android.view.View

internal class EditCommuteClickListener(
    private val section: CommuteSection
) : View.OnClickListener {

    override fun onClick(view: View) {
        section.activity.detailsViewModel.editCommute()
    }
}
