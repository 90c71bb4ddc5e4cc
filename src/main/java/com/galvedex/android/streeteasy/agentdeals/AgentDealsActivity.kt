/*
 * Shows an agent's header details and a paged list of their sales or rental deals, with a pair of
 * toggle buttons to switch between the two. A reflective factory builds the view model from the
 * intent extras and an AgentDealsRepository. All screen state arrives through four LiveData
 * streams observed in onCreate. Two display models fill the agent header and the deal count row.
 * The sales and rental display events each swap the matching AgentDealsPageFragment into the deals
 * container, and both fragments are created once per onCreate and reused on every swap.
 */
package com.galvedex.android.streeteasy.agentdeals

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.repository.AgentDealsApi
import com.galvedex.android.streeteasy.repository.AgentDealsRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.util.Logger
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar

class AgentDealsActivity : SETrackingActivity() {
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val agentImage by lazy { findViewById<ImageView>(R.id.agentImage) }
    private val agentName by lazy { findViewById<TextView>(R.id.agentName) }
    private val agentBrokerage by lazy { findViewById<TextView>(R.id.agentBrokerage) }
    private val agentProBadge by lazy { findViewById<View>(R.id.agentProBadge) }
    private val totalSalesCount by lazy { findViewById<TextView>(R.id.totalSalesCount) }
    private val totalRentalsCount by lazy { findViewById<TextView>(R.id.totalRentalsCount) }
    private val agentDealsInfo by lazy { findViewById<View>(R.id.agentDealsInfo) }
    private val dealsCountLabel by lazy { findViewById<TextView>(R.id.dealsCountLabel) }
    private val salesToggle by lazy { findViewById<ToggleButton>(R.id.salesToggle) }
    private val rentalsToggle by lazy { findViewById<ToggleButton>(R.id.rentalsToggle) }
    private val dealsTypeToggles by lazy { findViewById<View>(R.id.dealsTypeToggles) }
    private val agentDealsCount by lazy { findViewById<View>(R.id.agentDealsCount) }
    /**
     * The factory looks up a constructor taking two Strings, an ExpertSegment and an
     * AgentDealsApi, in that order. AgentDealsViewModel must declare exactly that signature, or
     * getConstructor throws NoSuchMethodException. The ids are passed as read from the intent and
     * may be null.
     */
    private val viewModel by viewModels<AgentDealsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.getConstructor(
                    String::class.java,
                    String::class.java,
                    ExpertSegment::class.java,
                    AgentDealsApi::class.java
                )
                    .newInstance(
                        intent.getStringExtra(EXTRA_BUILDING_ID),
                        intent.getStringExtra(EXTRA_CONTACT_ID),
                        intent.getSerializableExtra(EXTRA_SEGMENT),
                        AgentDealsRepository()
                    )
        }
    }

    /**
     * Replaces whatever fragment is in the deals container. commit can throw IllegalStateException
     * once the activity has saved its state; that case is only logged, and the current fragment
     * stays in place.
     */
    private fun displayDeals(dealsFragment: AgentDealsPageFragment) {
        try {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.dealsContainer, dealsFragment)
                commit()
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_deals)
        setSupportActionBar(toolbar)

        // Binds every header field first and only then makes agentDealsInfo visible, so the header
        // appears only after its data is filled in.
        viewModel.agentInfoDisplayModel.observe(
            this,
            Observer { it ->
                title = it.toolbarTitle.resolve(this)
                Glide.with(this).load(it.image)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.agent_placeholder)
                            .circleCrop()
                    )
                    .into(agentImage)
                agentName.text = it.name
                agentBrokerage.text = it.brokerage
                agentProBadge.visibility = if (it.isPro) View.VISIBLE else View.GONE
                totalSalesCount.text = it.totalSalesDeals
                totalRentalsCount.text = it.totalRentalsDeals
                agentDealsInfo.visibility = View.VISIBLE
            }
        )

        viewModel.dealsCountDisplayModel.observe(
            this,
            Observer {
                dealsCountLabel.text = it.title.resolve(this)

                // isChecked is reassigned on each emission, so the checked state follows the
                // display model rather than the button's own toggling. textOn and textOff get the
                // same text, so the label does not change when the button flips.
                salesToggle.apply {
                    isChecked = it.isSalesSelected
                    text = it.salesTabText.resolve(this@AgentDealsActivity)
                    textOn = it.salesTabText.resolve(this@AgentDealsActivity)
                    textOff = it.salesTabText.resolve(this@AgentDealsActivity)
                }

                rentalsToggle.apply {
                    isChecked = it.isRentalsSelected
                    text = it.rentalsTabText.resolve(this@AgentDealsActivity)
                    textOn = it.rentalsTabText.resolve(this@AgentDealsActivity)
                    textOff = it.rentalsTabText.resolve(this@AgentDealsActivity)
                }

                // Listeners are set again on every emission, replacing the previous ones. A click
                // only asks the view model to switch; the fragment change itself comes through the
                // display events observed below.
                salesToggle.setOnClickListener {
                    viewModel.displaySales()
                }

                rentalsToggle.setOnClickListener {
                    viewModel.displayRentals()
                }
                // The toggle row is hidden entirely when showToggle is false, and the count row
                // becomes visible only once it has been bound.
                dealsTypeToggles.visibility = if (it.showToggle) View.VISIBLE else View.GONE
                agentDealsCount.visibility = View.VISIBLE
            }
        )
        // Missing id extras become empty strings for the fragments, while the view model factory
        // above receives the raw extras.
        val buildingId = intent.getStringExtra(EXTRA_BUILDING_ID) ?: ""
        val contactId = intent.getStringExtra(EXTRA_CONTACT_ID) ?: ""
        // The segment extra must be present, because a null value fails this cast to the non-null
        // ExpertSegment type and onCreate throws.
        val segment = intent.getSerializableExtra(EXTRA_SEGMENT) as ExpertSegment
        val salesFragment = AgentDealsPageFragment.newInstance(ListingClass.SALE, buildingId, contactId, segment)
        val rentalsFragment = AgentDealsPageFragment.newInstance(ListingClass.RENTAL, buildingId, contactId, segment)

        // The event value is ignored: any emission triggers the swap, and each swap reuses the
        // same fragment instance built above.
        viewModel.displayRentalsEvent.observe(this, Observer { showRentals ->
            displayDeals(rentalsFragment)
        })

        viewModel.displaySalesEvent.observe(this, Observer { showSales ->
            displayDeals(salesFragment)
        })
    }

    /**
     * When an action bar exists, this enables the up arrow and hides the bar's own title. It then
     * returns true without inflating a menu; super is called only when there is no action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowCustomEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The up arrow behaves like the back button and reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Intent extra keys read in onCreate and by the view model factory; callers starting this
     * activity must use these keys.
     */
    companion object {
        const val EXTRA_BUILDING_ID = "EXTRA_BUILDING_ID"

        const val EXTRA_CONTACT_ID = "EXTRA_CONTACT_ID"

        const val EXTRA_SEGMENT = "EXTRA_SEGMENT"
    }
}
