/*
 * Shows a rental contact form (request a tour or ask a question) and keeps it in step with
 * RentalFormViewModel. Each LiveData the view model exposes is observed in onCreate and pushed
 * into views: form fields and labels, tour-type toggles, the rebuilt list of tour date and time
 * rows, field errors, the agent cards and one-shot dialogs. User actions go the other way:
 * toggles, add and delete links, row taps, agent card taps and the CTA call view model methods,
 * which decide the next state and emit it back. The view model gets the intent extras through
 * RentalFormFactory; the activity never interprets them itself.
 */
package com.galvedex.android.streeteasy.contact.rentalform

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.repository.RentalFormRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.utils.PhoneUtils
import com.galvedex.android.streeteasy.utils.debounceClick
import com.galvedex.android.streeteasy.views.ErrorEditTextLayout
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Extends SETrackingActivity, whose screenName is set once by the openScreenEvent observer.
 */
class RentalFormActivity : SETrackingActivity() {

    /**
     * Created lazily on first access, so the factory reads intent.extras only once the activity
     * has its intent, not when the field is declared.
     */
    private val viewModel by viewModels<RentalFormViewModel> { RentalFormFactory(intent.extras, RentalFormRepository(), StreetEasyApplication.instance) }

    /**
     * Lets agent cards report taps without holding the view model; the adapter's listener forwards
     * each tap to viewModel.
     */
    interface AgentListener {
        fun onAgentClick(agent: AgentModel)
        fun onPhoneClick(agent: AgentModel)
    }

    /**
     * Built at construction, but viewModel is touched only inside the click callbacks, so the lazy
     * view model is not resolved before onCreate.
     */
    private val adapter = AgentsAdapter(object: AgentListener {
        override fun onAgentClick(agent: AgentModel) {
            viewModel.showAgentDetails(agent)
        }

        override fun onPhoneClick(agent: AgentModel) {
            viewModel.callAgent(agent.phone)
        }
    })

    /**
     * Applied whenever controlsEnabled emits. Toggles, links and the CTA are enabled or disabled,
     * while the text fields only change focusability.
     */
    private fun setControlsEnabled(isEnabled: Boolean) {
        findViewById<ToggleButton>(R.id.inPersonToggle).isEnabled = isEnabled
        findViewById<ToggleButton>(R.id.videoChatToggle).isEnabled = isEnabled
        findViewById<ErrorEditTextLayout>(R.id.nameField).isFocusable = isEnabled
        findViewById<ErrorEditTextLayout>(R.id.emailField).isFocusable = isEnabled
        findViewById<ErrorEditTextLayout>(R.id.phoneField).isFocusable = isEnabled
        findViewById<ErrorEditTextLayout>(R.id.messageField).isFocusable = isEnabled
        findViewById<TextView>(R.id.addMessage).isEnabled = isEnabled

        val tourDatesAndTimesContainer = findViewById<LinearLayout>(R.id.tourDatesAndTimesContainer)
        // Sets enabled on each direct child of the container, which are the inflated tour rows.
        tourDatesAndTimesContainer.run {
            (0 until childCount).forEach { getChildAt(it).isEnabled = isEnabled }
        }

        findViewById<TextView>(R.id.rentalFormCTA).isEnabled = isEnabled
    }

