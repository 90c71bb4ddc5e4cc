/*
 * Observes ListingJourneyDisplayModel and copies its text and icon straight into the save button.
 * It hands the note and contacted date to DetailsViewHelper and then asks the activity to
 * reposition the contact button and contact fragment. ListingSavedDwellingObserver writes the same
 * saveLabel and saveIcon views, so whichever emits last sets what they show.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R

class ListingJourneyObserver constructor(
    private val activity: ListingDetailsActivity
) : Observer<ListingJourneyDisplayModel> {

    override fun onChanged(model: ListingJourneyDisplayModel) {
        activity.findViewById<TextView>(R.id.saveLabel).text = model.text
        activity.findViewById<ImageView>(R.id.saveIcon).setImageResource(model.icon)

        DetailsViewHelper.showViewIfTextNotEmpty(
            activity.findViewById<View>(R.id.detailsNoteSection),
            model.note
        ) {
            // The lambda receives the note text and writes it into the note TextView inside the
            // section.
            activity.findViewById<TextView>(R.id.note).text = it
        }
        DetailsViewHelper.showTextViewIfTextNotEmpty(
            activity.findViewById(R.id.contactedDate),
            model.contactedAt
        )

        // Both repositioning calls come last, after every text and visibility above has been set.
        activity.updateContactButtonPosition()
        activity.recalculateContactFragmentPosition()
    }
}
