/*
 * Adapts an SEApi callback to a coroutine Continuation. When apiCompleted fires, it reads managed
 * building ads from the expert dwelling, not from the API data, and fills the view model's agents
 * from them. It then resumes with true, or with false when there are none. The start and end hooks
 * do nothing. Because resume is called on every completion, apiCompleted must run only once for
 * each instance.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.contact.ContactContracts.AgentModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactState
import com.galvedex.android.streeteasy.util.api.BuildingExpertDwelling
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.SEApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ManagedBuildingAdsCallback(
    private val cont: Continuation<Boolean>,
    private val viewModel: ContactViewModel,
    private val expertDwelling: Dwelling?) : SEApi.SEApiCallbackListener {

    override fun apiRequestStarted() {
    }

    override fun apiRequestEnded() {
    }

    override fun apiCompleted(apiCallType: SEApi.ApiCallType?, data: Any?) {
        // Stays false for a null dwelling, a dwelling that is not a BuildingExpertDwelling, or a
        // null or empty ad list, and then the view model is not touched.
        var mbAds = false
        if(expertDwelling is BuildingExpertDwelling) {
            val managedBuildingAds = expertDwelling.managedBuildingAds
            if(managedBuildingAds?.isNotEmpty() == true) {
                mbAds = true
                viewModel.loadingBuildingExpertDwelling = false
                viewModel.availableAgents.clear()
                // Each ad becomes one agent, and only index 0 gets true as the last argument, so
                // three ads give true, false, false. The manager and phone flags are true only
                // when those strings are non-empty.
                viewModel.availableAgents.addAll(expertDwelling.managedBuildingAds.mapIndexed { index, managedBuildingAd ->
                    AgentModel(
                        managedBuildingAd.id,
                        managedBuildingAd.image_uri,
                        managedBuildingAd.building_name,
                        null,
                        false,
                        "",
                        managedBuildingAd.manager_name,
                        "",
                        !managedBuildingAd.manager_name.isNullOrEmpty(),
                        managedBuildingAd.phone,
                        !managedBuildingAd.phone.isNullOrEmpty(),
                        false,
                        false,
                        "",
                        index == 0)
                })

                viewModel.dwelling?.run {
                    // Copies the model version onto the view model's dwelling before tracking
                    // reads it.
                    expertsModelVersion = expertDwelling.expertsModelVersion
                }
                SETracker.updateCustomDimensionsForExperts(viewModel.dwelling)
                // Status is reset only when ads are found; on false, the status and loading flag
                // are left to the caller.
                viewModel.updateStatus(ContactState.Default)
            }
        }

        // Resumes with whether managed building ads were found
        cont.resume(mbAds)
    }

}
