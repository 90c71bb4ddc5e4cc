/*
 * Binds a contact form that shows a single agent card above the sender's name, phone, email and
 * message fields. The init block wires the call-icon and send-button handlers, hides widgets this
 * form does not use and fills the terms-of-use view. update fills the fields from a DisplayModel
 * and, when the model has agents, fills the card from the first one. The handlers read agentId and
 * the field text only when clicked, so they send whatever the latest update and any user edits
 * left there.
 */
package com.galvedex.android.streeteasy.contact.views

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactContracts.AgentModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactType
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactView
import com.galvedex.android.streeteasy.contact.ContactContracts.DisplayModel
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

class ExclusiveMarketingContactView(view: View, isModal: Boolean, listener: ContactContracts.ContactListener, tracker: ContactTracker): ContactView(view, isModal, listener, tracker) {
    private val check: ImageView = view.findViewById(R.id.contact_agent_card_check)
    private val agentPhoto: ImageView = view.findViewById(R.id.contact_agent_card_image)
    private val agentPro: ImageView = view.findViewById(R.id.contact_agent_card_pro_badge)
    private val agentName: TextView = view.findViewById(R.id.contact_agent_card_name)
    private val agentAgency: TextView = view.findViewById(R.id.contact_agent_card_agency)
    private val agentNumber: TextView = view.findViewById(R.id.contact_agent_card_number)
    private val agentRecord: TextView = view.findViewById(R.id.contact_agent_card_building_expert)
    private val agentPhoneIcon: ImageView = view.findViewById(R.id.contact_agent_card_call)
    private val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    private val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    private val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    private val message: EditText = view.findViewById(R.id.contact_agent_message)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    /**
     * Holds 0 until setupAgent runs, so a click before any update with agents sends a list
     * containing 0.
     */
    private var agentId: Int = 0

    init {
        containerView.findViewById<TextView>(R.id.inlineTitle).apply {
            // The inline title is shown only in the non-modal layout.
            visibility = if (isModal) View.GONE else View.VISIBLE
        }
        check.visibility = View.GONE
        agentRecord.visibility = View.GONE

        agentPhoneIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The block passed to callNumber records the call and sends a Phone ContactModel
                // built from the form's current text, with an empty list and a one-item list
                // holding agentId.
                callNumber(agentNumber.text.toString()) {
                    tracker.trackCallContact()
                    listener.sendMessage(ContactModel(ContactType.Phone, name.text.toString(), email.text.toString(), phone.text.toString(), listOf(), message.text.toString(), listOf(agentId)))
                }
            }
        })

        sendButton.debounceClick {
            tracker.trackEmailContact(isModal)
            // This is the same ContactModel as the phone path, except for the Email type.
            listener.sendMessage(ContactModel(ContactType.Email, name.text.toString(), email.text.toString(), phone.text.toString(), listOf(), message.text.toString(), listOf(agentId)))
        }

        // This hidden button leaves the card's phone icon as the only call trigger in this view.
        callButton.visibility = View.GONE
        allowMessaging.visibility = View.GONE
        setTermsOfUse(containerView.findViewById(R.id.termsOfUse))
    }

    private fun setupAgent(agent: AgentModel) {
        // This is the one place agentId changes, so both click handlers target the agent from the
        // latest update.
        agentId = agent.id
        Glide.with(agentPhoto)
            .load(agent.photo)
            .apply(RequestOptions().placeholder(R.drawable.agent_placeholder).lock())
            .into(agentPhoto)
        // The pro badge stays hidden for every agent, whatever the model holds.
        agentPro.visibility = View.GONE

        agentName.text = agent.name
        agentAgency.text = agent.brokerage
        agentAgency.visibility = if (agent.showBrokerage) View.VISIBLE else View.GONE
        agentNumber.text = agent.phone
        agentNumber.visibility = if (agent.showPhone) View.VISIBLE else View.GONE
        // The icon shares showPhone with the number, so hiding the number also removes the way to
        // call it.
        agentPhoneIcon.visibility = if (agent.showPhone) View.VISIBLE else View.GONE
        // Each update replaces this listener, so the details screen opens for the most recently
        // bound agent.
        containerView.findViewById<View>(R.id.agentLayout).setOnClickListener{
            SERouter.presentAgentDetails(agent.toUser())
        }
    }

    private fun setupMessage(model: DisplayModel) {
        containerView.findViewById<TextView>(R.id.inlineTitle).apply {
            text = model.title
        }
        // setText overwrites anything the user typed whenever update runs again.
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)
    }

    override fun update(model: DisplayModel) {
        setupMessage(model)
        // With an empty agents list the card, its listener and agentId keep their previous values.
        model.agents.firstOrNull()?.let {
            setupAgent(it)
        }
    }
}
