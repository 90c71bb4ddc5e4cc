/*
 * Keeps page-flow state in process memory for as long as this singleton lives. Configurations and
 * custom dimensions sit in plain maps. Pages live in one mutable map that is published through a
 * replaying shared flow. Writers read the latest map from the replay cache, change that same
 * instance and emit it again, and clearPage removes the id from all three stores.
 */
package com.galvedex.android.streeteasy.datasource

import com.galvedex.android.streeteasy.models.KoiosPageFlow
import com.galvedex.android.streeteasy.models.KoiosPageFlowConfiguration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

object KoiosLocalDataSourceCache: KoiosLocalDataSource {
    /**
     * A replay of one lets late collectors get the current map and lets writers read it back.
     * DROP_OLDEST means emits never suspend, so tryEmit in clearPage always succeeds.
     */
    private val pagesFlow = MutableSharedFlow<MutableMap<String, KoiosPageFlow>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val customDimensions = mutableMapOf<String, List<Pair<String, String>>>()
    private val pagesFlowConfigurations = mutableMapOf<String, KoiosPageFlowConfiguration>()

    override fun getPageConfiguration(pageFlowId: String): KoiosPageFlowConfiguration? {
        return pagesFlowConfigurations[pageFlowId]
    }

    override fun savePageConfiguration(configuration: KoiosPageFlowConfiguration) {
        pagesFlowConfigurations[configuration.pageflowId] = configuration
    }

    override fun getCustomDimensions(pageFlowId: String): List<Pair<String, String>> {
        // An unknown id gives an empty list, not null.
        return customDimensions.getOrDefault(pageFlowId, listOf())
    }

    override fun saveCustomDimensions(pageFlowId: String, dimensions: List<Pair<String, String>>) {
        customDimensions[pageFlowId] = dimensions
    }

    override fun observePage(pageFlowId: String): Flow<KoiosPageFlow?> {
        return pagesFlow.map {
            it[pageFlowId]
        }
    }

    override suspend fun savePage(page: KoiosPageFlow) {
        // Before the first emit the replay cache is empty, so a new map starts the store.
        val pages = pagesFlow.replayCache.firstOrNull() ?: mutableMapOf()
        pages[page.pageflowId] = page
        pagesFlow.emit(pages)
    }

    override fun clearPage(pageFlowId: String) {
        val pages = pagesFlow.replayCache.firstOrNull() ?: mutableMapOf()
        pages.remove(pageFlowId)
        pagesFlow.tryEmit(pages)

        customDimensions.remove(pageFlowId)

        pagesFlowConfigurations.remove(pageFlowId)
    }
}
