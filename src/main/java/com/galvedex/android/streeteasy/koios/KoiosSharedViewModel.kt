/*
 * Holds state that several screens can observe together: a loading flag and three LiveEvent
 * streams that carry a navigation target, a page flow or an action name.
 */
package com.galvedex.android.streeteasy.koios

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.streeteasy.models.AppNavigation
import com.galvedex.android.streeteasy.models.KoiosPageFlow
import com.galvedex.android.streeteasy.utils.LiveEvent

class KoiosSharedViewModel : ViewModel() {
    val showLoading = MutableLiveData<Boolean>()
    val finishFlowEvent = LiveEvent<AppNavigation>()
    val closeFlowEvent = LiveEvent<String>()
    val stepPageFlowSuccessEvent = LiveEvent<KoiosPageFlow>()

    /**
     * Only the close event gets a helper; the other streams are set through their public fields.
     */
    fun close(actionName: String) {
        closeFlowEvent.value = actionName
    }
}
