/*
 * Lets callers pass a (success, error) lambda to SavedItemsManager's save and unsave calls.
 * asSaveCallback wraps the lambda in the SaveCallback those calls take, and the lambda runs
 * whenever the callback's onSaveFinished does.
 */
package com.galvedex.android.streeteasy.details.buildingpremiumpage

import com.galvedex.android.streeteasy.analytics.clickstream.TriggerInfo
import com.galvedex.android.streeteasy.analytics.customdimension.CustomDimensionBuilding
import com.galvedex.android.streeteasy.managers.SaveCallback
import com.galvedex.android.streeteasy.managers.SavedItemsManager
import com.galvedex.android.streeteasy.models.Address

// The view model's save and unsave calls pass their result as a (success, error message) lambda.

internal fun SavedItemsManager.saveBuilding(
    id: String, customDimension: CustomDimensionBuilding, address: Address, triggerInfo: TriggerInfo,
    onFinished: (Boolean, String?) -> Unit
) = saveBuilding(id, customDimension, address, triggerInfo, onFinished.asSaveCallback())

internal fun SavedItemsManager.unsaveBuilding(id: String, customDimension: CustomDimensionBuilding, onFinished: (Boolean, String?) -> Unit) =
    unsaveBuilding(id, customDimension, onFinished.asSaveCallback())

private fun ((Boolean, String?) -> Unit).asSaveCallback() = object : SaveCallback {
    // The callback's non-null error String goes to the lambda's nullable parameter as is.
    override fun onSaveFinished(success: Boolean, error: String) = this@asSaveCallback(success, error)
}
