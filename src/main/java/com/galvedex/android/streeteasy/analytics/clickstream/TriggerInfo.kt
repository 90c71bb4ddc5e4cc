/*
 * Bundles the four parts that started a clickstream event and writes each one, as its enum key,
 * into one ClickstreamTrigger. Every key is the lowercased enum name.
 */
package com.galvedex.android.streeteasy.analytics.clickstream

import com.talmetec.schema.ClickstreamTrigger

/** Where and how a clickstream event was started; build() gives the schema's trigger block. */
data class TriggerInfo(
    val triggerLocation: TriggerLocation,
    val triggerType: TriggerType,
    val objects: List<TriggerObject>,
    val triggerSource: TriggerSource,
) {
    /**
     * The single-object form wraps the object in a one-element list, so build() writes just its
     * key with no "|".
     */
    constructor(
        triggerLocation: TriggerLocation,
        triggerType: TriggerType,
        triggerObject: TriggerObject,
        triggerSource: TriggerSource,
    ) : this(triggerLocation, triggerType, listOf(triggerObject), triggerSource)

    /** The objects are joined outermost first, for example "building_details_component|user_actions". */
    fun build() = ClickstreamTrigger().apply {
        triggerLocationNm = triggerLocation.key
        triggerTypeNm = triggerType.key
        // An empty objects list gives an empty trigger object name.
        triggerObjectNm = objects.joinToString("|") { it.key }
        triggerSourceNm = triggerSource.key
    }
}
