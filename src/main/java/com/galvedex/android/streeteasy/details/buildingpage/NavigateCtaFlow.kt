/*
 * Starts a pageflow for a call-to-action. It first records the click when an app event is present.
 * It then sends the action's name, context and field values to the repository. On success it opens
 * the contact form, and on failure it posts a default error message, with loading shown
 * throughout.
 */
package com.galvedex.android.streeteasy.details.buildingpage

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.ShowKoiosArgs
import com.galvedex.android.streeteasy.koios.models.ClickstreamAppEvent
import com.galvedex.android.streeteasy.models.ActionData
import com.galvedex.android.streeteasy.models.DEFAULT_EVENT_CATEGORY
import com.galvedex.android.streeteasy.models.mappers.addClient
import com.galvedex.android.streeteasy.models.KoiosClient
import com.galvedex.android.streeteasy.repository.KoiosApi
import com.galvedex.android.streeteasy.UserManager
import com.galvedex.android.streeteasy.utility.ApiResult
import com.galvedex.android.streeteasy.utils.StringResource
import com.galvedex.android.streeteasy.utils.key
import org.json.JSONObject

internal suspend fun navigateCtaFlow(actionData: ActionData, model: BuildingPremiumPageViewModel, isSticky: Boolean) {
    actionData.appEvent?.let {
        model.koiosClickstreamAnalyticsTracker.trackContactBoxCTA(ClickstreamAppEvent(DEFAULT_EVENT_CATEGORY, it.action, it.label), isSticky)
    }

    model.showLoading.value = true
    val userId = UserManager.getCurrentUser().id
    // Adds the current user, the building ID and a fixed client label to the action's context; a
    // null context sends an empty JSON object instead.
    val clientContext = actionData.context?.addClient(
        KoiosClient(
            userId = userId,
            saleId = null, koiosClient = "Android StreetEasy 3.95.0",
            buildingId = model.building.id
        )
    )

    val result = model.koiosRepository.startPageflow(
        name = actionData.name,
        context = clientContext ?: JSONObject(),
        fieldValues = actionData.fieldValues ?: JSONObject(),
        id = ""
    )

    when (result) {
        is ApiResult.Success<*> -> {
            // A success with null data still opens the form, using the fallback pageflow ID.
            val data = result.data as KoiosApi.KoiosResponse?
            val pageflowId = data?.pageflowId ?: ""
            model.showContactForm.value = ShowKoiosArgs(
                pageflowId,
                properties = model.building.key()
            )
        }

        is ApiResult.Error -> model.showErrorEvent.value = StringResource(R.string.error_api_default_message)
    }

    model.showLoading.value = false
}
