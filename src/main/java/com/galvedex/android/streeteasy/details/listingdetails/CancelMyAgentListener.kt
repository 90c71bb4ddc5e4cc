/*
 * Forwards the inferred-agent dialog's cancel action to the activity's view model, along with the
 * contact given at construction, which may be null.
 */
package com.galvedex.android.streeteasy.details.listingdetails

import com.galvedex.android.streeteasy.repository.OpaqueContactApi
import com.galvedex.android.streeteasy.views.MyAgentInferredDialog

class CancelMyAgentListener(private val activity: ListingDetailsActivity, private val contact: OpaqueContactApi.PremierAgentContact?) : MyAgentInferredDialog.MyAgentInferredDialogListener {
    
    override fun cancelMyAgent() {
        // The view model is read when the action fires, not when the listener is built.
        val viewModel = activity.getViewModel()
        val mContact = contact
        viewModel.cancelMyAgent(mContact)
    }
}
