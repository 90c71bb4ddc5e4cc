/*
 * Holds one process-wide Split client for a matching key. Lookups return the control value until
 * the client exists. Names are recorded for tracking only while the client reports ready. Call
 * buildSplitClient before getSplitTreatment, or every lookup returns control.
 */
package com.galvedex.android.streeteasy

import android.content.Context

import com.galvedex.android.streeteasy.utility.StreetEasyLogger

import io.split.android.client.ServiceEndpoints
import io.split.android.client.SplitClient
import io.split.android.client.SplitClientConfig
import io.split.android.client.SplitFactoryBuilder
import io.split.android.client.api.Key

object SplitClientManager {
    private var client: SplitClient? = null

    private val isReady: Boolean
        get() = client?.isReady == true

    /**
     * Public and mutable, and never cleared here. Being a set, repeated lookups of one split add
     * it only once.
     */
    val trackableExperiments: MutableSet<String> = mutableSetOf()

    fun buildSplitClient(matchingKey: String?, context: Context) {
        // A null key returns early and keeps any client already built.
        if (matchingKey == null) {
            return
        }

        // The old client is torn down first. If the build below throws, client stays null and
        // lookups fall back to control.
        destroySplitClient()

        try {
            val config = SplitClientConfig.builder().logLevel(2).serviceEndpoints(serviceEndpoints()).build()
            client = SplitFactoryBuilder.build("YOUR_SPLIT_API_KEY", Key(matchingKey), config, context).client()
        } catch (e: Exception) {
            // A failure is only logged, not rethrown, so callers carry on without a client.
            StreetEasyLogger.error(e.message ?: "Split SDK instantiation is failed")
        }
    }

    /**
     * Split's service is reached at the address of the system property split.url (by default a
     * closed local port), never at Split's production servers.
     */
    private fun serviceEndpoints(): ServiceEndpoints {
        val base = System.getProperty("split.url") ?: "http://127.0.0.1:9"
        return ServiceEndpoints.builder().apiEndpoint("$base/api").eventsEndpoint("$base/events")
            .sseAuthServiceEndpoint("$base/auth").streamingServiceEndpoint("$base/sse")
            .telemetryServiceEndpoint("$base/telemetry").build()
    }

    fun destroySplitClient() {
        client?.destroy()
        client = null
    }

    fun getSplitTreatment(splitName: String): String {
        // A null client yields Treatment.CONTROL's string and never calls the SDK.
        val treatment = client?.getTreatment(splitName) ?: Treatment.CONTROL.value

        // A treatment read before the SDK is ready is returned but not recorded as trackable.
        if (isReady) {
            trackableExperiments.add(splitName)
        }

        return treatment
    }
}
