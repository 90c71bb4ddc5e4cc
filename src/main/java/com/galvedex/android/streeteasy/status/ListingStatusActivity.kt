/*
 * Lets the user pick a listing's journey status or remove its tracking, and returns the outcome to
 * the caller as an activity result. The listing's id and class are parsed from the
 * "dwelling_store" extra each time they are read. Each radio pick or removal starts a coroutine on
 * CustomerActivityProgressApi. On success it sets RESULT_OK with the matching extras and finishes;
 * on error it shows the messages and stays open.
 */
package com.galvedex.android.streeteasy.status

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.StreetEasyApplication
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingClass
import com.galvedex.android.streeteasy.legacy.graphql.type.ListingJourneyStatus
import com.galvedex.android.streeteasy.repository.CustomerActivityProgressApi
import com.galvedex.android.streeteasy.repository.CustomerActivityProgressRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import com.galvedex.android.streeteasy.utility.ApiResult
import kotlinx.coroutines.launch

/**
 * Lets the user set where they are with a listing (saved, messaged, toured, applied) or, where the
 * caller allows it, stop tracking it. The listing comes as its store key ("sale-12", or "12|SALE");
 * the picked status goes back as a ListingStatusUpdateModel, a removal as the listing id.
 */
class ListingStatusActivity : SETrackingActivity() {

    /**
     * The repository is created directly rather than supplied by the caller.
     */
    private val api: CustomerActivityProgressApi = CustomerActivityProgressRepository()

    /**
     * With "|" the class follows it, otherwise it precedes the first "-". For example, "12|SALE"
     * and "sale-12" both give "sale", which is lowercased before safeValueOf.
     */
    private val listingClass get() = ListingClass.safeValueOf((if ("|" in key) key.substringAfter("|") else key.substringBefore("-")).lowercase())
    /**
     * Both "12|SALE" and "sale-12" give "12". A missing extra makes the key "", so the id is ""
     * too.
     */
    private val listingId get() = if ("|" in key) key.substringBefore("|") else key.substringAfter("-")
    private val key get() = intent.getStringExtra("dwelling_store").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing_status)
        val statuses = findViewById<RadioGroup>(R.id.listing_statuses)
        // Each radio button carries its status as its tag, so the listener can tell which one was
        // checked.
        STATUSES.forEach { (status, label) ->
            statuses.addView(RadioButton(this).apply { setText(label); tag = status })
        }
        // A pick is sent at once, with no confirm step.
        statuses.setOnCheckedChangeListener { group, id -> updateStatus(group.findViewById<View>(id).tag as ListingJourneyStatus) }
        findViewById<Button>(R.id.remove_listing_status).apply {
            // The remove button appears only when the caller passes EXTRA_SHOW_REMOVE_CTA as true.
            visibility = if (intent.getBooleanExtra("EXTRA_SHOW_REMOVE_CTA", false)) View.VISIBLE else View.GONE
            setOnClickListener { removeStatus() }
        }
    }

    /**
     * lifecycleScope cancels the call if the activity is destroyed first.
     */
    private fun updateStatus(status: ListingJourneyStatus) = lifecycleScope.launch {
        when (val result = api.updateCustomerActivity(listingId, listingClass, status)) {
            is ApiResult.Success -> {
                val model = ListingStatusUpdateModel(status.rawValue)
                // The same model is put under two keys, so callers reading either name receive it.
                setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_LISTING_STATUS_UPDATE", model).putExtra("ExtraListingStatusUpdateModel", model))
                finish()
            }
            is ApiResult.Error -> showError(result)
        }
    }

    private fun removeStatus() = lifecycleScope.launch {
        when (val result = api.stopCustomerActivityProgress(listingId, listingClass)) {
            is ApiResult.Success -> {
                // A removal returns only the listing id, under its own key.
                setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_REMOVE_STATUS_LISTING_ID", listingId))
                finish()
            }
            is ApiResult.Error -> showError(result)
        }
    }

    private fun showError(result: ApiResult.Error<*>) {
        // All error messages are joined one per line, and null messages become "".
        StreetEasyApplication.displayMessage(this, getString(R.string.error_title), result.errors.joinToString("\n") { it.message.orEmpty() })
    }

    companion object {
        /**
         * This order sets the order of the radio buttons.
         */
        private val STATUSES = listOf(
            ListingJourneyStatus.saved to R.string.listing_status_saved,
            ListingJourneyStatus.messaged to R.string.listing_status_messaged,
            ListingJourneyStatus.toured to R.string.listing_status_toured,
            ListingJourneyStatus.applied to R.string.listing_status_applied,
        )
    }
}
