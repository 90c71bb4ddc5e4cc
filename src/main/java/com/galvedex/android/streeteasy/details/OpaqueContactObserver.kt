/*
 * Observes an OpaqueContact and shows a new full-screen MyAgentInferredDialog for every emission.
 * When the dialog calls cancelMyAgent, the same OpaqueContact that opened it is passed back to
 * detailsViewModel.cancelMyAgent.
 */
package com.galvedex.android.streeteasy.details

import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.util.api.OpaqueContact
import com.galvedex.android.streeteasy.views.MyAgentInferredDialog

class OpaqueContactObserver constructor(
    private val activity: ListingDetailsActivity
) : Observer<OpaqueContact> {

    override fun onChanged(it: OpaqueContact) {
        MyAgentInferredDialog(
            activity,
            it,
            R.style.SETheme_Dialog_FullScreen,
            object : MyAgentInferredDialog.MyAgentInferredDialogListener {
                override fun cancelMyAgent() {
                    // it here is the observer's parameter captured by the anonymous object, not a
                    // lambda argument.
                    activity.detailsViewModel.cancelMyAgent(it)
                }
            }
        ).show()
    }
}
