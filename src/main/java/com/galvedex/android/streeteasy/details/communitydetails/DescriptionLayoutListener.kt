package com.galvedex.android.streeteasy.details.communitydetails

import android.view.View
import android.view.ViewTreeObserver
import com.galvedex.android.streeteasy.databinding.DetailsDescriptionBinding

class DescriptionLayoutListener(
    private val binding: DetailsDescriptionBinding,
    private val maxLines: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs after layout, when lineCount is known; before layout it would read zero and hide both
     * views.
     */
    override fun onGlobalLayout() {

            // Show the "more" button only when the description reaches maxLines
            binding.descriptionMore.visibility =
                if (binding.description.lineCount >= maxLines) View.VISIBLE else View.GONE

            // Hide the overlay if the description is shorter than maxLines
            binding.descriptionOverlay.visibility =
                if (binding.description.lineCount < maxLines) View.GONE else View.VISIBLE


            // Remove OnGlobalLayoutListener to prevent multiple firings
            binding.description.viewTreeObserver?.removeOnGlobalLayoutListener(this)

    }
}
