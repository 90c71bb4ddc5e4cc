/*
 * Shows one-button alert dialogs after a contact form is sent, naming either the contacted agents
 * or the freepass offer; both paths share one builder that forwards dismissal to the caller's
 * callback.
 */
package com.galvedex.android.streeteasy.contactform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.streeteasy.R

/** Messages shown after a contact form was sent; [onDismiss] runs when the dialog goes away. */
class ContactedMessageDelegate {

    /** The message of contact.ContactActivity.displayContactedDialog (whom the message went to). */
    fun showContactedDialog(activity: Activity, extras: Bundle?, onDismiss: () -> Unit) {
        // A missing bundle or key leaves the agent part of the message empty instead of failing.
        val agents = extras?.getString("extra_contacted_agents").orEmpty()
        show(activity, activity.getString(R.string.contact_agent_agent_details_message_sent, agents), onDismiss)
    }

    fun showFreepassMessage(context: Context, onDismiss: () -> Unit) =
        show(context, context.getString(R.string.contacted_freepass_message), onDismiss)

    private fun show(context: Context, message: String, onDismiss: () -> Unit) {
        // OK has no listener of its own; tapping it closes the dialog, which fires onDismiss just
        // like a back press.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