    /**
     * The disclaimer must contain the R.string.tou text. Its indexOf gives the span start, and the
     * span runs for that text's length; for example, a match at index 28 with 12 characters links
     * characters 28 to 40.
     */
    private fun setTermOfUse(disclaimer: String) {
        val termOfUseText = getString(R.string.tou)
        val termOfUseSpanStartIndex = disclaimer.indexOf(termOfUseText)

        findViewById<TextView>(R.id.legalDisclaimer).apply {
            val s = SpannableString(disclaimer)
            // Tapping the link opens the terms of use. The colour override keeps the link in the
            // secondary text colour instead of the default link colour.
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    SERouter.displayTermsOfUse()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@RentalFormActivity, R.color.text_secondary)
                }
            }, termOfUseSpanStartIndex, termOfUseSpanStartIndex + termOfUseText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = s
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            // Transparent highlight avoids a coloured box over the link while it is pressed.
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Rebuilds every row on each emission. Each row keeps its list position so its listeners can
     * tell the view model which entry they act on.
     */
    private fun updateTourDatesAndTimesLayout(tourDatesAndTimes: List<TourDateAndTime>) {
        val tourDatesAndTimesContainer = findViewById<LinearLayout>(R.id.tourDatesAndTimesContainer)
        // Clearing first stops rows from the previous emission piling up under the new ones.
        tourDatesAndTimesContainer.removeAllViews()

        tourDatesAndTimes.forEachIndexed { index, tourDateAndTime ->
            layoutInflater.inflate(R.layout.tour_date_and_time_item, tourDatesAndTimesContainer, false).apply {
                findViewById<TextView>(R.id.tourDate).text = tourDateAndTime.tourDate.resolve(this@RentalFormActivity)
                findViewById<TextView>(R.id.tourTime).text = tourDateAndTime.tourTime.resolve(this@RentalFormActivity)
                // The add link and delete icon are mutually exclusive per row. INVISIBLE rather
                // than GONE keeps their space, so row contents stay aligned.
                findViewById<TextView>(R.id.addTourDateAndTime).visibility = if (tourDateAndTime.showAddCta) View.VISIBLE else View.INVISIBLE
                findViewById<ImageView>(R.id.deleteTourDateAndTime).visibility = if (tourDateAndTime.showAddCta) View.INVISIBLE else View.VISIBLE

                findViewById<TextView>(R.id.tourDate).setOnClickListener(TourDateClickListener(tourDateAndTime, index, this@RentalFormActivity))
                findViewById<TextView>(R.id.tourTime).setOnClickListener(TourTimeClickListener(tourDateAndTime, index, this@RentalFormActivity))
                // Each listener holds its row index; the add listener ignores it and just asks for
                // a new entry.
                findViewById<TextView>(R.id.addTourDateAndTime).setOnClickListener(AddTourDateClickListener(tourDateAndTime, index, this@RentalFormActivity))
                findViewById<ImageView>(R.id.deleteTourDateAndTime).setOnClickListener(DeleteTourDateClickListener(tourDateAndTime, index, this@RentalFormActivity))

                tourDatesAndTimesContainer.addView(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rental_form)
        setSupportActionBar(findViewById(R.id.toolbar))

        // Every field shares the inner id textField, so the lookup is scoped to each
        // ErrorEditTextLayout. Any edit in any of the five fields clears all errors, not just that
        // field's.
        findViewById<ErrorEditTextLayout>(R.id.nameField).findViewById<AutoCompleteTextView>(R.id.textField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { viewModel.clearErrors() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<ErrorEditTextLayout>(R.id.emailField).findViewById<AutoCompleteTextView>(R.id.textField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { viewModel.clearErrors() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<ErrorEditTextLayout>(R.id.phoneField).findViewById<AutoCompleteTextView>(R.id.textField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { viewModel.clearErrors() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<ErrorEditTextLayout>(R.id.messageField).findViewById<AutoCompleteTextView>(R.id.textField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { viewModel.clearErrors() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        findViewById<ErrorEditTextLayout>(R.id.searchPartnerField).findViewById<AutoCompleteTextView>(R.id.textField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { viewModel.clearErrors() }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Main form state. The disclaimer text set here is replaced further down by setTermOfUse
        // with the clickable version.
        viewModel.rentalFormDisplayModel.observe(this, Observer { displayModel ->
            title = displayModel.title
            findViewById<ErrorEditTextLayout>(R.id.nameField).text = displayModel.name
            findViewById<ErrorEditTextLayout>(R.id.emailField).text = displayModel.email
            findViewById<ErrorEditTextLayout>(R.id.phoneField).text = displayModel.phone
            findViewById<TextView>(R.id.rentalFormCTA).text = displayModel.ctaText
            findViewById<TextView>(R.id.rentalAddress).text = displayModel.address
            findViewById<TextView>(R.id.rentalPrice).text = displayModel.price
            findViewById<TextView>(R.id.legalDisclaimer).text = displayModel.disclaimerText
            findViewById<TextView>(R.id.messageLabel).text = displayModel.messageLabel

            // The optional label is shown only when the message field is shown and the model also
            // asks for it; hiding the field always hides both labels.
            if (displayModel.showMessageField) {
                findViewById<TextView>(R.id.messageOptionalLabel).visibility = if (displayModel.showMessageOptionalLabel) View.VISIBLE else View.GONE
                findViewById<ErrorEditTextLayout>(R.id.messageField).visibility = View.VISIBLE
                findViewById<TextView>(R.id.messageLabel).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.messageOptionalLabel).visibility = View.GONE
                findViewById<ErrorEditTextLayout>(R.id.messageField).visibility = View.GONE
                findViewById<TextView>(R.id.messageLabel).visibility = View.GONE
            }

            findViewById<View>(R.id.requestTourLayout).visibility = if(displayModel.showRequestTourDates) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.requestTourCovidAlert).visibility = if(displayModel.showCovid19Alert) View.VISIBLE else View.GONE
            findViewById<Group>(R.id.agentsGroup).visibility = if(displayModel.showAgentsList) View.VISIBLE else View.GONE
            // The adapter setter calls notifyDataSetChanged, so the cards redraw on every display
            // model emission.
            adapter.agents = displayModel.agents

            setTermOfUse(displayModel.disclaimerText)
            findViewById<TextView>(R.id.addSearchPartner).visibility = if(displayModel.showAddSearchPartnersField) View.VISIBLE else View.GONE
        })

        // ToggleButton flips its own checked state when tapped, and this observer then sets it to
        // whatever the view model decided.
        viewModel.tourTypesDisplayModel.observe(this, Observer { displayModel ->
            findViewById<ToggleButton>(R.id.inPersonToggle).isChecked = displayModel.inPersonSelected
            findViewById<ToggleButton>(R.id.videoChatToggle).isChecked = displayModel.videoChatSelected
        })

        viewModel.tourDatesAndTimesDisplayModel.observe(this, Observer { tourDatesAndTime ->
            updateTourDatesAndTimesLayout(tourDatesAndTime)
        })

        viewModel.controlsEnabled.observe(this, Observer {
            setControlsEnabled(it)
        })

        // The error text is applied to all five fields at once, so fields without an error are
        // cleared too. If scrollToViewId matches no view, findViewById returns null and nothing
        // scrolls.
        viewModel.fieldErrorsDisplayModel.observe(this, Observer { fieldErrors ->
            findViewById<ErrorEditTextLayout>(R.id.nameField).error = fieldErrors.nameError
            findViewById<ErrorEditTextLayout>(R.id.emailField).error = fieldErrors.emailError
            findViewById<ErrorEditTextLayout>(R.id.phoneField).error = fieldErrors.phoneError
            findViewById<ErrorEditTextLayout>(R.id.messageField).error = fieldErrors.messageError
            findViewById<ErrorEditTextLayout>(R.id.searchPartnerField).error = fieldErrors.searchPartnersError
            findViewById<View>(fieldErrors.scrollToViewId)?.let {
                // View.y is measured from the view's direct parent, and scrollTo puts that offset
                // at the top of the scroll view.
                findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, it.y.toInt())
            }
        })

        // Reveals the message field when the add message link is tapped, and hides the link so it
        // can't be tapped twice.
        viewModel.showMessageFieldEvent.observe(this, Observer {
            findViewById<TextView>(R.id.addMessage).visibility = View.GONE
            findViewById<TextView>(R.id.messageOptionalLabel).visibility = View.VISIBLE
            findViewById<ErrorEditTextLayout>(R.id.messageField).visibility = View.VISIBLE
            findViewById<TextView>(R.id.messageLabel).visibility = View.VISIBLE
        })

        // Replaces the add search partner link with the search partner group.
        viewModel.showSearchPartnerEvent.observe(this, Observer {
            findViewById<TextView>(R.id.addSearchPartner).visibility = View.GONE
            findViewById<Group>(R.id.searchPartnerGroup).visibility = View.VISIBLE
        })

        // Asks for confirmation before dialling. Only the positive button places the call, and the
        // view model is told afterwards; cancelling tells it nothing.
        viewModel.showCallDialogEvent.observe(this, Observer { number ->
            val customView = View.inflate(this, R.layout.contact_agent_call_confirm, null)
            customView.findViewById<TextView>(R.id.primary_message).text = getString(R.string.contact_agent_confirm_call_message)
            customView.findViewById<TextView>(R.id.secondary_message).text = number
            MaterialDialog.Builder(this)
                .positiveText(R.string.call)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    PhoneUtils.call(this, number)
                    viewModel.agentCalledPerformed()
                }
                .customView(customView, true)
                .show()
        })

        viewModel.showErrorEvent.observe(this, Observer { errorMessage ->
            SERouter.presentAlertDialog(getString(R.string.error), errorMessage)
        })

        // Only the first event tracks the open. Once screenName is non-empty, later events are
        // ignored.
        viewModel.openScreenEvent.observe(this, Observer { dwelling ->
            if (screenName.isEmpty()) {
                screenName = SETracker.trackHDPSectionOpen(dwelling, "contact")
            }
        })

        viewModel.showSaveEmailDialogEvent.observe(this, Observer { dwelling ->
            SaveItemHelper.promptSaveEmail(this, dwelling)
        })

        // Calendar months start at 0, the same as DatePicker, so the month goes both ways
        // unchanged. The picker allows today through six days ahead; for example, opening at 10:00
        // on a Monday allows dates up to the following Sunday.
        viewModel.showDatePickerEvent.observe(this, Observer { args ->
            DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth -> viewModel.setTourDate(args.index, year, month, dayOfMonth) }, args.calendar.get(Calendar.YEAR), args.calendar.get(Calendar.MONTH), args.calendar.get(Calendar.DAY_OF_MONTH)).apply {
                datePicker.minDate = System.currentTimeMillis()
                datePicker.maxDate = System.currentTimeMillis() + REQUEST_TOUR_MAX_DAYS_CALENDAR_MS
                show()
            }
        })

        // Opens at the row's current hour and minute. false asks for a 12-hour clock.
        viewModel.showTimePickerEvent.observe(this, Observer { args ->
            TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute -> viewModel.setTourTime(args.index, hourOfDay, minute) }, args.calendar.get(Calendar.HOUR_OF_DAY), args.calendar.get(Calendar.MINUTE), false).apply {
                show()
            }
        })

        findViewById<ToggleButton>(R.id.inPersonToggle).setOnClickListener {
            viewModel.toggleInPersonTourType()
        }

        findViewById<ToggleButton>(R.id.videoChatToggle).setOnClickListener {
            viewModel.toggleVideoChatTourType()
        }

        findViewById<TextView>(R.id.addMessage).setOnClickListener {
            viewModel.showMessageField()
        }

        findViewById<TextView>(R.id.addSearchPartner).setOnClickListener {
            viewModel.showSearchPartnerEntry()
        }

        // Reads every field at tap time, including hidden ones, and leaves validation to
        // ctaClicked, whose result comes back through fieldErrorsDisplayModel or the other events.
        findViewById<TextView>(R.id.rentalFormCTA).debounceClick {
            viewModel.ctaClicked(
                findViewById<ErrorEditTextLayout>(R.id.nameField).text,
                findViewById<ErrorEditTextLayout>(R.id.emailField).text,
                findViewById<ErrorEditTextLayout>(R.id.phoneField).text,
                findViewById<ErrorEditTextLayout>(R.id.messageField).text,
                findViewById<ErrorEditTextLayout>(R.id.searchPartnerField).text
            )
        }

        // Only the adapter is set here.
        findViewById<RecyclerView>(R.id.agentsRecyclerView).run {
            adapter = this@RentalFormActivity.adapter
        }
    }

    /**
     * Hides the up arrow but keeps the home icon in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Treats up navigation as a back press, so it returns to whatever launched the form instead of
     * a fixed parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Opens the date picker for the row at index through showDatePickerEvent.
     */
    private class TourDateClickListener(time: TourDateAndTime, private val index: Int, private val activity: RentalFormActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.viewModel.showTourDate(index)
        }
    }

    /**
     * Opens the time picker for the row at index through showTimePickerEvent.
     */
    private class TourTimeClickListener(time: TourDateAndTime, private val index: Int, private val activity: RentalFormActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.viewModel.showTourTime(index)
        }
    }

    /**
     * Adds a new date and time entry; this row's index is not passed on.
     */
    private class AddTourDateClickListener(time: TourDateAndTime, index: Int, private val activity: RentalFormActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.viewModel.addTourDateAndTime()
        }
    }

    /**
     * Removes the entry at index. The list that comes back rebuilds all rows, so later rows get
     * new indices.
     */
    private class DeleteTourDateClickListener(time: TourDateAndTime, private val index: Int, private val activity: RentalFormActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.viewModel.deleteTourDateAndTime(index)
        }
    }

    /**
     * Holds the agent list and lets card view holders reach it and the listener for click lookups.
     */
    private class AgentsAdapter(val listener: AgentListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var agents: List<AgentModel> = emptyList()
            set(value) {
                field = value
                // Rebinds every card, since no per-item diff is computed.
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int {
            return agents.size
        }

        /**
         * onCreateViewHolder only creates AgentViewHolder, so the safe cast always matches here.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AgentViewHolder)?.bind(agents[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.contact_agent_rental_card, parent, false)
            return AgentViewHolder(root, this)
        }

        /**
         * Views are found once per holder and reused across binds.
         */
        class AgentViewHolder(itemView: View, adapter: AgentsAdapter): RecyclerView.ViewHolder(itemView) {
            val photo: ImageView
            val pro: ImageView
            val name: TextView
            val license: TextView
            val agency: TextView
            val phone: TextView
            val phoneButton: ImageView

            init {
                photo = itemView.findViewById(R.id.contact_agent_card_image)
                pro = itemView.findViewById(R.id.contact_agent_card_pro)
                name = itemView.findViewById(R.id.contact_agent_card_name)
                license = itemView.findViewById(R.id.contact_agent_card_license)
                agency = itemView.findViewById(R.id.contact_agent_card_agency)
                phone = itemView.findViewById(R.id.contact_agent_card_number)
                phoneButton = itemView.findViewById(R.id.contact_agent_card_phone)
                // The agent is looked up at tap time from adapterPosition rather than captured in
                // bind. getOrNull returns null for NO_POSITION (-1) or a stale index, so such taps
                // do nothing.
                name.setOnClickListener { adapter.agents.getOrNull(adapterPosition)?.let { adapter.listener.onAgentClick(it) } }
                phoneButton.setOnClickListener { adapter.agents.getOrNull(adapterPosition)?.let { adapter.listener.onPhoneClick(it) } }
            }

            fun bind(model: AgentModel) {
                // The placeholder shows while the photo loads or if it fails. circleCrop makes the
                // image round.
                Glide.with(photo).load(model.photo).apply(RequestOptions().placeholder(R.drawable.agent_placeholder).circleCrop()).into(photo)
                pro.visibility = if (model.isPro) View.VISIBLE else View.GONE
                name.text = model.name
                license.text = model.license
                license.visibility = if (model.showLicense) View.VISIBLE else View.GONE
                agency.text = model.brokerage
                agency.visibility = if (model.showBrokerage) View.VISIBLE else View.GONE
                phone.text = model.phone
                phone.visibility = if (model.showPhone) View.VISIBLE else View.GONE
                // The call button follows the same showPhone flag as the number, so a hidden
                // number never leaves a call button.
                phoneButton.visibility = if (model.showPhone.not()) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Form-type values. This activity never reads them; it only hands intent.extras to the
         * factory.
         */
        const val FORM_TYPE_REQUEST_TOUR = "FORM_TYPE_REQUEST_TOUR"
        const val FORM_TYPE_ASK_QUESTION = "FORM_TYPE_ASK_QUESTION"

        const val EXTRA_KEY_RENTAL_FORM_TYPE = "RENTAL_FORM_TYPE"

        // Request code taken from the class name's hash, kept to 16 bits
        val REQUEST_CODE_RENTAL_FORM_ACTIVITY = RentalFormActivity::class.java.name.hashCode() and 0xffff

        /**
         * Six days is 6 × 86,400,000 = 518,400,000 ms. This is added to the current time for the
         * date picker's maxDate.
         */
        private val REQUEST_TOUR_MAX_DAYS_CALENDAR_MS: Long = TimeUnit.MILLISECONDS.convert(6, TimeUnit.DAYS)

        /** The new rental form is for rentals, and not for industry professionals (as RentalFormHelper). */
        fun showNewRentalForm(listing: com.galvedex.android.streeteasy.models.ListingModels.ListingDetails) =
            listing.type == com.galvedex.android.streeteasy.models.ListingModels.ListingType.RENTAL &&
                com.galvedex.android.streeteasy.UserManager.getCurrentUser().industryProfessional == null
    }
}
