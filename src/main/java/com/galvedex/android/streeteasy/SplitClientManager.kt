package com.galvedex.android.streeteasy

import android.content.Context

import com.galvedex.android.streeteasy.flagship.utility.StreetEasyLogger

import io.split.android.client.e_2
import io.split.android.client.h_2

import nh.k_2

object SplitClientManager {
    private var client: k_2? = null

    private val isReady: Boolean
        get() = client?.isReady == true

    val trackableExperiments: MutableSet<String> = mutableSetOf()

    /**
     * A null key leaves any existing client in place; otherwise the old client is destroyed first
     * so only one client exists.
     */
    fun buildSplitClient(matchingKey: String?, context: Context) {
        if (matchingKey == null) {
            return
        }

        destroySplitClient()

        try {
            val config = e_2.j().c(2).a()
            // If building throws, the error is logged and the client stays null, so every lookup
            // returns the control treatment.
            client = h_2.a("YOUR_SPLIT_API_KEY", oh.a_2(matchingKey), config, context).a()
        } catch (e: Exception) {
            StreetEasyLogger.error(e.message ?: "Split SDK instantiation is failed")
        }
    }

    fun destroySplitClient() {
        client?.destroy()
        client = null
    }

    fun getSplitTreatment(splitName: String): String {
        // With no client the answer is "control", the same value Split uses when it cannot
        // evaluate a split.
        val treatment = client?.b(splitName) ?: Treatment.CONTROL.value

        // Names are recorded only once the client is ready, so trackableExperiments holds only
        // experiments whose treatment came from the SDK.
        if (isReady) {
            trackableExperiments.add(splitName)
        }

        return treatment
    }
}
