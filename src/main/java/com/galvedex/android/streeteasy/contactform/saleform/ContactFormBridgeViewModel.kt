/*
 * The form fragment and its host activity share this model through the activity's view-model
 * store, so values the fragment sets reach the activity's observers.
 */
package com.galvedex.android.streeteasy.contactform.saleform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.repository.OpaqueContactApi
import com.galvedex.android.streeteasy.utils.LiveEvent

/** Carries the contact form's state and events to the page (activity) that hosts the form. */
class ContactFormBridgeViewModel : ViewModel() {
    val contactFormDisplayViewState = MutableLiveData<ViewState>()
    val saveListingEvent = LiveEvent<Unit>()
    val launchUrlEvent = LiveEvent<String>()
    val updateMyAgentFabEvent = LiveEvent<OpaqueContactApi.PremierAgentContact>()
}
