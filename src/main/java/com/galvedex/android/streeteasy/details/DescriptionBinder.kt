/*
 * Binds the building description. It renders HTML with clickable links, or plain text if rendering
 * throws. After the first layout it decides whether to show a read more control and a fade
 * overlay. One shared click listener on both views then toggles between the collapsed and expanded
 * line limits.
 */
package com.galvedex.android.streeteasy.details

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.galvedex.android.streeteasy.R

class DescriptionBinder(private val activity: BuildingDetailsActivity, private val model: BuildingFullDisplayModel) {

    fun bindDescription(descriptionModel: DescriptionDisplayModel) {
        // When a paid new development about section is present, the header uses the secondary text
        // color instead of the primary one.
        activity.findViewById<TextView>(R.id.descriptionHeader).setTextColor(ContextCompat.getColor(activity, if (model.aboutBuildingPaidNewDev != null) R.color.text_secondary else R.color.text_primary))

        try {
            activity.findViewById<TextView>(R.id.description).text = HtmlCompat.fromHtml(descriptionModel.descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Links inside the rendered HTML only respond to taps once a link movement method is
            // set.
            activity.findViewById<TextView>(R.id.description).movementMethod = LinkMovementMethod.getInstance()
            activity.findViewById<TextView>(R.id.description).setLinksClickable(true)
        } catch (e: RuntimeException) {
            // Fall back to the plain description if the HTML can't be shown
            activity.findViewById<TextView>(R.id.description).text = descriptionModel.descriptionPlain
        }

        val maxLines = activity.resources.getInteger(R.integer.max_description_lines)

        val observer = activity.findViewById<TextView>(R.id.description).viewTreeObserver
        // The line count is only known after layout, so the check waits for a global layout pass.
        observer?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Taking 5 as the limit, a 4-line text hides the toggle and overlay. A text of 5
                // or more lines shows them.
                if (activity.findViewById<TextView>(R.id.description).lineCount < maxLines) {
                    activity.findViewById<TextView>(R.id.descriptionMore).visibility = View.GONE
                    activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.GONE
                } else {
                    activity.findViewById<TextView>(R.id.descriptionMore).visibility = View.VISIBLE
                    activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.VISIBLE
                }

                // The listener removes itself, so the check runs only on the first layout after
                // this bind.
                activity.findViewById<TextView>(R.id.description).viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        val listener = View.OnClickListener {
            // The toggle state lives in the button's label. It compares against the read more
            // string to choose between expanding and collapsing.
            if (activity.findViewById<TextView>(R.id.descriptionMore).text == activity.getString(R.string.details_read_more)) {
                activity.detailsViewModel.trackShowMoreDescription(true)
                activity.findViewById<TextView>(R.id.descriptionMore).setText(R.string.details_read_less)
                // Int.MAX_VALUE lifts the limit so the whole description shows.
                activity.findViewById<TextView>(R.id.description).maxLines = Int.MAX_VALUE
                activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.GONE
            } else {
                activity.detailsViewModel.trackShowMoreDescription(false)
                activity.findViewById<TextView>(R.id.descriptionMore).setText(R.string.details_read_more)
                // Collapsing rereads the same integer resource used for the initial line check.
                activity.findViewById<TextView>(R.id.description).maxLines = activity.resources.getInteger(R.integer.max_description_lines)
                activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.VISIBLE
            }
        }

        // The overlay and the button share one listener, so tapping either toggles the state.
        activity.findViewById<View>(R.id.descriptionOverlay).setOnClickListener(listener)
        activity.findViewById<TextView>(R.id.descriptionMore).setOnClickListener(listener)
    }

}
