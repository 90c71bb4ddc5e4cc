/*
 * Drives the building-expert contact form: it fills the sender fields, the checkboxes and a card
 * for the first agent from a DisplayModel, and sends an email ContactModel to the listener when
 * the send button is tapped. The constructor sets the fixed visibility of parts of the layout,
 * wires the checkbox listeners and builds a clickable link in the seller's-agent text. After that,
 * update is called with each DisplayModel and rebinds the fields and click handlers. A flag limits
 * impression tracking to the first update. A nested RecyclerView adapter renders agent cards and
 * reports their clicks through AgentListener.
 */
package com.galvedex.android.streeteasy.contact.views

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

/**
 * isModal hides the inline title here and is passed to the email-contact tracking call when the
 * form is sent.
 */
class BuildingExpertView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker
) : ContactContracts.ContactView(view, isModal, listener, tracker) {

    /**
     * Becomes true after the first update, so later DisplayModels are not tracked as impressions,
     * even if they carry different agents.
     */
    private var hasTrackedImpressions = false

    private val inlineTitle = view.findViewById<ConstraintLayout>(R.id.contact_agent_inline_title)
    private val inlineTitleText = view.findViewById<TextView>(R.id.contact_agent_inline_title_text)
    private val inlineHelp = view.findViewById<ImageView>(R.id.contact_agent_inline_help)
    private val inlineHelpEcb = view.findViewById<ImageView>(R.id.contact_agent_inline_help_ecb)
    private val name = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_sender_name)
    private val phone = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_phone)
    private val email = view.findViewById<AutoCompleteTextView>(R.id.contact_agent_email)
    private val message = view.findViewById<EditText>(R.id.contact_agent_message)
    private val allowMessaging = view.findViewById<CheckBox>(R.id.allow_email_check)
    private val selfCC = view.findViewById<CheckBox>(R.id.self_cc)
    private val sendButton = view.findViewById<TextView>(R.id.contact_agent_button)
    private val callButton = view.findViewById<TextView>(R.id.call_button)
    private val termsOfUse = view.findViewById<TextView>(R.id.contact_agent_legal_disclaimer)

    /**
     * The inline title shows only outside modal mode. The call button and the default help icon
     * stay hidden, and the ecb help icon is used instead.
     */
    init {
        inlineTitle.isVisible = !isModal
        callButton.isVisible = false
        inlineHelpEcb.isVisible = true
        inlineHelp.isVisible = false
        // These listeners are attached once, before any update, so they are already active when
        // update sets isChecked.
        allowMessaging.setOnCheckedChangeListener(AllowMessagingListener(listener))
        selfCC.setOnCheckedChangeListener(SelfCcListener(listener))
        ContactContracts.ContactView.setTermsOfUse(termsOfUse)
        setSellersAgent()
    }

    /**
     * Only the tail of the string is clickable: from the first lowercase "contact" to the end. For
     * a 30-character text with "contact" at index 3, the span covers 3 to 30. The string must
     * contain "contact", because indexOf is case-sensitive and returns -1 when it is absent, and
     * setSpan rejects -1. A tap tracks the click and then asks the listener for the alternate
     * contact flow.
     */
    private fun setSellersAgent() {
        val prefix = view.context.getString(R.string.contact_agent_contact_sellers_agent)
        val contactIndex = prefix.indexOf("contact")
        val prefixTextView = view.findViewById<TextView>(R.id.sellersAgentText)
        val styledPrefix = SpannableString(prefix)
        styledPrefix.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                tracker.trackBuildingExpertSellersAgentClick()
                listener.contactAlternate()
            }

            // super applies the default link style (link colour and underline). Only the colour is
            // replaced, so the underline stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(view.context, R.color.text_secondary)
            }
        }, contactIndex, prefix.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        prefixTextView.text = styledPrefix
        // The ClickableSpan receives taps only with LinkMovementMethod set. The transparent
        // highlight stops a pressed span from being painted with a background.
        view.findViewById<TextView>(R.id.sellersAgentText).movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.sellersAgentText).highlightColor = Color.TRANSPARENT
    }

    /**
     * Shared by the photo, name and deals taps in update. It records the selection and the deals
     * click for the same expert, in that order, before handing the expert to viewDeals.
     */
    private fun showAgentDeals(expert: ContactContracts.AgentModel) {
        tracker.trackBuildingExpertSelected(expert)
        tracker.trackBuildingExpertClickDeals(expert)
        listener.viewDeals(expert)
    }

    /**
     * setText replaces anything the user has typed with the model's values. Click handlers are
     * attached again on each call, so they capture this display's expert.
     */
    override fun update(display: ContactContracts.DisplayModel) {
        inlineTitleText.text = display.title

        name.setText(display.name)
        phone.setText(display.phone)
        email.setText(display.email)
        message.setText(display.message)

        allowMessaging.isVisible = display.displayMessagingOptIn
        // Because the init listeners are already attached, a change of checked state here is
        // reported back to the listener, just as a user toggle would be.
        allowMessaging.isChecked = display.messagingOptedIn
        selfCC.isVisible = display.displayCopySelf
        selfCC.isChecked = display.copySelf

        // Only the first agent fills the expert card. With an empty list nothing in the card is
        // touched, so it keeps whatever an earlier update put there.
        val expert = display.agents.firstOrNull()
        if (expert != null) {
            // The placeholder shows until the photo loads, and the loaded image is cropped to a
            // circle.
            val glideOptions = RequestOptions()
                .placeholder(R.drawable.agent_placeholder)
                .circleCrop()
            // Loading into the same ImageView on each update lets Glide cancel the earlier request
            // for that view.
            Glide.with(containerView.findViewById<View>(R.id.contact_expert_info).findViewById<ImageView>(R.id.expertPhoto))
                .load(expert.photo)
                .apply(glideOptions)
                .into(containerView.findViewById<View>(R.id.contact_expert_info).findViewById<ImageView>(R.id.expertPhoto))
            containerView.findViewById<View>(R.id.contact_expert_info)
                .findViewById<ImageView>(R.id.expertProBadge)
                .isVisible = expert.isPro
            containerView.findViewById<View>(R.id.contact_expert_info)
                .findViewById<TextView>(R.id.expertName)
                .text = expert.name
            containerView.findViewById<View>(R.id.contact_expert_info)
                .findViewById<TextView>(R.id.expertLicense)
                .text = expert.license
            containerView.findViewById<View>(R.id.contact_expert_info)
                .findViewById<TextView>(R.id.expertLicense)
                .isVisible = expert.showLicense
            containerView.findViewById<View>(R.id.contact_expert_info)
                .findViewById<TextView>(R.id.expertBrokerage)
                .text = expert.brokerage
            containerView.findViewById<View>(R.id.contact_expert_info)
                .findViewById<TextView>(R.id.expertDeals)
                .text = expert.expertDealCountText
        }
        // resolve is given the disclosure TextView's own context to produce the text.
        containerView.findViewById<TextView>(R.id.advertisementDisclosure).text =
                display.expertsAdvertisingDisclosure.resolve(containerView.findViewById<TextView>(R.id.advertisementDisclosure).context)

        // only display the section if there's another CTA
        view.findViewById<View>(R.id.sellersAgentDivider).isVisible = display.displayAlternateContact
        // The divider and the link text share the flag, so they appear and disappear together.
        view.findViewById<TextView>(R.id.sellersAgentText).isVisible = display.displayAlternateContact

        // The fields are read when the button is tapped, not when update runs, so edits made after
        // update are sent. The agent-id list holds only the first agent's id, or is empty when
        // there are no agents.
        sendButton.debounceClick {
            tracker.trackEmailContact(isModal)
            listener.sendMessage(
                ContactContracts.ContactModel(
                    ContactContracts.ContactType.Email,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    emptyList(),
                    message.text.toString(),
                    display.agents.firstOrNull()?.let { a -> listOf(a.id) } ?: emptyList()
                )
            )
        }

        // When the display has no agents, expert is null and taps on the photo, name or deals text
        // do nothing.
        containerView.findViewById<View>(R.id.contact_expert_info).findViewById<ImageView>(R.id.expertPhoto).debounceClick {
            expert?.let { showAgentDeals(it) }
        }

        containerView.findViewById<View>(R.id.contact_expert_info).findViewById<TextView>(R.id.expertName).debounceClick {
            expert?.let { showAgentDeals(it) }
        }

        containerView.findViewById<View>(R.id.contact_expert_info).findViewById<TextView>(R.id.expertDeals).debounceClick {
            expert?.let { showAgentDeals(it) }
        }

        if (!hasTrackedImpressions) {
            // Tracks the whole agents list, not only the first agent shown in the card.
            tracker.trackBuildingExpertImpression(display.agents)
            hasTrackedImpressions = true
        }

        // The help handler does not depend on the display. Setting it again on each update only
        // replaces an identical listener.
        inlineHelpEcb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(widget: View) {
                listener.displayHelpMessage()
            }
        })
    }

    /**
     * Raised by AgentViewHolder clicks: select from the check icon or the photo, deals from the
     * details region, and phone from the call button.
     */
    interface AgentListener {
        fun onAgentSelect(agent: ContactContracts.AgentModel)
        fun onAgentDealsClick(agent: ContactContracts.AgentModel)
        fun onPhoneClick(agent: ContactContracts.AgentModel)
    }

    /**
     * Assigning agents triggers a full rebind through notifyDataSetChanged, so no item-level
     * changes or animations are reported.
     */
    inner class AgentAdapter(val listener: AgentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var agents: List<ContactContracts.AgentModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = agents.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AgentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_agent_card, parent, false), this)
        }

        /**
         * The check icon shows only when there is more than one agent. With 1 agent it is false,
         * and with 3 it is true. Holders of any other type are skipped by the safe cast.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AgentViewHolder)?.bind(agents[position], agents.size > 1)
        }

        /**
         * Click listeners are attached once per holder and look up the agent by adapterPosition at
         * click time, so a recycled holder reports the agent it currently shows. getOrNull ignores
         * a click when the position is NO_POSITION (-1) or past the end of a changed list.
         */
        inner class AgentViewHolder(itemView: View, adapter: AgentAdapter) : RecyclerView.ViewHolder(itemView) {
            private val check = itemView.findViewById<ImageView>(R.id.contact_agent_card_check)
            private val photo = itemView.findViewById<ImageView>(R.id.contact_agent_card_image)
            private val pro = itemView.findViewById<ImageView>(R.id.contact_agent_card_pro_badge)
            private val name = itemView.findViewById<TextView>(R.id.contact_agent_card_name)
            private val license = itemView.findViewById<TextView>(R.id.contact_agent_card_license)
            private val agency = itemView.findViewById<TextView>(R.id.contact_agent_card_agency)
            private val phone = itemView.findViewById<TextView>(R.id.contact_agent_card_number)
            private val deals = itemView.findViewById<TextView>(R.id.contact_agent_card_building_expert)
            private val phoneButton = itemView.findViewById<ImageView>(R.id.contact_agent_card_call)
            private val detailsRegion = itemView.findViewById<ConstraintLayout>(R.id.contact_agent_details)

            init {
                check.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(widget: View) {
                        adapter.agents.getOrNull(adapterPosition)?.let { adapter.listener.onAgentSelect(it) }
                    }
                })

                photo.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(widget: View) {
                        adapter.agents.getOrNull(adapterPosition)?.let { adapter.listener.onAgentSelect(it) }
                    }
                })

                phoneButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(widget: View) {
                        adapter.agents.getOrNull(adapterPosition)?.let { adapter.listener.onPhoneClick(it) }
                    }
                })

                detailsRegion.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(widget: View) {
                        adapter.agents.getOrNull(adapterPosition)?.let { adapter.listener.onAgentDealsClick(it) }
                    }
                })

                // The phone number text is hidden on every card. Calls are offered only through
                // phoneButton, whose visibility bind sets.
                phone.isVisible = false
            }

            /**
             * Every visibility is set on each bind, so a recycled card never keeps the previous
             * agent's badge, license, agency or call button. The check icon shows the radio-on
             * drawable for a selected agent and the check-off drawable otherwise.
             */
            fun bind(agent: ContactContracts.AgentModel, displayCheck: Boolean) {
                val glideOptions = RequestOptions()
                    .placeholder(R.drawable.agent_placeholder)
                    .circleCrop()

                Glide.with(photo).load(agent.photo).apply(glideOptions).into(photo)
                pro.isVisible = agent.isPro
                name.text = agent.name
                license.text = agent.license
                license.isVisible = agent.showLicense
                agency.text = agent.brokerage
                agency.isVisible = agent.showBrokerage
                deals.text = agent.expertDealCountText
                phoneButton.isVisible = agent.showPhone
                check.setImageResource(if (agent.isSelected) R.drawable.btn_radio_on_stroke_experts else R.drawable.btn_check_off_stroke)
                check.isVisible = displayCheck
            }
        }
    }
}
