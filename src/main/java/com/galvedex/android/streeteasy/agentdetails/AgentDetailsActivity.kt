/*
 * Shows an agent's details screen as a RecyclerView fed by AgentDetailsViewModel's display model,
 * with contact-form and listing-card clicks routed back into the view model. The view model is
 * built reflectively from the intent extras and the application instance. The activity then
 * observes the view model's LiveData streams to show dialogs, error messages, save-email prompts
 * and listing details. A phone call goes through a confirmation dialog, and a phone-type message
 * is sent only after the user confirms. A nested decoration draws inset dividers below the visible
 * rows.
 */
package com.galvedex.android.streeteasy.agentdetails

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SERouter
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.SaveItemHelper
import com.galvedex.android.streeteasy.SearchListingViewType
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utils.PhoneUtils
import com.galvedex.android.streeteasy.views.HeaderItemDecoration
import com.galvedex.android.streeteasy.views.smallcards.SmallListingCardViewHolder
import androidx.appcompat.widget.Toolbar

class AgentDetailsActivity : SETrackingActivity() {
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    internal val viewModel by viewModels<AgentDetailsViewModel> {
        // ViewModel constructed from the intent extras and the application instance
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested class must expose a public constructor taking exactly (Bundle,
                // Application), or getConstructor throws; intent.extras is passed as is, even when
                // null.
                val constructor = modelClass.getConstructor(Bundle::class.java, Application::class.java)
                return constructor.newInstance(intent.extras, StreetEasyApplication.instance) as T
            }
        }
    }

    /**
     * Holds no reference to the activity and only forwards the emitted listing to SERouter with
     * the agent-list view type and source.
     */
    private object ListingDetailsObserver : Observer<Listing> {
        override fun onChanged(listing: Listing) {
            SERouter.presentListingDetails(null, listing, SearchListingViewType.AgentListView, SETracker.SourceForDetails.AgentListings)
        }
    }

    /**
     * The adapter is built during construction, but its listeners touch the lazy viewModel only
     * when clicked, which happens after onCreate has run.
     */
    private val adapter = AgentDetailsAdapter(object : AgentDetailsAdapter.ContactFormListener {
        override fun onPhoneClick(form: ContactForm) {
            viewModel.showCallDialog(form)
        }

        override fun onSendClick(form: ContactForm) {
            viewModel.sendMessage(form, ContactContracts.ContactType.Email)
        }
    }, object : AgentDetailsAdapter.ListingItemListener {
        override fun onItemClicked(position: Int) {
            viewModel.showListingDetails(position)
        }

        override fun onSaveClicked(position: Int) {
            viewModel.saveClick(position)
        }
    })

    private var headerItemDecoration: HeaderItemDecoration? = null

    /**
     * The callback runs only after PhoneUtils.call on the positive button; cancelling or
     * dismissing the dialog calls neither.
     */
    internal fun callNumber(phoneNumber: String, onCallCallback: () -> Unit) {
        val confirmDialog = View.inflate(this, R.layout.contact_agent_call_confirm, null)
        confirmDialog.findViewById<TextView>(R.id.primary_message).text = getString(R.string.contact_agent_confirm_call_message)
        confirmDialog.findViewById<TextView>(R.id.secondary_message).text = phoneNumber

        MaterialDialog.Builder(this)
                .positiveText(R.string.call)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    PhoneUtils.call(this, phoneNumber)
                    onCallCallback()
                }
                .customView(confirmDialog, true).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_details)

        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }

        // The value returned by the page-open tracking call becomes this screen's tracking name.
        val observersView = SETracker.trackAgentPageOpen()

        screenName = observersView

        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SmallListingCardViewHolder.SmallListingCardRecyclerViewItemDecoration(this))
        recyclerView.addItemDecoration(AgentDetailsRecyclerViewItemDecoration(this))

        // Kept in a field so the display-model observer can invalidate its cached headers whenever
        // a new list is submitted.
        val decoration = HeaderItemDecoration(recyclerView, adapter)
        headerItemDecoration = decoration
        recyclerView.addItemDecoration(decoration)

        viewModel.displayModel.observe(this, Observer { displayModel ->
            adapter.submitList(displayModel.adapterItems)
            // Headers are refreshed after every new list, so header views stay in step with the
            // submitted items.
            headerItemDecoration?.invalidateHeaders()
        })

        viewModel.showSaveEmailDialogEvent.observe(this, Observer { dwelling ->
            SaveItemHelper.promptSaveEmail(this, dwelling)
        })

        viewModel.showSuccessMessageEvent.observe(this, Observer { name ->
            val dimmerDialog = MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_pa_contacted, false)
                    .cancelable(true)
                    .build()
            // The close button and message are wired only once the dialog is showing; if the
            // dialog has no custom view, the listener returns without setting them.
            dimmerDialog.setOnShowListener { di ->
                val customView = (di as? MaterialDialog)?.customView ?: return@setOnShowListener
                customView.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                    dimmerDialog.dismiss()
                }
                customView.findViewById<TextView>(R.id.message).text = getString(R.string.contact_agent_agent_details_message_sent, name)
            }
            dimmerDialog.show()
        })

        viewModel.showErrorMessageEvent.observe(this, Observer { msg ->
            StreetEasyApplication.displayMessage(this, getString(R.string.error), msg)
        })

        viewModel.showListingDetailsEvent.observe(this, ListingDetailsObserver)

        // Confirming the call sends the same form again as a Phone contact, so the call is
        // reported through the view model just like an email send.
        viewModel.showCallDialog.observe(this, Observer { args ->
            callNumber(args.number) {
                viewModel.sendMessage(args.form, ContactContracts.ContactType.Phone)
            }
        })
    }

    /**
     * Up navigation behaves the same as the back button and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    class AgentDetailsRecyclerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal_separator)
        // Margin drawn on either side of each divider
        private val margin = context.resources.getDimensionPixelSize(R.dimen.padding_xxheavy)

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // If the divider drawable cannot be loaded, no dividers are drawn at all.
            divider ?: return

            // The margin insets the divider on both sides; for example, a width of 1080 with no
            // padding and a margin of 48 draws from 48 to 1032.
            val childLeft = parent.paddingLeft + margin
            val childRight = parent.width - parent.paddingRight - margin

            // Subtracting one skips the last visible child, so there is no divider below the final
            // row; with four children, dividers go under indices 0 to 2, and with one or none the
            // loop does nothing.
            val numChildren = parent.childCount - 1
            for (i in 0 until numChildren) {
                val child = parent.getChildAt(i) ?: continue
                val params = child.layoutParams as? RecyclerView.LayoutParams ?: continue

                // Adding translationY makes the divider follow items while they animate; for
                // example, a bottom of 300, a margin of 8 and no translation put the divider's top
                // at 308.
                val childTop = child.bottom + params.bottomMargin + child.translationY.toInt()
                val childBottom = childTop + divider.intrinsicHeight

                divider.setBounds(childLeft, childTop, childRight, childBottom)
                divider.draw(canvas)
            }
        }
    }
}
