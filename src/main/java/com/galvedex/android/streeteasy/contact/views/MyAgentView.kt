/*
 * Shows the one agent the user already works with as a card, and turns its buttons into contact
 * actions. The constructor hides the form fields and wires the send, call and opt-in handlers
 * once. update then fills the card from the first agent in the display model and stores that
 * agent's id in agentId, which the send and call handlers read later. The cancel link and the
 * error dialog both send the user to the listener's contactAlternate path.
 */
package com.galvedex.android.streeteasy.contact.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

@SuppressLint("CheckResult")
class MyAgentView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker
) :
    ContactContracts.ContactView(view, isModal, listener, tracker) {
    private val check: ImageView = view.findViewById(R.id.contact_agent_card_check)
    private val agentPhoto: ImageView = view.findViewById(R.id.contact_agent_card_image)
    private val agentPro: ImageView = view.findViewById(R.id.contact_agent_card_pro_badge)
    private val agentName: TextView = view.findViewById(R.id.contact_agent_card_name)
    private val agentLicense: TextView = view.findViewById(R.id.contact_agent_card_license)
    private val agentAgency: TextView = view.findViewById(R.id.contact_agent_card_agency)
    private val agentNumber: TextView = view.findViewById(R.id.contact_agent_card_number)
    private val agentRecord: TextView = view.findViewById(R.id.contact_agent_card_building_expert)
    private val agentPhoneIcon: ImageView = view.findViewById(R.id.contact_agent_card_call)
    private val inlineTitle: TextView = view.findViewById(R.id.contact_agent_inline_title)
    private val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    private val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    private val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    private val message: EditText = view.findViewById(R.id.contact_agent_message)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    private val cancelButton: TextView = view.findViewById(R.id.my_agent_cancel_relationship)

    /**
     * Id of the agent last shown by update. It stays 0 until an update arrives with at least one
     * agent, and until then 0 is the id that send and call put in the recipient list.
     */
    private var agentId = 0

    init {
        inlineTitle.isVisible = !isModal
        check.isVisible = false
        agentRecord.isVisible = false
        agentPhoneIcon.isVisible = false

        // update never makes name, phone or email visible, yet send and call still read their
        // current text into the model.
        name.isVisible = false
        agentLicense.isVisible = false
        phone.isVisible = false
        email.isVisible = false
        allowMessaging.isVisible = false
        // The listener is attached before update first sets isChecked, so a programmatic change of
        // the checked state in update also reaches it.
        allowMessaging.setOnCheckedChangeListener(AllowMessagingListener(listener))

        // Builds an Email-type model addressed to exactly one recipient, the current agentId.
        sendButton.debounceClick {
            listener.sendMessage(
                ContactContracts.ContactModel(
                    ContactContracts.ContactType.Email,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    listOf(),
                    message.text.toString(),
                    listOf(agentId)
                )
            )
        }
        callButton.setOnClickListener {
            // The number comes from the card text that update sets. The tracking call runs before
            // sendMessage inside the block.
            agentNumber.text.toString().callNumber {
                tracker.trackCallContact()
                listener.sendMessage(
                    ContactContracts.ContactModel(
                        ContactContracts.ContactType.Phone,
                        name.text.toString(),
                        email.text.toString(),
                        phone.text.toString(),
                        listOf(),
                        message.text.toString(),
                        listOf(agentId)
                    )
                )
            }
        }
    }

    /**
     * Builds a new dialog on every call, so each update that carries a cancel error shows one more
     * dialog. The close icon cancels it; the action button hands off to contactAlternate and then
     * dismisses.
     */
    private fun displayCancelError() {
        val dialog = Dialog(view.context)
        val dialogView = LayoutInflater.from(view.context).inflate(R.layout.dialog_error, null)
        dialogView.findViewById<ImageView>(R.id.error_close).setOnClickListener {
            dialog.cancel()
        }
        dialogView.findViewById<Button>(R.id.error_cta_button).setOnClickListener {
            listener.contactAlternate()
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Only the first agent is used. With an empty list, the card, agentId and cancel link keep
     * their previous values, while the message, opt-in and error handling still run.
     */
    override fun update(model: ContactContracts.DisplayModel) {
        model.agents.firstOrNull()?.let {
            agentId = it.id
            // Shows the placeholder while the photo loads, then center-crops the result to fill
            // agentPhoto.
            Glide.with(agentPhoto).load(it.photo)
                .apply(
                    RequestOptions().placeholder(R.drawable.agent_placeholder)
                        .centerCrop()
                ).into(agentPhoto)
            agentPro.isVisible = it.isPro
            agentName.text = it.name
            agentLicense.text = it.license
            agentLicense.isVisible = it.showLicense
            agentAgency.text = it.brokerage
            agentNumber.text = it.phone
            // Colors the text from the first period to the end
            cancelButton.text = SpannableStringBuilder(
                cancelButton.context.getString(
                    R.string.contact_agent_my_agent_cancel_link,
                    it.name
                )
            ).apply {
                // Example: formatted text of length 40 with its first period at index 18 colors
                // indices 18 to 39, the period included. EXCLUSIVE_INCLUSIVE also extends the
                // color to text appended at the end later.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(cancelButton.context, R.color.brand)),
                    toString().indexOf('.'),
                    length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // This handler is reassigned on every update, so only the latest one is attached;
            // tracking runs before the hand-off.
            cancelButton.setOnClickListener {
                tracker.trackCancelMyAgent()
                listener.contactAlternate()
            }
            
        }
        message.setText(model.message)
        allowMessaging.isVisible = model.displayMessagingOptIn
        // A change of checked state here fires AllowMessagingListener.
        allowMessaging.isChecked = model.messagingOptedIn
        // Only MyAgentCancel errors count here, and any number of them produces a single dialog
        // per update.
        val errors = model.errors.filter { it.type == ContactContracts.ContactErrorType.MyAgentCancel }
        if (errors.isNotEmpty()) {
            displayCancelError()
        }
    }
}
