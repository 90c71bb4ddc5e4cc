/*
 * Shows a contact form together with a scrollable list of agent cards, and turns user actions into
 * contact requests for the shared listener. The update method copies a display model into the form
 * fields, the messaging opt-in box, the adapter's agent list and the source-group banner. The send
 * button builds an email request from the form text and the ids of every agent whose card is
 * checked. Tapping a card's phone number places a call and then sends a phone request for that one
 * agent. The card checkboxes and the send button share state through each AgentModel's mutable
 * isSelected flag.
 */
package com.galvedex.android.streeteasy.contact.views

import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.ContactAgentsRecyclerView
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

class AgentSpotlightView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker,
) : ContactContracts.ContactView(view, isModal, listener, tracker) {
    /**
     * Owns the agent cards. Its only link back to the view is the listener, which receives card
     * and phone taps.
     */
    private class AgentAdapter(val listener: AgentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Any new list replaces the old one wholesale and redraws every row, with no per-item
         * diffing.
         */
        var agents = listOf<ContactContracts.AgentModel>()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = agents.size

        /**
         * The check is passed as visible only for lists of two or more agents. With a single
         * agent, its isSelected stays whatever the model supplied.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AgentViewHolder)?.bind(agents[position], agents.size > 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.contact_agent_agent_card, parent, false)
            return AgentViewHolder(view, this)
        }

        /**
         * Listeners are attached once per holder and look up the agent by adapterPosition at tap
         * time, so a recycled holder always acts on the row it currently shows. getOrNull returns
         * null for the -1 position RecyclerView reports for unbound holders, which turns such taps
         * into no-ops.
         */
        class AgentViewHolder(itemView: View, adapter: AgentAdapter) : RecyclerView.ViewHolder(itemView) {
            val checkBox = itemView.findViewById<CheckBox>(R.id.contact_agent_card_check)
            val photo = itemView.findViewById<ImageView>(R.id.contact_agent_card_image)
            val pro = itemView.findViewById<ImageView>(R.id.contact_agent_card_pro)
            val name = itemView.findViewById<TextView>(R.id.contact_agent_card_name)
            val license = itemView.findViewById<TextView>(R.id.contact_agent_card_license)
            val agency = itemView.findViewById<TextView>(R.id.contact_agent_card_agency)
            val phone = itemView.findViewById<TextView>(R.id.contact_agent_card_number)

            init {
                itemView.setOnClickListener {
                    val agent = adapter.agents.getOrNull(adapterPosition)
                    agent?.let {
                        adapter.listener.onAgentClick(it)
                    }
                }
                // Writes the tick straight into the shared AgentModel, which is where the send
                // button later reads the selection.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    val agent = adapter.agents.getOrNull(adapterPosition)
                    agent?.isSelected = isChecked
                }
                phone.setOnClickListener {
                    val agent = adapter.agents.getOrNull(adapterPosition)
                    agent?.let {
                        adapter.listener.onPhoneClick(it)
                    }
                }
            }

            /**
             * Refreshes every widget from the model, because holders are reused across rows and
             * must not keep state from an earlier agent.
             */
            fun bind(model: ContactContracts.AgentModel, showCheck: Boolean) {
                Glide.with(photo)
                    .load(model.photo)
                    .apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop())
                    .into(photo)
                pro.visibility = if (model.isPro) View.VISIBLE else View.GONE
                name.text = model.name
                license.text = model.license
                license.visibility =
                    if (model.showLicense) View.VISIBLE
                    else View.GONE
                agency.text = model.brokerage
                agency.visibility =
                    if (model.showBrokerage) View.VISIBLE
                    else View.GONE
                phone.text = model.phone
                phone.visibility =
                    if (model.showPhone) View.VISIBLE
                    else View.GONE
                // Setting isChecked here also fires the checked-change listener registered in
                // init.
                checkBox.isChecked = model.isSelected
                // The selection check is only shown when there is more than one agent
                checkBox.visibility = if (showCheck) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Lets the adapter report taps without knowing about routing, calling or tracking.
     */
    interface AgentListener {
        fun onAgentClick(agent: ContactContracts.AgentModel)
        fun onPhoneClick(agent: ContactContracts.AgentModel)
    }

    private val inlineTitle = view.findViewById<TextView>(R.id.contact_agent_inline_title)
    /**
     * The name, phone, email and message fields stay readable internally, because the contact
     * requests are built from their current text.
     */
    internal val name = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_sender_name)
    internal val phone = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_phone)
    internal val email = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_email)
    internal val message = view.findViewById<EditText>(R.id.contact_agent_message)
    private val allowMessaging = view.findViewById<CheckBox>(R.id.allow_email_check)
    private val sendButton = view.findViewById<TextView>(R.id.contact_agent_button)
    private val callButton = view.findViewById<TextView>(R.id.call_button)
    private val sourceGroupLayout = view.findViewById<ConstraintLayout>(R.id.contact_agent_inline_sourcegroup_layout)
    private val sourceGroupText = view.findViewById<TextView>(R.id.contact_agent_inline_sourcegroup)
    private val sourceGroupLogo = view.findViewById<ImageView>(R.id.contact_agent_inline_sourcegroup_logo)
    private val buyersAgentText = view.findViewById<TextView>(R.id.buyers_agent_text_view)
    private val recyclerView = view.findViewById<ContactAgentsRecyclerView>(R.id.contact_agent_recyclerview)
    /**
     * Card taps open the agent's details, and phone taps go through the call-then-report flow.
     */
    private val adapter = AgentAdapter(object : AgentListener {
        override fun onAgentClick(agent: ContactContracts.AgentModel) {
            SERouter.presentAgentDetails(agent.toUser())
        }

        override fun onPhoneClick(agent: ContactContracts.AgentModel) {
            // Once the call is placed, record it as a phone contact for this agent only
            callNumber(agent.phone) {
                tracker.trackCallContact()
                // Unlike the send button, this request lists only the tapped agent's id, whatever
                // the checkboxes say.
                listener.sendMessage(
                    ContactContracts.ContactModel(
                        ContactContracts.ContactType.Phone,
                        name.text.toString(),
                        email.text.toString(),
                        phone.text.toString(),
                        emptyList(),
                        message.text.toString(),
                        listOf(agent.id),
                    )
                )
            }
        }
    })

    /**
     * Hides the name and phone fields and the call button. Update still fills the hidden fields,
     * so their text is still included in every request.
     */
    init {
        // In a modal the inline title is hidden.
        inlineTitle.visibility = if (isModal) View.GONE else View.VISIBLE
        name.visibility = View.GONE
        phone.visibility = View.GONE
        callButton.visibility = View.GONE
        recyclerView.addItemDecoration(AgentGradientItemDecoration(view.context))
        recyclerView.adapter = adapter
        sendButton.debounceClick {
            tracker.trackEmailContact(isModal)
            // Recipients are the agents flagged isSelected at the moment of the tap. If none are
            // flagged, the agent id list is empty.
            listener.sendMessage(
                ContactContracts.ContactModel(
                    ContactContracts.ContactType.Email,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    emptyList(),
                    message.text.toString(),
                    adapter.agents.filter { it.isSelected }.map { it.id }
                )
            )
        }
        // Forwards every opt-in toggle to the listener, including the one caused by update setting
        // isChecked.
        allowMessaging.setOnCheckedChangeListener(AllowMessagingListener(listener))
        setBuyersAgent()
    }

    /**
     * Makes the tail of the buyer's agent sentence a link to the learn-more page. The clickable
     * span runs from the first occurrence of the link phrase to the end of the full text. For
     * example, if the phrase starts at index 20 of a 35-character string, characters 20 to 35
     * become clickable.
     */
    private fun setBuyersAgent() {
        val fullText = view.context.getString(R.string.contact_agent_contact_buyers_agent)
        val clickText = view.context.getString(R.string.buyers_agent)
        val start = fullText.indexOf(clickText)
        buyersAgentText.apply {
            text = SpannableString(fullText).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        StreetEasyApplication.redirectToWeb(
                            buyersAgentText.context,
                            Uri.parse(buyersAgentText.context.getString(R.string.buyers_agent_learn_more_url))
                        )
                    }

                    // super applies the default link color and underline. Only the color is then
                    // overridden, so the underline stays.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(buyersAgentText.context, R.color.text_secondary)
                    }
                }, start, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Without a LinkMovementMethod, the TextView never delivers taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            // Stops the link from flashing a highlight while it is pressed.
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Shows the banner only when the model carries a url. The text and logo come from the first
     * agent. If the agent list is empty, the banner is still shown, but its text and logo keep
     * their previous content.
     */
    private fun updateSourceGroup(model: ContactContracts.DisplayModel) {
        if (model.url.isNotEmpty()) {
            model.agents.firstOrNull()?.let { agent ->
                val text = SpannableStringBuilder(
                    sourceGroupText.context.getString(R.string.contact_agent_source_group_url)
                )
                // The brokerage name is appended in the brand color
                val offset = text.length
                text.append(agent.brokerage)
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(sourceGroupText.context, R.color.brand)),
                    offset,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sourceGroupText.text = text
                Glide.with(sourceGroupLogo).load(agent.brokerageLogo).into(sourceGroupLogo)
            }
            // Each update replaces the click listener, so a tap always opens the url of the most
            // recent model.
            sourceGroupLayout.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    tracker.trackSpotlightBuyersAgent()
                    StreetEasyApplication.redirectToWeb(sourceGroupLayout.context, Uri.parse(model.url))
                }
            })
            sourceGroupLayout.visibility = View.VISIBLE
        } else {
            sourceGroupLayout.visibility = View.GONE
        }
    }
    /**
     * Pushes a full display model into the form, replacing any text the user has typed. The
     * adapter list is then swapped, and the banner is recomputed last.
     */
    override fun update(model: ContactContracts.DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)
        allowMessaging.visibility = if (model.displayMessagingOptIn) View.VISIBLE else View.GONE
        allowMessaging.isChecked = model.messagingOptedIn
        // Assigning the list triggers a full redraw of the cards and their checkboxes.
        adapter.agents = model.agents
        updateSourceGroup(model)
    }
}
