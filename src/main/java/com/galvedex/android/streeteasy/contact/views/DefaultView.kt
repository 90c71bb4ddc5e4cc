/*
 * Drives a contact form for writing to a listing's agents: text fields for name, phone, email and
 * message, two opt-in checkboxes, and a list of agent cards. `update` copies a `DisplayModel` into
 * the fields and into `AgentAdapter`. The send button and each card's phone button read the
 * current field text, build a `ContactModel` and pass it to `listener.sendMessage`. The adapter
 * shows a header row, one card per agent and, when a url is set, a trailing source-group row. Card
 * taps reach `AgentListener` by turning the row position back into an agent index.
 */
package com.galvedex.android.streeteasy.contact.views

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactContracts.AgentModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactListener
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactType
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactView
import com.galvedex.android.streeteasy.contact.ContactContracts.DisplayModel
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

/**
 * The three contact paths are an email send to the selected agents, a phone call to one agent, and
 * the checkbox toggles. The toggles go straight to the listener rather than being read at send
 * time.
 */
class DefaultView(
    view: View,
    isModal: Boolean,
    listener: ContactListener,
    tracker: ContactTracker
) : ContactView(view, isModal, listener, tracker) {
    private val inlineTitle: TextView = view.findViewById(R.id.contact_agent_inline_title)
    internal val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    internal val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    internal val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    internal val message: EditText = view.findViewById(R.id.contact_agent_message)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val selfCC: CheckBox = view.findViewById(R.id.self_cc)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    private val termsOfUse: TextView = view.findViewById(R.id.contact_agent_legal_disclaimer)
    private val recyclerView: RecyclerView = view.findViewById(R.id.contact_agent_recyclerview)
    /**
     * A phone tap is tracked first. `callNumber` is then given the agent's number and a callback,
     * which sends a Phone `ContactModel` addressed only to that agent's id. The callback reads the
     * form text when it runs, not when the tap happens.
     */
    private val adapter = AgentAdapter(object : AgentListener {
        override fun onAgentClick(agent: AgentModel) {
            SERouter.presentAgentDetails(agent.toUser())
        }

        override fun onPhoneClick(agent: AgentModel) {
            tracker.trackCallContact()
            callNumber(agent.phone) {
                listener.sendMessage(
                    ContactModel(
                        ContactType.Phone,
                        name.text.toString(),
                        email.text.toString(),
                        phone.text.toString(),
                        listOf(),
                        message.text.toString(),
                        listOf(agent.id)
                    )
                )
            }
        }
    })

    init {
        // The inline title is shown only when the form is not modal, since `isGone` is true
        // exactly when `isModal` is.
        inlineTitle.isGone = isModal

        // This view never shows the shared call button; calling is offered only per agent, from
        // the cards.
        callButton.isVisible = false

        recyclerView.adapter = adapter

        // Recipients are taken from `adapter.agents` at click time, so only agents whose latest
        // model has `isSelected` true receive the email.
        sendButton.debounceClick {
            tracker.trackEmailContact(isModal)
            listener.sendMessage(
                ContactModel(
                    ContactType.Email,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    listOf(),
                    message.text.toString(),
                    adapter.agents.filter { it.isSelected }.map { it.id }
                )
            )
        }

        allowMessaging.setOnCheckedChangeListener { _, isChecked ->
            listener.allowMessaging(isChecked)
        }

        selfCC.setOnCheckedChangeListener { _, isChecked ->
            listener.selfCC(isChecked)
        }

        setTermsOfUse(termsOfUse)
    }

    /**
     * Each update replaces the field text, so anything typed that is not already in the model is
     * overwritten. Setting `isChecked` below fires the checkbox listeners set up in `init`
     * whenever the value actually changes.
     */
    override fun update(model: DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)

        allowMessaging.isVisible = model.displayMessagingOptIn
        allowMessaging.isChecked = model.messagingOptedIn

        selfCC.isVisible = model.displayCopySelf
        selfCC.isChecked = model.copySelf

        // Assign `agents` before `url`, because the url setter notifies the row at `agents.size +
        // 1`, which depends on the new list size.
        adapter.agents = model.agents
        adapter.url = model.url

        // Sending is enabled only while at least one agent is selected, since only selected agent
        // ids are sent.
        sendButton.isEnabled = adapter.agents.filter { it.isSelected }.size > 0
    }

    private class AgentAdapter(val listener: AgentListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replacing the list redraws every row, including the header and source-group rows.
         */
        var agents: List<AgentModel> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Example: with 3 agents, a non-empty url refreshes row 4, the source-group row. An empty
         * url triggers no notification of its own.
         */
        var url: String = ""
            set(value) {
                field = value
                if (value.isNotEmpty()) {
                    notifyItemChanged(agents.size + 1)
                }
            }

        // Header row, one row per agent, plus a trailing source-group row when a url is set
        override fun getItemCount(): Int {
            // Example: 3 agents with a url gives 5 rows (header 0, agents 1 to 3, source group 4);
            // without a url it gives 4 rows. With no agents there are 0 rows, even if a url is
            // set, so no header appears.
            return when {
                agents.isEmpty() -> 0
                else -> agents.size + if (url.isNotEmpty()) 2 else 1
            }
        }

        // 0 = header, 1 = agent card, 2 = source-group link
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 0
                // Row `agents.size + 1` exists only when the url is non-empty; otherwise
                // `getItemCount` ends one row before it.
                agents.size + 1 -> 2
                else -> 1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> HeaderTextViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.header_text_view, parent, false)
                )

                2 -> SourceGroupViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.source_group_url, parent, false)
                )

                else -> AgentViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.contact_agent_rental_card, parent, false),
                    this
                )
            }
        }

        /**
         * Header rows need no binding because their text is set when the holder is created. Agent
         * rows subtract 1 to skip the header.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is AgentViewHolder -> {
                    holder.bind(
                        agents[position - 1]
                    )
                }

                is SourceGroupViewHolder -> {
                    // The brand text comes from the first agent's brokerage. Agents is non-empty
                    // here, since this row only exists when the list is not empty.
                    holder.bind(
                        agents[0].brokerage,
                        url
                    )
                }
            }

        }

        /**
         * Sets the fixed header string once, and only if the inflated root is a `TextView`.
         */
        class HeaderTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                (itemView as? TextView)?.text = itemView.context.getString(R.string.listing_by)
            }
        }

        class AgentViewHolder(itemView: View, adapter: AgentAdapter) : RecyclerView.ViewHolder(itemView) {
            val photo: ImageView = itemView.findViewById(R.id.contact_agent_card_image)
            val pro: ImageView = itemView.findViewById(R.id.contact_agent_card_pro)
            val name: TextView = itemView.findViewById(R.id.contact_agent_card_name)
            val license: TextView = itemView.findViewById(R.id.contact_agent_card_license)
            val agency: TextView = itemView.findViewById(R.id.contact_agent_card_agency)
            val phone: TextView = itemView.findViewById(R.id.contact_agent_card_number)
            val phoneButton: ImageView = itemView.findViewById(R.id.contact_agent_card_phone)

            init {
                // Position minus 1 maps the row to its agent. `getOrNull` drops taps when the
                // holder has no position: -1 becomes -2, which returns null.
                photo.setOnClickListener {
                    adapter.agents.getOrNull(adapterPosition - 1)?.let { adapter.listener.onAgentClick(it) }
                }
                name.setOnClickListener {
                    adapter.agents.getOrNull(adapterPosition - 1)?.let { adapter.listener.onAgentClick(it) }
                }
                phoneButton.setOnClickListener {
                    adapter.agents.getOrNull(adapterPosition - 1)?.let { adapter.listener.onPhoneClick(it) }
                }
            }

            fun bind(model: AgentModel) {
                // Loads the photo as a circle, showing the placeholder until it arrives.
                Glide.with(photo).load(model.photo).apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop())
                    .into(photo)

                pro.isVisible = model.isPro

                name.text = model.name

                license.text = model.license
                license.isVisible = model.showLicense

                agency.text = model.brokerage
                agency.isVisible = model.showBrokerage

                phone.text = model.phone
                phone.isVisible = model.showPhone
                // The call button follows `showPhone`, so an agent with a hidden number cannot be
                // called from the card.
                phoneButton.isVisible = model.showPhone
            }

        }

        class SourceGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val text: TextView = itemView.findViewById(R.id.contact_agent_inline_sourcegroup)

            init {
                // Every source-group row shows the separator and hides the logo, regardless of the
                // data bound to it.
                itemView.findViewById<View>(R.id.source_group_url_separator).isVisible = true
                itemView.findViewById<ImageView>(R.id.contact_agent_inline_sourcegroup_logo).isVisible = false
            }

            fun bind(brokerage: String, url: String) {
                val str = SpannableStringBuilder(
                    itemView.context.getString(R.string.contact_agent_source_group_url)
                )
                // `brandRange` is where the brokerage starts, right after the prefix string.
                // Example: a 10-character prefix and a 6-character brokerage give a span from 10
                // to 16, so only the brokerage is colored.
                val brandRange = str.length
                str.append(brokerage)
                text.text = str.apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.brand)),
                        brandRange,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // Each bind replaces the click listener, so the link always opens the most
                // recently bound url.
                text.setOnClickListener {
                    StreetEasyApplication.redirectToWeb(text.context, Uri.parse(url))
                }
            }
        }
    }

    /**
     * Callbacks fired by agent cards, passing the agent whose row was tapped.
     */
    interface AgentListener {
        fun onAgentClick(agent: AgentModel)
        fun onPhoneClick(agent: AgentModel)
    }

}
