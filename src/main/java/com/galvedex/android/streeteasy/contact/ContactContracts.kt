/*
 * Holds the data models, enums, callback interfaces and base view class for the contact flow. A
 * ContactView is built around a View, a ContactListener and a ContactTracker, and receives a
 * DisplayModel through update. A ContactModel carries the contact type, sender details, cc list,
 * message and selected agent ids that ContactListener.sendMessage takes. AgentModel converts to a
 * User for code that works with users. The base view also provides a confirm-before-dial dialog
 * and a helper that turns the terms-of-use phrase into a link.
 */
package com.galvedex.android.streeteasy.contact

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.util.api.User
import com.galvedex.android.streeteasy.utils.PhoneUtils
import com.galvedex.android.streeteasy.utils.StringResource


class ContactContracts {

    companion object {
        const val EXTRA_OPEN_HOUSE_DATE_TIME = "open_house_date_time"
    }
    /**
     * Pairs which kind of contact screen is shown with how far it has progressed.
     */
    data class DisplayStateModel(val mode: ContactMode, val state: ContactState)
    data class AgentModel(
        val id: Int,
        val photo: String,
        val name: String,
        val license: String?,
        val showLicense: Boolean,
        val email: String,
        val brokerage: String,
        val brokerageLogo: String,
        val showBrokerage: Boolean,
        val phone: String,
        val showPhone: Boolean,
        val isPro: Boolean,
        val isManagementCompany: Boolean,
        val expertDealCountText: String,
        var isSelected: Boolean) {

        /**
         * Builds a fresh User from this agent's fields. The show flags, isManagementCompany,
         * expertDealCountText and isSelected are not carried over. isAgent is always set to true,
         * and activeSales and activeRentals are set to new empty lists.
         */
        fun toUser(): User {
            val user = User()
            user.id = this.id
            user.smallImageUri = this.photo
            user.name = this.name
            user.displayLicenseType = this.license
            user.email = this.email
            user.sourceGroup = this.brokerage
            user.sourceGroupLogo = this.brokerageLogo
            user.phone = this.phone
            user.isPro = this.isPro
            user.isAgent = true
            user.activeSales = ArrayList()
            user.activeRentals = ArrayList()
            return user
        }
    }
    /**
     * contactType picks Email or Phone; selectedAgents holds agent ids as Ints.
     */
    data class ContactModel(val contactType: ContactType,
                            val name: String,
                            val email: String,
                            val phone: String,
                            val cc: List<String>,
                            val message: String,
                            val selectedAgents: List<Int>)
    /**
     * Carries everything update needs to render the screen, including the agent list, errors, the
     * title and whether the contact action is enabled.
     */
    data class DisplayModel(
            val name: String,
            val email: String,
            val phone: String,
            val cc: List<String>,
            val message: String,
            val displayMessagingOptIn: Boolean,
            val messagingOptedIn: Boolean,
            val displayCopySelf: Boolean,
            val copySelf: Boolean,
            val agents: List<AgentModel>,
            val url: String,
            val displayUpsell: Boolean,
            val displayAlternateContact: Boolean,
            val address: String,
            val errors: List<ContactError>,
            val title: String,
            val contactEnabled: Boolean,
            val expertsAdvertisingDisclosure: StringResource,
            val showOpaqueAdDisclosure: Boolean)
    data class ContactError(
        val type: ContactErrorType,
        val title: String,
        val message: String
    )
    /**
     * Callbacks for user actions; each ContactView holds one and can report through it.
     */
    interface ContactListener {
        fun sendMessage(contactModel: ContactModel)
        fun contactAlternate()
        fun allowMessaging(allow: Boolean)
        fun selfCC(selfCC: Boolean)
        fun viewDeals(agent: AgentModel)
        fun displayHelpMessage()
    }

    interface ContactFragmentListener {
        fun onMyAgentLoaded(myAgent: OpaqueContact)
        fun onSavedFromContact()
    }
    enum class ContactMode {
        Default, AgentProfile, AgentSpotlight, AgentToAgent, ByOwner, MyAgent, Opaque, Rental, ECB, BuildingExpert, ExclusiveMarketing, RentalRequestTour, RentalAskQuestion, NoContacts
    }
    enum class ContactState {
        Default, Loading, Complete
    }

    enum class ContactType {
        Email, Phone
    }

    enum class ContactErrorType {
        Input, MyAgentCancel, Server
    }

    /**
     * containerView returns the wrapped view, where subclasses look up their views.
     */
    abstract class ContactView(val view: View, val isModal: Boolean, val listener: ContactListener, val tracker: ContactTracker) {
        val containerView: View
            get() = view

        abstract fun update(displayModel: DisplayModel)

        /**
         * Inflates the confirmation layout with no parent, fills in the prompt and the number, and
         * shows it in a dialog. Only the positive button dials; cancelling runs neither the call
         * nor onCall.
         */
        fun callNumber(number: String, onCall: () -> Unit) {
            val layout = LayoutInflater.from(view.context).inflate(R.layout.contact_agent_call_confirm, null, false)
            (layout.findViewById(R.id.primary_message) as TextView).text = view.context.getString(R.string.contact_agent_confirm_call_message)
            (layout.findViewById(R.id.secondary_message) as TextView).text = number
            MaterialDialog.Builder(view.context)
                    .positiveText(R.string.call)
                    .negativeText(R.string.cancel)
                    .onPositive({_, _ ->
                        PhoneUtils.call(view.context, number)
                        // Runs only after PhoneUtils.call has returned, so the caller can react to
                        // a confirmed dial.
                        onCall()
                    })
                    .customView(layout, true)
                    .show()
        }

        // Lets a view dial a number it holds as text: number.callNumber { ... }.
        @JvmName("callNumberOf")
        fun String.callNumber(onCall: () -> Unit) = callNumber(this, onCall)

        /**
         * Open so that subclasses with a different button can override it. The safe call means a
         * layout without contact_agent_button is left untouched.
         */
        open fun enableCTA(enable: Boolean) {
            val button = view.findViewById<TextView>(R.id.contact_agent_button)
            button?.isEnabled = enable
        }

        companion object {
            // Turns the terms-of-use phrase inside the legal disclaimer into a clickable link.
            fun setTermsOfUse(textView: TextView) {

                val text = textView.context.getString(R.string.contact_agent_legal_disclaimer_tou)
                val touText = textView.context.getString(R.string.tou)
                // The phrase must occur in the disclaimer: indexOf returns -1 otherwise, and
                // setSpan throws on a negative start.
                val start = text.indexOf(touText)

                val ss = SpannableString(text)
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        SERouter.displayTermsOfUse()
                    }

                    // super applies the default link styling, including the underline; only the
                    // colour is then replaced with text_secondary.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(textView.context, R.color.text_secondary)
                    }

                }, start, start+touText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                textView.text = ss
                // Without LinkMovementMethod, the TextView would not pass taps to the
                // ClickableSpan. The transparent highlight hides the tap highlight on the link.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor= Color.TRANSPARENT
            }
        }
    }
}
