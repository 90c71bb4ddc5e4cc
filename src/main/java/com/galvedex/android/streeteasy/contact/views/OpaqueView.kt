/*
 * Contact form for a listing where no agent card is shown: the user's details and message go out
 * without any recipient id, and calling uses a number kept in a private field. The constructor
 * wires send, call, opt-in and the seller's-agent link once, then logs an impression. update
 * refills every form field from the model and stores the first agent's phone in opaquePhone for
 * the call button.
 */
package com.galvedex.android.streeteasy.contact.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker
import com.galvedex.android.streeteasy.utils.debounceClick

@SuppressLint("CheckResult")
class OpaqueView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker
) : ContactContracts.ContactView(view, isModal, listener, tracker) {
    private val paAdDisclosure: TextView = view.findViewById(R.id.pa_ad_disclosure)
    private val inlineTitle: TextView = view.findViewById(R.id.contact_agent_inline_title)
    private val name: AutoCompleteTextView = view.findViewById(R.id.contact_agent_sender_name)
    private val phone: AutoCompleteTextView = view.findViewById(R.id.contact_agent_phone)
    private val email: AutoCompleteTextView = view.findViewById(R.id.contact_agent_email)
    private val message: EditText = view.findViewById(R.id.contact_agent_message)
    private val allowMessaging: CheckBox = view.findViewById(R.id.allow_email_check)
    private val sendButton: TextView = view.findViewById(R.id.contact_agent_button)
    private val callButton: TextView = view.findViewById(R.id.call_button)
    private val termsOfUse: TextView = view.findViewById(R.id.contact_agent_legal_disclaimer)
    private val sellersAgent: TextView = view.findViewById(R.id.contact_agent_sellers_agent)

    /**
     * Empty until an update supplies a first agent whose phone can be read; while it is empty, the
     * call button does nothing.
     */
    private var opaquePhone = ""

    init {
        inlineTitle.isVisible = !isModal

        // Both send and call pass an empty recipient list, so no agent id leaves this view.
        sendButton.debounceClick {
            listener.sendMessage(
                ContactContracts.ContactModel(
                    ContactContracts.ContactType.Email,
                    name.text.toString(),
                    email.text.toString(),
                    phone.text.toString(),
                    listOf(),
                    message.text.toString(),
                    listOf()
                )
            )
        }
        callButton.setOnClickListener {
            // Taps before the first update, or when the model has no agent, do nothing at all, not
            // even tracking.
            if (opaquePhone.isNotEmpty()) {
                opaquePhone.callNumber {
                    tracker.trackOpaqueCallAgent()
                    listener.sendMessage(
                        ContactContracts.ContactModel(
                            ContactContracts.ContactType.Phone,
                            name.text.toString(),
                            email.text.toString(),
                            phone.text.toString(),
                            listOf(),
                            message.text.toString(),
                            listOf()
                        )
                    )
                }
            }
        }
        allowMessaging.setOnCheckedChangeListener { _, isChecked ->
            listener.allowMessaging(isChecked)
        }
        setTermsOfUse(termsOfUse)
        setSellersAgent()
        // Runs once per constructed view and passes the modal flag along.
        tracker.trackOpaqueImpression(isModal)
    }

    private fun setSellersAgent() {
        val sellersAgentText = view.context.getString(R.string.contact_agent_contact_sellers_agent)
        // The search is case-sensitive. Example: a 40-character string with "contact" at index 25
        // makes indices 25 to 39 clickable.
        val start = sellersAgentText.indexOf("contact")

        sellersAgent.text = SpannableString(sellersAgentText).apply {
            setSpan( object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tracker.trackOpaqueSellersAgentClick(isModal)
                    listener.contactAlternate()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link drawing state first; the color is then
                    // overwritten with text_secondary, and the other settings from super are kept.
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(sellersAgent.context, R.color.text_secondary)
                }
            },
                start,
                sellersAgentText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A ClickableSpan only receives taps when LinkMovementMethod is set; the transparent
        // highlight hides the background that a press would otherwise show.
        sellersAgent.movementMethod = LinkMovementMethod.getInstance()
        sellersAgent.highlightColor = Color.TRANSPARENT
    }

    /**
     * Overwrites whatever the user typed with the model's values on every call.
     */
    override fun update(model: ContactContracts.DisplayModel) {
        name.setText(model.name)
        phone.setText(model.phone)
        email.setText(model.email)
        message.setText(model.message)
        allowMessaging.isVisible = model.displayMessagingOptIn
        // The listener from init is already attached, so if this changes the checked state it
        // calls listener.allowMessaging.
        allowMessaging.isChecked = model.messagingOptedIn
        opaquePhone = model.agents.firstOrNull()?.phone ?: ""

        paAdDisclosure.isVisible = model.showOpaqueAdDisclosure
    }
}
