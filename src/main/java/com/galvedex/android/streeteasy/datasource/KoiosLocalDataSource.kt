/*
 * Declares local storage keyed by page-flow id for page configurations, custom dimension pairs and
 * observable pages. clearPage takes only an id, so one call can drop every kind of entry for it.
 */
package com.galvedex.android.streeteasy.datasource

import com.galvedex.android.streeteasy.models.KoiosPageFlow
import com.galvedex.android.streeteasy.models.KoiosPageFlowConfiguration
import kotlinx.coroutines.flow.Flow

interface KoiosLocalDataSource {
    fun getPageConfiguration(pageFlowId: String): KoiosPageFlowConfiguration?
    fun savePageConfiguration(configuration: KoiosPageFlowConfiguration)

    fun getCustomDimensions(pageFlowId: String): List<Pair<String, String>>
    fun saveCustomDimensions(pageFlowId: String, dimensions: List<Pair<String, String>>)

    fun observePage(pageFlowId: String): Flow<KoiosPageFlow?>
    suspend fun savePage(page: KoiosPageFlow)
    fun clearPage(pageFlowId: String)
}
