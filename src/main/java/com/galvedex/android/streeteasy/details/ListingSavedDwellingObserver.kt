/*
 * Observes SavedDwellingDisplayModel and updates the save button, note, contacted date and hidden
 * indicator. Unlike ListingJourneyObserver, it picks the label string and icon itself from isSaved
 * instead of taking them from the model. Since both write the same views, the later emission wins.
 * It ends by asking the activity to reposition the contact button and contact fragment.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R

class ListingSavedDwellingObserver constructor(
    private val activity: ListingDetailsActivity
) : Observer<SavedDwellingDisplayModel> {

    override fun onChanged(model: SavedDwellingDisplayModel) {
        // isSaved chooses between the saved and unsaved string and drawable pairs.
        if (model.isSaved) {
            activity.findViewById<TextView>(R.id.saveLabel).setText(R.string.details_saved_button_text)
            activity.findViewById<ImageView>(R.id.saveIcon).setImageResource(R.drawable.ic_saved)
        } else {
            activity.findViewById<TextView>(R.id.saveLabel).setText(R.string.details_save_button_text)
            activity.findViewById<ImageView>(R.id.saveIcon).setImageResource(R.drawable.ic_unsaved)
        }

        DetailsViewHelper.showViewIfTextNotEmpty(
            activity.findViewById(R.id.detailsNoteSection),
            model.note
        ) {
            // The note TextView is filled only through this lambda.
            activity.findViewById<TextView>(R.id.note).text = it
        }
        DetailsViewHelper.showTextViewIfTextNotEmpty(
            activity.findViewById(R.id.contactedDate),
            model.contactedAt
        )
        // The hidden flag controls the indicator, using GONE so it takes no space when false.
        activity.findViewById<View>(R.id.hiddenIndicator).visibility = if (model.hidden) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Repositioning runs after every view above is updated.
        activity.updateContactButtonPosition()
        activity.recalculateContactFragmentPosition()
    }
}
