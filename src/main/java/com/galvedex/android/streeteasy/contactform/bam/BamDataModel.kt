package com.galvedex.android.streeteasy.contactform.bam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle or Intent; agentId and searchId default to "-1", and the
 * stat fields stay strings as shown.
 */
@Parcelize
data class BamDataModel(
    val agentId: String = "-1",
    val agentIsPro: Boolean = false,
    val agentName: String = "",
    val agentPhotoUri: String? = null,
    val agentLicense: String? = null,
    val agentBroker: String = "",
    val agentUuid: String? = null,
    val totalDealsClosed: String = "",
    val medianPricePoint: String = "",
    val yearsOnSe: String = "",
    val dealsWhereYoureLooking: String = "",
    val dealsNearPricePoint: String? = null,
    val dealsMatchingPropertyType: String? = null,
    val searchId: String = "-1"
) : Parcelable
