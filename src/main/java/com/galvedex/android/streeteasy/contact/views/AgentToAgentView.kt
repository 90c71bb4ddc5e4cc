/*
 * Fills in and reads back a contact form that emails or phones one or more agents, either inline
 * or as a modal. update() copies a DisplayModel into the input fields, hands its agent list to the
 * nested adapter, and refreshes the source-group banner and the premier-agent upsell. The adapter
 * draws one card per agent. Each card's checkbox writes isSelected straight onto the shared
 * AgentModel objects, and the send button later filters on that flag to build the recipient ids.
 * Tapping a card's phone number goes through callNumber and sends a Phone-type ContactModel that
 * names only the tapped agent.
 */
package com.galvedex.android.streeteasy.contact.views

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
import com.galvedex.android.streeteasy.views.EmailCompletionView
import com.galvedex.android.streeteasy.utils.debounceClick

/**
 * Contact form for agent-to-agent messages. The name and phone inputs stay hidden but still carry
 * whatever update() put in them into every ContactModel.
 */
internal class AgentToAgentView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker
) : ContactContracts.ContactView(view, isModal, listener, tracker) {

    /**
     * The form inputs are read at the moment of sending, so what gets sent is their current text,
     * not the values from the last DisplayModel.
     */
    val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    val cc: EmailCompletionView = view.findViewById(R.id.contact_agent_cc)
    val message: EditText = view.findViewById(R.id.contact_agent_message)

    private val inlineTitle: TextView = view.findViewById(R.id.contact_agent_inline_title)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val selfCC: CheckBox = view.findViewById(R.id.self_cc)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    private val sourceGroupLayout: View = view.findViewById<ConstraintLayout>(R.id.contact_agent_inline_sourcegroup_layout)
    private val sourceGroupText: TextView = view.findViewById(R.id.contact_agent_inline_sourcegroup)
    private val sourceGroupLogo: ImageView = view.findViewById(R.id.contact_agent_inline_sourcegroup_logo)
    private val upsellDivider: View = view.findViewById(R.id.upsell_divider)
    private val upsellText: TextView = view.findViewById(R.id.learn_more_pa_text_view)
    private val recyclerView: RecyclerView = view.findViewById<ContactAgentsRecyclerView>(R.id.contact_agent_recyclerview)
    /**
     * Routes card taps from the adapter back into this view: a card tap opens that agent's
     * details, and a phone tap starts a call.
     */
    private val adapter: AgentAdapter = AgentAdapter(object: AgentListener {
        override fun onAgentClick(agent: ContactContracts.AgentModel) {
            SERouter.presentAgentDetails(agent.toUser())
        }

        override fun onPhoneClick(agent: ContactContracts.AgentModel) {
            // The callback given to callNumber records the call and then reports the contact
            // through the listener.
            callNumber(agent.phone) {
                tracker.trackCallContact()

                // The recipient list is only the tapped agent's id, whatever the other checkboxes
                // say. The sender fields come from the form as it is now.
                listener.sendMessage(ContactContracts.ContactModel(
                    ContactContracts.ContactType.Phone,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    cc.objects,
                    message.text.toString(),
                    listOf(agent.id)
                ))
            }
        }
    })

    init {
        // In a modal the title is hidden and appears only when the form is shown inline.
        inlineTitle.visibility = if(isModal) View.GONE else View.VISIBLE

        // Fixes the form's layout: the email, cc and self-cc controls are shown, while the name,
        // phone, call button and messaging opt-in are hidden.
        name.visibility = View.GONE
        phone.visibility = View.GONE
        cc.visibility = View.VISIBLE
        callButton.visibility = View.GONE
        allowMessaging.visibility = View.GONE
        selfCC.visibility = View.VISIBLE

        recyclerView.addItemDecoration(AgentGradientItemDecoration(view.context))
        recyclerView.adapter = adapter

        sendButton.debounceClick {
            // Tracks the email contact first, then sends it.
            tracker.trackEmailContact(isModal)

            // Email goes to every agent the user has checked
            listener.sendMessage(ContactContracts.ContactModel(
                ContactContracts.ContactType.Email,
                name.text.toString(),
                email.text.toString(),
                phone.text.toString(),
                cc.objects,
                message.text.toString(),
                adapter.agents.filter { it.isSelected }.map { it.id }
            ))
        }

        // update() sets selfCC.isChecked, and the platform fires this listener on any change of
        // state, so loading a model can also call listener.selfCC.
        selfCC.setOnCheckedChangeListener { _, isChecked -> listener.selfCC(isChecked) }
    }

    /**
     * Shows the upsell line only when the model asks for it. Otherwise both the text and its
     * divider are hidden.
     */
    private fun updatePAUpsell(model: ContactContracts.DisplayModel) {
        if(model.displayUpsell) {
            val spanned = SpannableString(upsellText.context.getString(R.string.learn_more_pa))
            val pa = upsellText.context.getString(R.string.premier_agent)
            // Color and link only the "premier agent" part of the text
            val pos = spanned.indexOf(pa)
            spanned.setSpan(ForegroundColorSpan(ContextCompat.getColor(upsellText.context, R.color.brand)), pos, pos + pa.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanned.setSpan(object: ClickableSpan() {
                override fun onClick(textView: View) {
                    tracker.trackPALearnMore()
                    StreetEasyApplication.redirectToWeb(upsellText.context, Uri.parse(upsellText.context.getString(R.string.premier_agent_url)))
                }
                // Keeps the link colouring but removes the underline that the base ClickableSpan
                // draw state adds.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, pos, pos + pa.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            upsellText.apply {
                text = spanned
                // Without LinkMovementMethod, the ClickableSpan would never receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                // A highlight colour of 0 is transparent, so pressing the link shows no highlight
                // box.
                highlightColor = 0
            }
            upsellDivider.visibility = View.VISIBLE
            upsellText.visibility = View.VISIBLE
        } else {
            upsellDivider.visibility = View.GONE
            upsellText.visibility = View.GONE
        }
    }

    /**
     * Shows the brokerage banner only when the model has a URL. The text and logo come from the
     * first agent. If there are no agents, the banner is still shown and linked, but its text and
     * logo are left as they were.
     */
    private fun updateSourceGroup(model: ContactContracts.DisplayModel) {
        if(model.url.isNotEmpty()) {
            model.agents.firstOrNull()?.let {
                sourceGroupText.text = SpannableStringBuilder(sourceGroupText.context.getString(R.string.contact_agent_source_group_url)).apply {
                    // pos is the length of the prefix, so the colour span covers only the
                    // brokerage name that is appended after it. For example, a 20-character prefix
                    // with an 8-character brokerage gives the range 20 to 28.
                    val pos = length
                    append(it.brokerage)
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(sourceGroupText.context, R.color.brand)), pos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                Glide.with(sourceGroupLogo).load(it.brokerageLogo).into(sourceGroupLogo)
            }

            // The listener captures this model's URL, and each update replaces it.
            sourceGroupLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    StreetEasyApplication.redirectToWeb(sourceGroupLayout.context, Uri.parse(model.url))
                }
            })
            sourceGroupLayout.visibility = View.VISIBLE
        } else {
            sourceGroupLayout.visibility = View.GONE
        }
    }

    override fun update(model: ContactContracts.DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        // Each cc address is added to the completion view one at a time.
        model.cc.forEach(cc::addObjectSync)
        message.setText(model.message)
        allowMessaging.isChecked = model.messagingOptedIn
        selfCC.isChecked = model.copySelf

        // The setter redraws the list. The adapter holds the same AgentModel instances, so
        // checkbox changes write back into model.agents.
        adapter.agents = model.agents

        updateSourceGroup(model)
        updatePAUpsell(model)
    }

    /**
     * Adapter over the agent list. It owns the current agents and passes card events to the
     * listener.
     */
    private class AgentAdapter(val listener: AgentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var agents: List<ContactContracts.AgentModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Returns null for any position outside the list. This includes RecyclerView.NO_POSITION
         * (-1), which adapterPosition reports for a holder that is not currently bound.
         */
        fun getAgentAt(pos: Int) : ContactContracts.AgentModel? {
            return agents.getOrNull(pos)
        }

        override fun getItemCount(): Int = agents.size

        /**
         * Checkboxes appear only when there are two or more agents. With a single agent, its
         * stored isSelected alone decides whether the send button includes it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AgentViewHolder)?.bind(agents[position], agents.size > 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.contact_agent_agent_card, parent, false)
            // The holder receives the adapter so its click handlers can look up the agent and
            // reach the listener.
            return AgentViewHolder(view, this)
        }

        /**
         * Card for one agent. The same holder is rebound to different positions as the list
         * scrolls.
         */
        class AgentViewHolder(itemView: View, adapter: AgentAdapter) : RecyclerView.ViewHolder(itemView) {
            val checkBox: CheckBox = itemView.findViewById(R.id.contact_agent_card_check)
            val photo: ImageView = itemView.findViewById(R.id.contact_agent_card_image)
            val pro: ImageView = itemView.findViewById(R.id.contact_agent_card_pro)
            val name: TextView = itemView.findViewById(R.id.contact_agent_card_name)
            val license: TextView = itemView.findViewById(R.id.contact_agent_card_license)
            val agency: TextView = itemView.findViewById(R.id.contact_agent_card_agency)
            val phone: TextView = itemView.findViewById(R.id.contact_agent_card_number)

            /**
             * The handlers are attached once, when the holder is created. They look up the agent
             * by the holder's position at tap time, so a recycled card always acts on the agent it
             * currently shows.
             */
            init {
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        adapter.getAgentAt(adapterPosition)?.let(adapter.listener::onAgentClick)
                    }
                })
                // Writes the tick straight onto the agent model, and the send button reads that
                // flag when it builds its recipient list.
                checkBox.setOnCheckedChangeListener { _, isChecked -> adapter.getAgentAt(adapterPosition)?.isSelected = isChecked }
                phone.setOnClickListener { adapter.getAgentAt(adapterPosition)?.let(adapter.listener::onPhoneClick) }
            }

            fun bind(model: ContactContracts.AgentModel, showCheck: Boolean) {
                // Shows a placeholder while the photo loads, then crops the photo into a circle.
                Glide.with(photo).load(model.photo).apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(photo)
                pro.visibility = if(model.isPro) View.VISIBLE else View.GONE
                name.text = model.name
                license.text = model.license
                license.visibility = if(model.showLicense) View.VISIBLE else View.GONE
                agency.text = model.brokerage
                agency.visibility = if(model.showBrokerage) View.VISIBLE else View.GONE
                phone.text = model.phone
                phone.visibility = if(model.showPhone) View.VISIBLE else View.GONE
                // Restores the saved selection so that a recycled card does not show the previous
                // agent's tick.
                checkBox.isChecked = model.isSelected
                checkBox.visibility = if(showCheck) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Callbacks from the agent cards. AgentToAgentView's adapter field supplies the
     * implementation.
     */
    interface AgentListener {
        fun onAgentClick(agent: ContactContracts.AgentModel)
        fun onPhoneClick(agent: ContactContracts.AgentModel)
    }
}
