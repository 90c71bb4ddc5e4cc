/*
 * Shows a form for contacting one or more agents and turns the typed sender details into a
 * ContactModel for the listener. update fills the fields, checkboxes and agent list from a
 * DisplayModel. The agent list is held by the nested adapter, and its cards flip each AgentModel's
 * isSelected flag in place. The send button reads the selected ids when tapped. A card's phone
 * button instead passes a callback to callNumber that tracks the call and sends a Phone-type model
 * naming only that agent.
 */
package com.galvedex.android.streeteasy.contact.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.ContactAgentsRecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactContracts.AgentModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactType
import com.galvedex.android.streeteasy.contact.ContactContracts.DisplayModel
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

class ECBView(
    view: View, isModal: Boolean, listener: ContactContracts.ContactListener, tracker: ContactTracker
) : ContactContracts.ContactView(view, isModal, listener, tracker) {

    private val inlineTitle = view.findViewById<TextView>(R.id.contact_agent_inline_title)

    internal val name = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_sender_name)
    internal val phone = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_phone)
    internal val email = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_email)
    internal val message = view.findViewById<EditText>(R.id.contact_agent_message)
    private val allowMessaging = view.findViewById<CheckBox>(R.id.allow_email_check)
    private val selfCC = view.findViewById<CheckBox>(R.id.self_cc)
    private val sendButton = view.findViewById<TextView>(R.id.contact_agent_button)
    private val callButton = view.findViewById<TextView>(R.id.call_button)
    private val termsOfUse = view.findViewById<TextView>(R.id.contact_agent_legal_disclaimer)
    private val recyclerView = view.findViewById<ContactAgentsRecyclerView>(R.id.contact_agent_recyclerview)
    /**
     * The callback reads the form fields only when it runs, so it sends whatever has been typed by
     * then, not the values at construction.
     */
    private val adapter = AgentAdapter(object : AgentListener {
        override fun onPhoneClick(agent: AgentModel) {
            callNumber(agent.phone) {
                tracker.trackCallContact()
                listener.sendMessage(ContactModel(ContactType.Phone, name.text.toString(), email.text.toString(), phone.text.toString(), emptyList(), message.text.toString(), listOf(agent.id)))
            }
        }
    })

    init {
        // The inline title appears only when the form is not modal.
        inlineTitle.visibility = if (isModal) View.GONE else View.VISIBLE
        // The call button stays hidden here. The opt-in checkbox stays hidden until update shows
        // it through displayMessagingOptIn.
        callButton.visibility = View.GONE
        allowMessaging.visibility = View.GONE
        recyclerView.addItemDecoration(AgentGradientItemDecoration(view.context))
        recyclerView.adapter = adapter
        // Selected ids are collected at tap time, so card toggles made since the last update are
        // included. If no agent is selected, the list sent is empty.
        sendButton.debounceClick {
            tracker.trackEmailContact(isModal)
            listener.sendMessage(ContactModel(
                ContactType.Email,
                name.text.toString(),
                email.text.toString(),
                phone.text.toString(),
                emptyList(),
                message.text.toString(),
                adapter.agents.filter { it.isSelected }.map { it.id }
            ))
        }
        // The listeners are attached before any update. Later programmatic isChecked changes in
        // update will therefore reach them too.
        allowMessaging.setOnCheckedChangeListener(AllowMessagingListener(listener))
        selfCC.setOnCheckedChangeListener(SelfCcListener(listener))
        setTermsOfUse(termsOfUse)
    }

    /**
     * Overwrites the text fields, so anything the user has typed is replaced by the model's
     * values. Assigning agents refreshes every card.
     */
    override fun update(model: DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)
        allowMessaging.visibility = if (model.displayMessagingOptIn) View.VISIBLE else View.GONE
        allowMessaging.isChecked = model.messagingOptedIn
        selfCC.visibility = if (model.displayCopySelf) View.VISIBLE else View.GONE
        selfCC.isChecked = model.copySelf
        adapter.agents = model.agents
    }

    private class AgentAdapter(val listener: AgentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The adapter keeps the list it is given, and card clicks change isSelected on those same
         * AgentModel objects. The send button reads that state back from this list.
         */
        var agents = emptyList<AgentModel>()
            set(value) {
                field = value
                // A full refresh is needed because the new list may differ in both size and
                // contents.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = agents.size

        /**
         * Checks show only when there is more than one agent. With a single agent no check is
         * drawn, and its isSelected stays as the model set it. Any holder that is not an
         * AgentViewHolder is left unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AgentViewHolder)?.bind(agents[position], agents.size > 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val card = LayoutInflater.from(parent.context).inflate(R.layout.contact_agent_card, parent, false)
            return AgentViewHolder(card, this)
        }

        class AgentViewHolder(itemView: View, adapter: AgentAdapter) : RecyclerView.ViewHolder(itemView) {
            val check = itemView.findViewById<ImageView>(R.id.contact_agent_card_check)
            val photo = itemView.findViewById<ImageView>(R.id.contact_agent_card_image)
            val pro = itemView.findViewById<ImageView>(R.id.contact_agent_card_pro_badge)
            val name = itemView.findViewById<TextView>(R.id.contact_agent_card_name)
            val license = itemView.findViewById<TextView>(R.id.contact_agent_card_license)
            val agency = itemView.findViewById<TextView>(R.id.contact_agent_card_agency)
            val phone = itemView.findViewById<TextView>(R.id.contact_agent_card_number)
            val deals = itemView.findViewById<TextView>(R.id.contact_agent_card_building_expert)
            val phoneButton = itemView.findViewById<ImageView>(R.id.contact_agent_card_call)
            init {
                deals.visibility = View.GONE
                check.setOnClickListener {
                    // The position is read at click time. While a layout change is pending it can
                    // be -1, and getOrNull then returns null, so the click does nothing.
                    val adapterPosition = adapterPosition
                    adapter.agents.getOrNull(adapterPosition)?.apply {
                        // Flips the flag on the shared model and rebinds only this row, which
                        // swaps its icon.
                        isSelected = !isSelected
                        adapter.notifyItemChanged(adapterPosition)
                    }
                }
                phoneButton.setOnClickListener {
                    val adapterPosition = adapterPosition
                    // Looks up the agent by its current position, so a recycled card always dials
                    // the agent it now shows.
                    adapter.agents.getOrNull(adapterPosition)?.apply {
                        adapter.listener.onPhoneClick(this)
                    }
                }
            }
            fun bind(model: AgentModel, showCheck: Boolean) {
                // Loads the photo circle-cropped and shows the placeholder drawable until it
                // arrives.
                Glide.with(photo).load(model.photo).apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(photo)
                pro.visibility = if (model.isPro) View.VISIBLE else View.GONE
                name.text = model.name
                license.text = model.license
                license.visibility = if (model.showLicense) View.VISIBLE else View.GONE
                // The brokerage is formatted into the string resource even when the line is
                // hidden.
                agency.text = agency.context.getString(R.string.contact_agent_ecb_presented_by, model.brokerage)
                agency.visibility = if (model.showBrokerage) View.VISIBLE else View.GONE
                phone.text = model.phone
                phone.visibility = if (model.showPhone) View.VISIBLE else View.GONE
                // A selected agent gets the radio-on drawable and an unselected one gets the
                // check-off drawable.
                check.setImageResource(if (model.isSelected) R.drawable.btn_radio_on_stroke else R.drawable.btn_check_off_stroke)
                check.visibility = if (showCheck) View.VISIBLE else View.GONE
            }
        }
    }

    interface AgentListener {
        fun onPhoneClick(agent: AgentModel)
    }
}
