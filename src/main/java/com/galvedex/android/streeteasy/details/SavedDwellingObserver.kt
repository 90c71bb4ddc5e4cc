/*
 * Observes saved state for the dwelling and updates the details screen on each emission. It swaps
 * the save label and icon between saved and unsaved, shows the note section only when there is
 * note text, and toggles the hidden indicator.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R

class SavedDwellingObserver(private val activity: BuildingDetailsActivity) : Observer<SavedDwellingDisplayModel> {
    override fun onChanged(model: SavedDwellingDisplayModel) {
        if (model.isSaved) {
            activity.findViewById<TextView>(R.id.saveLabel).setText(R.string.details_saved_button_text)
            activity.findViewById<ImageView>(R.id.saveIcon).setImageResource(R.drawable.ic_saved)
        } else {
            activity.findViewById<TextView>(R.id.saveLabel).setText(R.string.details_save_button_text)
            activity.findViewById<ImageView>(R.id.saveIcon).setImageResource(R.drawable.ic_unsaved)
        }

        // The helper decides visibility from the note text and calls the lambda with that text to
        // fill the note view.
        DetailsViewHelper.showViewIfTextNotEmpty(activity.findViewById<View>(R.id.detailsNoteSection), model.note) {
            activity.findViewById<TextView>(R.id.note).text = it
        }

        // The hidden indicator is driven by its own flag, separate from the saved state.
        activity.findViewById<TextView>(R.id.hiddenIndicator).visibility = if (model.hidden) View.VISIBLE else View.GONE
    }
}
