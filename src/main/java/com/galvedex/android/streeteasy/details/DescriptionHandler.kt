/*
 * Renders a listing's description on the details screen and wires up its expand and collapse
 * behaviour. Rendering sets the header colour, fills the text as HTML with clickable links, then
 * waits for one layout pass to decide whether the read-more control and fade overlay are needed.
 * One click listener, shared by the overlay and the read-more text, switches between clamped and
 * full height and then asks the activity to reposition its contact fragment.
 */
package com.galvedex.android.streeteasy.details

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.galvedex.android.streeteasy.R

/**
 * Implemented as a function taking a DescriptionDisplayModel, so invoking it simply renders that
 * model.
 */
internal class DescriptionHandler(val activity: ListingDetailsActivity, val model: ListingFullDisplayModel) : (DescriptionDisplayModel) -> Unit {
    override fun invoke(descriptionDisplayModel: DescriptionDisplayModel) {
        showDescription(descriptionDisplayModel)
    }

    fun showDescription(descriptionModel: DescriptionDisplayModel) {
        val descriptionHeader = activity.findViewById<TextView>(R.id.descriptionHeader)
        // The header uses the primary colour only when there are no seller's agents, and the
        // secondary colour otherwise.
        descriptionHeader.setTextColor(ContextCompat.getColor(activity, if (model.sellersAgents == null) R.color.text_primary else R.color.text_secondary))

        try {
            val description = activity.findViewById<TextView>(R.id.description)
            description.text = HtmlCompat.fromHtml(descriptionModel.descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
            description.movementMethod = LinkMovementMethod.getInstance()
            description.isLinksClickable = true
        } catch (e: RuntimeException) {
            activity.findViewById<TextView>(R.id.description).text = descriptionModel.descriptionPlain
        }

        val max_description_lines = activity.resources.getInteger(R.integer.max_description_lines)
        // The line count is only known after layout, so this check runs on the next global layout
        // and then removes itself, so it runs once. With a maximum of 5 lines, a count of 5 or
        // more shows both the read-more control and the overlay, and a count of 4 hides both.
        activity.findViewById<TextView>(R.id.description).viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                activity.findViewById<TextView>(R.id.descriptionMore).visibility = if (activity.findViewById<TextView>(R.id.description).lineCount >= max_description_lines) View.VISIBLE else View.GONE
                activity.findViewById<View>(R.id.descriptionOverlay).visibility = if (activity.findViewById<TextView>(R.id.description).lineCount < max_description_lines) View.GONE else View.VISIBLE
                activity.findViewById<TextView>(R.id.description).viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        val readMoreClickListener = object:  android.view.View.OnClickListener {
            override fun onClick(v: View) {
                // The current state is read from the button label: if it shows the read-more
                // string, the text is currently collapsed.
                if(activity.findViewById<TextView>(R.id.descriptionMore).text == activity.getString(R.string.details_read_more)) {
                    activity.detailsViewModel.trackShowMoreDescription(true)
                    activity.findViewById<TextView>(R.id.descriptionMore).setText(R.string.details_read_less)
                    activity.findViewById<TextView>(R.id.description).maxLines = Integer.MAX_VALUE
                    activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.GONE
                } else {
                    activity.detailsViewModel.trackShowMoreDescription(false)
                    activity.findViewById<TextView>(R.id.descriptionMore).setText(R.string.details_read_more)
                    activity.findViewById<TextView>(R.id.description).maxLines = activity.resources.getInteger(R.integer.max_description_lines)
                    activity.findViewById<View>(R.id.descriptionOverlay).visibility = View.VISIBLE
                }
                // The description's height changes in both branches, so the activity must
                // recompute where the contact fragment sits.
                activity.recalculateContactFragmentPosition()
            }
        }
        activity.findViewById<View>(R.id.descriptionOverlay).setOnClickListener(readMoreClickListener)
        activity.findViewById<TextView>(R.id.descriptionMore).setOnClickListener(readMoreClickListener)
    }
}
