/*
 * Forwards each observed listing id to SERouter, which presents the claim-deal dialog; the
 * companion holds one shared instance.
 */
package com.galvedex.android.streeteasy.details

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.SERouter

internal class ClaimDealObserver : Observer<String> {
    override fun onChanged(listingId: String) {
        SERouter.presentClaimDealDialog(listingId)
    }

    companion object {
        val instance = ClaimDealObserver()
    }
}
