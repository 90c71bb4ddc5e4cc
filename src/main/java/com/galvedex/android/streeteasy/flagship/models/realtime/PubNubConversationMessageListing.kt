package com.galvedex.android.streeteasy.flagship.models.realtime

import com.google.gson.annotations.SerializedName

/*
    {
        "id":"R_789839",
        "objectType":"rental"
    }
 */
data class PubNubConversationMessageListing (
    @SerializedName("id") val id: String? = null,
    @SerializedName("objectType") val type: String? = null
)
