/*
 * Shows a contact form for a rental listing, with name, phone, email, message and a messaging
 * opt-in, above a list of the listing's agents. The presenter pushes state in through update,
 * which fills the fields and hands agents and a URL to the private AgentAdapter. The adapter lays
 * out a header, one card per agent and an optional source-group link row. Card taps reach the view
 * through AgentListener, and both the send button and a card's phone button build a ContactModel
 * from the current field text and pass it to listener.sendMessage.
 */
package com.galvedex.android.streeteasy.contact.views

import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

class RentalView(view: View, isModal: Boolean, listener: ContactContracts.ContactListener, tracker: ContactTracker) :
    ContactContracts.ContactView(view, isModal, listener, tracker) {
    private val inlineTitle: TextView = view.findViewById(R.id.contact_agent_inline_title)
    internal val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    internal val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    internal val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    internal val message: EditText = view.findViewById(R.id.contact_agent_message)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    private val termsOfUse: TextView = view.findViewById(R.id.contact_agent_legal_disclaimer)
    private val recyclerView: RecyclerView = view.findViewById(R.id.contact_agent_recyclerview)
    private val adapter: AgentAdapter

    init {
        // The inline title is shown only when the form is not a modal; the call button is hidden
        // in both cases, so calls start from the per-agent phone buttons instead.
        inlineTitle.visibility = if (isModal) View.GONE else View.VISIBLE
        callButton.visibility = View.GONE

        adapter = AgentAdapter(object : AgentListener {
            override fun onAgentClick(agent: ContactContracts.AgentModel) {
                SERouter.presentAgentDetails(agent.toUser())
            }

            // Tracks the call and passes a callback to callNumber. The Phone-type ContactModel is
            // sent only if callNumber runs that callback, and it carries just this agent's id
            // rather than all listed agents.
            override fun onPhoneClick(agent: ContactContracts.AgentModel) {
                tracker.trackCallContact()
                callNumber(agent.phone) {
                    listener.sendMessage(
                        ContactContracts.ContactModel(
                            ContactContracts.ContactType.Phone,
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

        recyclerView.adapter = adapter
        allowMessaging.setOnCheckedChangeListener(AllowMessagingListener(listener))
        // An Email-type ContactModel is addressed to every agent currently held by the adapter, so
        // the ids follow the latest update call.
        sendButton.debounceClick {
            tracker.trackEmailContact(isModal = isModal)
            listener.sendMessage(
                ContactContracts.ContactModel(
                    ContactContracts.ContactType.Email,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    listOf(),
                    message.text.toString(),
                    adapter.getAgents().map { it.id }
                )
            )
        }
        setTermsOfUse(termsOfUse)
    }

    /**
     * Overwrites all four text fields with the model's values, which replaces anything typed but
     * not yet sent.
     */
    override fun update(model: ContactContracts.DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)
        // The opt-in checkbox is hidden when not offered, but its checked state is still set from
        // the model.
        allowMessaging.visibility = if (model.displayMessagingOptIn) View.VISIBLE else View.GONE
        allowMessaging.isChecked = model.messagingOptedIn
        // Agents are set before the URL, because setUrl uses agents.size to find the link row.
        adapter.setAgents(model.agents)
        adapter.setUrl(model.url)
    }

    /**
     * Row layout is header at 0, agents at 1 to agents.size, then the source-group row at
     * agents.size + 1 when a URL is set. View types are 0 for the header, 1 for an agent and 2 for
     * the link.
     */
    private class AgentAdapter(val listener: AgentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var agents: List<ContactContracts.AgentModel> = listOf()
        private var url: String = ""

        /**
         * No agents means no rows at all, not even a header or link. For example, 3 agents with a
         * URL give 1 + 3 + 1 = 5 rows, and without a URL give 4.
         */
        override fun getItemCount(): Int {
            return if (agents.isEmpty()) {
                0
            } else {
                1 + agents.size + if (url.isNotEmpty()) 1 else 0
            }
        }

        override fun getItemViewType(position: Int): Int =
            when (position) {
                0 -> 0
                // Position agents.size + 1 exists only when the URL is non-empty, since
                // getItemCount leaves it out otherwise.
                agents.size + 1 -> 2
                else -> 1
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is AgentViewHolder -> {
                    // Subtracts one to skip the header row, so position 1 binds agents[0].
                    holder.bind(agents[position - 1])
                }
                is SourceGroupViewHolder -> {
                    // The link row names the first agent: its own name if it is a management
                    // company, otherwise its brokerage.
                    holder.bind(
                        if (agents[0].isManagementCompany) {
                            agents[0].name
                        } else {
                            agents[0].brokerage
                        }, url
                    )
                }
                else -> Unit
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                0 -> {
                    val headerView = LayoutInflater.from(parent.context).inflate(R.layout.header_text_view, parent, false)
                    HeaderTextViewHolder(headerView)
                }
                2 -> {
                    val urlView = LayoutInflater.from(parent.context).inflate(R.layout.source_group_url, parent, false)
                    SourceGroupViewHolder(urlView)
                }
                else -> {
                    val agentView = LayoutInflater.from(parent.context).inflate(R.layout.contact_agent_rental_card, parent, false)
                    AgentViewHolder(agentView, this)
                }
            }
        }

        class AgentViewHolder(itemView: View, adapter: AgentAdapter) : RecyclerView.ViewHolder(itemView) {
            val photo: ImageView = itemView.findViewById(R.id.contact_agent_card_image)
            val pro: ImageView = itemView.findViewById(R.id.contact_agent_card_pro)
            val name: TextView = itemView.findViewById(R.id.contact_agent_card_name)
            val license: TextView = itemView.findViewById(R.id.contact_agent_card_license)
            val agency: TextView = itemView.findViewById(R.id.contact_agent_card_agency)
            val phone: TextView = itemView.findViewById(R.id.contact_agent_card_number)
            val phoneButton: ImageView = itemView.findViewById<ImageView>(R.id.contact_agent_card_phone)

            init {
                name.setOnClickListener {
                    // adapterPosition minus one maps back to the agent index. getOrNull skips
                    // clicks where the result is out of range, such as while the holder has no
                    // position.
                    adapter.agents.getOrNull(adapterPosition - 1)?.let {
                        adapter.listener.onAgentClick(it)
                    }
                }

                phoneButton.setOnClickListener {
                    adapter.agents.getOrNull(adapterPosition - 1)?.let {
                        adapter.listener.onPhoneClick(it)
                    }
                }
            }

            fun bind(model: ContactContracts.AgentModel) {
                // Glide loads the photo circle-cropped, showing the placeholder until it arrives.
                Glide.with(photo).load(model.photo).apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(photo)
                pro.visibility = if (model.isPro) View.VISIBLE else View.GONE
                name.text = model.name
                license.text = model.license
                license.visibility = if (model.showLicense) View.VISIBLE else View.GONE
                agency.text = model.brokerage
                phone.text = model.phone
                // The phone button appears only when the agent has a number, so onPhoneClick never
                // fires for an agent with an empty phone.
                phoneButton.visibility = if (model.phone.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        class HeaderTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            init {
                (itemView as? TextView)?.text = itemView.context.getString(R.string.listing_by)
            }

        }

        class SourceGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val text: TextView = itemView.findViewById(R.id.contact_agent_inline_sourcegroup)

            init {
                // The same layout is tuned here: the separator is forced visible and the logo
                // hidden.
                itemView.findViewById<View>(R.id.source_group_url_separator).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.contact_agent_inline_sourcegroup_logo).visibility = View.GONE
            }

            fun bind(brokerage: String, url: String) {
                text.text = itemView.context.getString(R.string.contact_agent_source_group_url).let {
                    val builder = SpannableStringBuilder(it)
                    // start is the prefix's length, so the span colors only the appended
                    // brokerage. For a 10-character prefix and an 8-character brokerage,
                    // characters 10 to 17 get the brand color.
                    val start = builder.length
                    val forgroundColor = ContextCompat.getColor(itemView.context, R.color.brand)
                    builder.append(brokerage)
                    builder.setSpan(ForegroundColorSpan(forgroundColor), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder
                }
                // The click listener is replaced on each bind, so tapping opens the most recently
                // bound URL.
                text.setOnClickListener {
                    StreetEasyApplication.redirectToWeb(text.context, Uri.parse(url))
                }
            }
        }

        fun setAgents(agents: List<ContactContracts.AgentModel>) {
            this.agents = agents
            // Redraws every row, since the agent count shifts both the row count and the link
            // position.
            this.notifyDataSetChanged()
        }

        fun getAgents() = this.agents

        fun setUrl(url: String) {
            this.url = url
            // Only a non-empty URL triggers a refresh of the link position. An empty URL leaves
            // the row count without the link on the next layout.
            if (url.isNotEmpty()) {
                this.notifyItemChanged(agents.size + 1)
            }
        }
    }

    /**
     * Implemented by the anonymous object in RentalView's init and called from AgentViewHolder's
     * click handlers with the tapped agent.
     */
    interface AgentListener {
        fun onAgentClick(agent: ContactContracts.AgentModel)

        fun onPhoneClick(agent: ContactContracts.AgentModel)
    }
}
