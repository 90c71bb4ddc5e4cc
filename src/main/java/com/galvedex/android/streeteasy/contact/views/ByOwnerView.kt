/*
 * Binds an owner-contact form to a listener and a tracker. The constructor wires the send button,
 * the call button and two checkboxes, and update fills the fields from a DisplayModel. Both
 * buttons build a ContactModel from the text fields at click time. The model is tagged Email or
 * Phone and addressed to the single owner id kept from the last update that had an agent. The call
 * button stays hidden until update stores a non-empty owner phone.
 */
package com.galvedex.android.streeteasy.contact.views

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

class ByOwnerView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker
) : ContactContracts.ContactView(view, isModal, listener, tracker) {
    val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    val message: EditText = view.findViewById(R.id.contact_agent_message)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val selfCC: CheckBox = view.findViewById(R.id.self_cc)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val inlineTitle: TextView = view.findViewById(R.id.contact_agent_inline_title)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    private val termsOfUse: TextView = view.findViewById(R.id.contact_agent_legal_disclaimer)

    /**
     * These keep their defaults until update sees an agent, and an update whose agent list is
     * empty leaves the previous values in place.
     */
    private var ownerPhone: String = ""
    private var ownerId: Int = 0

    init {
        inlineTitle.visibility = if (isModal) View.GONE else View.VISIBLE
        sendButton.debounceClick {
            tracker.trackEmailContact(isModal)
            // The model is built when the button is clicked, so it carries the field text as the
            // user edited it, not as update last set it.
            listener.sendMessage(ContactContracts.ContactModel(
                ContactContracts.ContactType.Email,
                name.text.toString(),
                email.text.toString(),
                phone.text.toString(),
                emptyList(),
                message.text.toString(),
                listOf(ownerId)
            ))
        }

        callButton.setOnClickListener {
            // Tracking and sending run inside the block handed to callNumber, which also receives
            // the phone number taken from the first agent.
            callNumber(ownerPhone) {
                tracker.trackCallContact()
                listener.sendMessage(ContactContracts.ContactModel(
                    ContactContracts.ContactType.Phone,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    emptyList(),
                    message.text.toString(),
                    listOf(ownerId)
                ))
            }
        }

        allowMessaging.setOnCheckedChangeListener(AllowMessagingListener(listener))
        selfCC.setOnCheckedChangeListener(SelfCcListener(listener))
        setTermsOfUse(termsOfUse)
    }

    override fun update(model: ContactContracts.DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)

        allowMessaging.visibility = if (model.displayMessagingOptIn)
            View.VISIBLE else View.GONE
        allowMessaging.isChecked = model.messagingOptedIn

        selfCC.visibility = if (model.displayCopySelf) View.VISIBLE else View.GONE
        selfCC.isChecked = model.copySelf

        // Only the first agent is read, so with agents [A, B] both ownerId and ownerPhone come
        // from A.
        model.agents.firstOrNull()?.let {
            ownerId = it.id
            ownerPhone = it.phone
        }
        // This is decided from the stored phone, so the button can still show an earlier agent's
        // number when this model has no agents.
        callButton.visibility = if (ownerPhone.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
