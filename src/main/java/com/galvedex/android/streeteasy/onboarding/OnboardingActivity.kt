/*
 * Runs a three-step flow. Step 0 asks for the search type in a radio group, step 1 asks for the
 * move-in window, and step 2 asks about first-time buying and NYC residence; only buy, sell and
 * buy_sell go past step 0. The answers are held in two small models whose checked state is
 * mirrored onto the check boxes, and they reach the profile (read once at creation) only on save.
 * Saving writes the profile locally, sends it to the server, and finishes once the request
 * returns. Skip finishes without saving anything.
 */
package com.galvedex.android.streeteasy.onboarding

import android.os.Bundle
import android.widget.Button
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.databinding.OnboardingBuySellLocationBinding
import com.galvedex.android.streeteasy.databinding.OnboardingBuySellMoveInBinding
import com.galvedex.android.streeteasy.graphql.type.MoveDateRange
import com.galvedex.android.streeteasy.legacy.graphql.type.SearchType
import com.galvedex.android.streeteasy.legacy.graphql.type.Source
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.UserProfileRepository
import com.galvedex.android.streeteasy.ui.SETrackingActivity
import kotlinx.coroutines.launch

/**
 * Asks a newly signed-in user what they are looking for; buyers and sellers are also asked when
 * they plan to move and whether they buy for the first time and live in NYC. The answers are saved
 * to the profile.
 */
class OnboardingActivity : SETrackingActivity() {
    private val profile = UserProfile.readProfile()
    /**
     * This is lazy because the root views exist only after setContentView runs in onCreate.
     */
    private val moveIn by lazy { OnboardingBuySellMoveInBinding.bind(findViewById(R.id.buySellMoveInRoot)) }
    private val location by lazy { OnboardingBuySellLocationBinding.bind(findViewById(R.id.buySellLocationRoot)) }
    /**
     * All flags false means the question was not answered. In that case save keeps the profile's
     * current value.
     */
    private var moveInModel = BuySellMoveInModel(months3 = false, months6 = false, months12 = false, monthsMore = false)
    private var locationModel = BuySellLocationModel(firstTimeYes = false, firstTimeNo = false, nycYes = false, nycNo = false)
    /**
     * The index of the visible page, from 0 to LAST_STEP.
     */
    private var step = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        with(moveIn) {
            // Each tap replaces the whole model with one flag set, so the four boxes act as a
            // single choice.
            buy3Months.setOnClickListener { updateMoveIn(BuySellMoveInModel(months3 = true, months6 = false, months12 = false, monthsMore = false)) }
            buy6Months.setOnClickListener { updateMoveIn(BuySellMoveInModel(months3 = false, months6 = true, months12 = false, monthsMore = false)) }
            buy12Months.setOnClickListener { updateMoveIn(BuySellMoveInModel(months3 = false, months6 = false, months12 = true, monthsMore = false)) }
            buyMoreMonths.setOnClickListener { updateMoveIn(BuySellMoveInModel(months3 = false, months6 = false, months12 = false, monthsMore = true)) }
        }
        with(location) {
            // copy keeps the answer to the other question, while each yes/no pair stays exclusive.
            // For example, Yes here followed by No for NYC gives firstTimeYes and nycNo.
            firstTimeBuyerYes.setOnClickListener { updateLocation(locationModel.copy(firstTimeYes = true, firstTimeNo = false)) }
            firstTimeBuyerNo.setOnClickListener { updateLocation(locationModel.copy(firstTimeYes = false, firstTimeNo = true)) }
            nycYes.setOnClickListener { updateLocation(locationModel.copy(nycYes = true, nycNo = false)) }
            nycNo.setOnClickListener { updateLocation(locationModel.copy(nycYes = false, nycNo = true)) }
        }
        findViewById<Button>(R.id.onboardingNext).setOnClickListener { next() }
        findViewById<Button>(R.id.onboardingSkip).setOnClickListener { finish() }
        showStep()
    }

    /**
     * Stores the model and sets every box from it, which unchecks the three options that were not
     * chosen.
     */
    private fun updateMoveIn(model: BuySellMoveInModel) {
        moveInModel = model
        with(moveIn) {
            buy3Months.isChecked = model.months3
            buy6Months.isChecked = model.months6
            buy12Months.isChecked = model.months12
            buyMoreMonths.isChecked = model.monthsMore
        }
    }

    private fun updateLocation(model: BuySellLocationModel) {
        locationModel = model
        with(location) {
            firstTimeBuyerYes.isChecked = model.firstTimeYes
            firstTimeBuyerNo.isChecked = model.firstTimeNo
            nycYes.isChecked = model.nycYes
            nycNo.isChecked = model.nycNo
        }
    }

    private fun next() {
        // The radio group is read only on step 0. If nothing is checked, the method returns and
        // the user stays on this step.
        if (step == 0) {
            profile.searchType = when (findViewById<RadioGroup>(R.id.onboardingSearchType).checkedRadioButtonId) {
                R.id.onboardingRent -> SearchType.rent
                R.id.onboardingBuy -> SearchType.buy
                R.id.onboardingSell -> SearchType.sell
                R.id.onboardingBuySell -> SearchType.buy_sell
                R.id.onboardingBrowse -> SearchType.browse
                else -> return
            }
        }
        // For example, buy advances 0→1→2, and at step 2 the check step < LAST_STEP fails, so the
        // answers are saved. Rent or browse saves straight from step 0.
        val buyingOrSelling = profile.searchType == SearchType.buy || profile.searchType == SearchType.sell || profile.searchType == SearchType.buy_sell
        if (step < LAST_STEP && buyingOrSelling) {
            step++
            showStep()
        } else {
            save()
        }
    }

    /**
     * Exactly one page is visible for each step value.
     */
    private fun showStep() {
        findViewById<RadioGroup>(R.id.onboardingSearchType).isVisible = step == 0
        moveIn.root.isVisible = step == 1
        location.root.isVisible = step == 2
    }

    private fun save() {
        // Each box maps to a move-date range. With no box ticked, the profile's existing value is
        // kept.
        profile.saleMoveInDate = when {
            moveInModel.months3 -> MoveDateRange.MONTHS_0_3
            moveInModel.months6 -> MoveDateRange.MONTHS_3_6
            moveInModel.months12 -> MoveDateRange.MONTHS_6_12
            moveInModel.monthsMore -> MoveDateRange.MONTHS_12
            else -> profile.saleMoveInDate
        }
        // These fields are overwritten only when one answer of the pair was chosen.
        if (locationModel.firstTimeYes || locationModel.firstTimeNo) profile.firstTimeBuyer = locationModel.firstTimeYes
        if (locationModel.nycYes || locationModel.nycNo) profile.liveInNyc = locationModel.nycYes
        UserProfile.writeProfile(profile)
        // finish waits for the server call. lifecycleScope cancels the call if the activity is
        // destroyed first.
        lifecycleScope.launch {
            UserProfileRepository().updateUserProfile(UserProfile.userProfileParams(profile), Source.onboarding_flow, true)
            finish()
        }
    }

    companion object {
        private const val LAST_STEP = 2
    }
}
