/*
 * Holds client and device identity; deviceId defaults to SEApi.APP_USER and deviceType to
 * "android_app".
 */
package com.galvedex.android.streeteasy.models

import com.galvedex.android.streeteasy.util.api.SEApi

data class KoiosClient(val userId: Int, val saleId: String?, val buildingId: String?, val koiosClient: String, val deviceId: String = SEApi.APP_USER, val deviceType: String = "android_app")
