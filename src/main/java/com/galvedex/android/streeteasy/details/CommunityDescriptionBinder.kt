/*
 * Binds a community description into the details screen and drives its collapse and expand
 * control. The HTML text is rendered with clickable links and falls back to plain text. After the
 * next layout pass, the read more label and overlay are shown only if the text reaches the
 * configured maximum line count. One shared click handler on both the label and the overlay
 * toggles between full and capped height and reports each toggle to the view model.
 */
package com.galvedex.android.streeteasy.details

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.galvedex.android.streeteasy.R

internal class CommunityDescriptionBinder(
    private val activity: CommunityDetailsActivity
) : (DescriptionDisplayModel) -> Unit {

    override fun invoke(descriptionModel: DescriptionDisplayModel) { bindDescription(descriptionModel) }

    fun bindDescription(descriptionModel: DescriptionDisplayModel) {
        // Any RuntimeException from parsing or binding the HTML is caught, and the TextView then
        // shows descriptionPlain instead, without link movement.
        try {
            (activity.findViewById(R.id.description) as TextView).text =
                HtmlCompat.fromHtml(descriptionModel.descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            (activity.findViewById(R.id.description) as TextView).movementMethod =
                LinkMovementMethod.getInstance()
            (activity.findViewById(R.id.description) as TextView).setLinksClickable(true)
        } catch (e: RuntimeException) {
            // backup plan in case HTML parsing fails for some reason
            (activity.findViewById(R.id.description) as TextView).text = descriptionModel.descriptionPlain
        }

        // The line count is only known after layout, so the check runs in a one-shot global layout
        // listener that removes itself after its first call. Example: with a maximum of 5, a
        // description laid out in 4 lines hides the control, while one of 5 or more lines shows
        // it.
        val possibleMaxLines = activity.resources.getInteger(R.integer.max_description_lines)
        (activity.findViewById(R.id.description) as TextView).viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // If description lines less than the possible maximum, remove the readMore button and overlay
                    if ((activity.findViewById(R.id.description) as TextView).lineCount < possibleMaxLines) {
                        (activity.findViewById(R.id.descriptionMore) as TextView).visibility = View.GONE
                        activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.GONE
                    } else {
                        (activity.findViewById(R.id.descriptionMore) as TextView).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.VISIBLE
                    }
                    (activity.findViewById(R.id.description) as TextView).viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
        val readMoreListener: View.OnClickListener = object : View.OnClickListener {
            // The label's current text serves as the state, so the label must start as the read
            // more string for the first tap to expand.
            override fun onClick(v: View) {
                // Expand while the label reads "read more", collapse otherwise
                if ((activity.findViewById(R.id.descriptionMore) as TextView).text == activity.getString(
                        R.string.details_read_more
                    )
                ) {
                    activity.detailsViewModel.trackShowMoreDescription(true)
                    (activity.findViewById(R.id.descriptionMore) as TextView).setText(R.string.details_read_less)
                    (activity.findViewById(R.id.description) as TextView).setMaxLines(Int.MAX_VALUE)
                    activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.GONE
                } else {
                    activity.detailsViewModel.trackShowMoreDescription(false)
                    (activity.findViewById(R.id.descriptionMore) as TextView).setText(R.string.details_read_more)
                    (activity.findViewById(R.id.description) as TextView).setMaxLines(activity.resources.getInteger(
                        R.integer.max_description_lines))
                    activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.VISIBLE
                }
            }
        }
        activity.findViewById<View>(R.id.descriptionOverlay).setOnClickListener(readMoreListener)
        (activity.findViewById(R.id.descriptionMore) as TextView).setOnClickListener(readMoreListener)
    }
}
