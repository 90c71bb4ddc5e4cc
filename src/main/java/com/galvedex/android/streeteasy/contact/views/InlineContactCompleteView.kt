/*
 * Shows the confirmation text after a contact is sent. update takes the mode from the listener's
 * state when the listener is a ContactViewModel. It then picks a fixed team message or builds a
 * sentence from the address and a list of recipient names, with the address in bold.
 */
package com.galvedex.android.streeteasy.contact.views

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactView
import com.galvedex.android.streeteasy.contact.ContactContracts.DisplayModel
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.contact.ContactViewModel

class InlineContactCompleteView(view: View, isModal: Boolean, listener: ContactContracts.ContactListener, tracker: ContactTracker): ContactView(view, isModal, listener, tracker) {
    /**
     * Null when the listener is not a ContactViewModel, which sends update to its default branch.
     */
    val viewModel = listener as? ContactViewModel
    val message: TextView = view.findViewById(R.id.message_sent_message)

    // Joins the names and swaps the last ", " for " and " by working on the reversed string
    private fun defaultSentMessage(address: String, agents: List<String>): CharSequence = SpannableString(view.context.getString(R.string.contact_agent_default_message_sent, address, agents.joinToString(", ").reversed().replaceFirst(" ,", " dna ").reversed())).apply {
        // Only the first occurrence of the address in the formatted text gets the bold span.
        val first = indexOf(address)
        setSpan(StyleSpan(Typeface.BOLD), first, first + address.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun update(model: DisplayModel) {
        val sentMessageField = message
        // The mode comes from the view model's current state, not from the model argument.
        val displayModel = viewModel?.stateModel?.value

        // A null or unlisted mode names only the selected agents. If none are selected, the joined
        // names are an empty string.
        when (displayModel?.mode) {
            ContactContracts.ContactMode.ECB -> sentMessageField.text = defaultSentMessage(model.address, listOf(view.context.getString(R.string.the_property_manager)))
            ContactContracts.ContactMode.ByOwner -> sentMessageField.text = defaultSentMessage(model.address, listOf(view.context.getString(R.string.the_owner)))
            // Opaque ignores both the address and the agents.
            ContactContracts.ContactMode.Opaque -> sentMessageField.text = view.context.getString(R.string.contact_agent_premier_agent_team_message)
            else -> sentMessageField.text = defaultSentMessage(model.address, model.agents.filter { it.isSelected }.map { it.name })
        }
    }
}
