/*
 * Bundles the context for a contact flow: a required building id and client, plus optional details
 * that are null unless given.
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.repository.ContactApi

data class KoiosContextContactFlow(val buildingId: String, val client: KoiosClient, val viewer: KoiosViewer? = null, val contactBoxInfo: ContactBoxInfo? = null, val showBuildingPremiumPage: Boolean? = null, val expert: ContactApi.Expert? = null, val segment: String? = null, val expertsApiUuid: String? = null, val areaId: String? = null, val use_auth_token_for_opt_in: Boolean? = null)
