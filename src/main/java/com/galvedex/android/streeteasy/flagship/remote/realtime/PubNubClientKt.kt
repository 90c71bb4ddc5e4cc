/*
 * Tags every PubNubClient log line so those lines can be filtered together.
 */
package com.galvedex.android.streeteasy.flagship.remote.realtime

const val LOG_PREFIX_PUB_NUB = "[PubNubPrefix]"
