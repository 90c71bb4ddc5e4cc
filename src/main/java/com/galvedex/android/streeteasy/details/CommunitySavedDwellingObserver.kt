/*
 * LiveData observer that mirrors a dwelling's saved state on the details screen: it switches the
 * save label and icon between saved and unsaved, passes the note to the note section, and toggles
 * the hidden indicator from the model's hidden flag.
 */
package com.galvedex.android.streeteasy.details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R

internal class CommunitySavedDwellingObserver<T>(
    private val activity: CommunityDetailsActivity
) : Observer<SavedDwellingDisplayModel> {

    override fun onChanged(t: SavedDwellingDisplayModel) {
        if (t.isSaved) {
            (activity.findViewById(R.id.saveLabel) as TextView).setText(R.string.details_saved_button_text)
            (activity.findViewById(R.id.saveIcon) as ImageView).setImageResource(R.drawable.ic_saved)
        } else {
            (activity.findViewById(R.id.saveLabel) as TextView).setText(R.string.details_save_button_text)
            (activity.findViewById(R.id.saveIcon) as ImageView).setImageResource(R.drawable.ic_unsaved)
        }
        // The section view and the note go to the helper, and the note view's text is set only
        // inside the lambda the helper calls with a CharSequence.
        DetailsViewHelper.showViewIfTextNotEmpty(
            activity.findViewById(R.id.detailsNoteSection),
            t.note
        ) { it: CharSequence ->
            (activity.findViewById(R.id.note) as TextView).text = it
        }
        (activity.findViewById(R.id.hiddenIndicator) as TextView).visibility =
            if (t.hidden) View.VISIBLE else View.GONE
    }
}
