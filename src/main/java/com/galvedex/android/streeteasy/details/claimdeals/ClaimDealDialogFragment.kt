/*
 * Builds a confirm dialog whose positive button claims a deal. The closing id is looked up once,
 * when the dialog is built, from the listing cached under the argument key. The claim then runs in
 * a coroutine and either notifies the activity or shows a toast.
 */
package com.galvedex.android.streeteasy.details.claimdeals

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.models.CachedListing
import com.galvedex.android.streeteasy.repository.ClaimDealApi
import com.galvedex.android.streeteasy.repository.ClaimDealRepository
import com.galvedex.android.streeteasy.util.api.DwellingStore
import com.galvedex.android.streeteasy.util.api.Listing
import com.galvedex.android.streeteasy.utility.ApiResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

/**
 * Asks to claim the deal (the closing) of the listing under the "dwelling_store" key (the older
 * screen's "sale-42" key of util.api.DwellingStore, or the newer "42|SALE" of utils.DwellingStore),
 * claims it and tells the activity (a [DealClaimedListener]).
 */
class ClaimDealDialogFragment(private val claimDealApi: ClaimDealApi = ClaimDealRepository()) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val key = requireArguments().getString("dwelling_store").orEmpty()
        // The older store is asked first; the newer one is read only when that gives no Listing or
        // a null closingId.
        val closingId = (DwellingStore[key] as? Listing)?.closingId
            ?: (com.galvedex.android.streeteasy.utils.DwellingStore.get(key) as? CachedListing)?.closingId.orEmpty()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.lbl_claim_deal_cta)
            .setMessage(R.string.claim_deal_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.lbl_claim_deal_cta) { _, _ -> claim(closingId) }
            .create()
    }

    private fun claim(closingId: String) {
        val activity = requireActivity()
        // The coroutine uses the activity's scope rather than the fragment's, since the dialog
        // closes when its button is pressed. The claim keeps running until the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            // On success, an activity that isn't a DealClaimedListener gets no notice; any other
            // result shows the generic error toast.
            if (claimDealApi.claimDeal(closingId) is ApiResult.Success) {
                (activity as? DealClaimedListener)?.dealClaimed()
            } else {
                Toast.makeText(activity, R.string.error_title, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
