package com.galvedex.android.streeteasy.managers

import com.galvedex.android.streeteasy.models.ListingModels

/** Hidden on this device, or as the server last said (the listing page imports it as isHiddenItem). */
val ListingModels.ListingDetails.isHidden: Boolean get() = SavedItemsManager.isHidden(type.typeStringForApi, id, isHidden)
