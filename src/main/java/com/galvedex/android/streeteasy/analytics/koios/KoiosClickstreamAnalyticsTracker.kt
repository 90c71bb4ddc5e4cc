/*
 * Forwards Koios app events to Tracker.trackKoiosEvent with their category, action and label, and
 * adds the current building's block data. The contact box variant appends a placement part to the
 * label with "|". listOfNotNull drops a null label, so in that case only the contact box part is
 * sent, with no leading separator.
 */
package com.galvedex.android.streeteasy.analytics.koios

import com.galvedex.android.streeteasy.analytics.EventLabel
import com.galvedex.android.streeteasy.analytics.Tracker
import com.galvedex.android.streeteasy.analytics.clickstream.toBlockData
import com.galvedex.android.streeteasy.models.CachedBuilding
import com.galvedex.android.streeteasy.koios.ClickstreamAnalyticsTracker
import com.galvedex.android.streeteasy.koios.models.ClickstreamAppEvent
import com.galvedex.android.streeteasy.models.BuildingModels
import com.galvedex.android.streeteasy.utils.DwellingStore

/**
 * Reports the app events that Koios elements carry, with the custom dimensions of the building
 * cached under [dwellingStoreKey] when there is one.
 */
class KoiosClickstreamAnalyticsTracker(private val dwellingStoreKey: String) : ClickstreamAnalyticsTracker {

    /**
     * This is a getter, so each event re-reads DwellingStore. It gives null when the key is
     * missing or holds something other than a CachedBuilding, and the event then goes without
     * block data.
     */
    private val blockData
        get() = (DwellingStore.get(dwellingStoreKey) as? CachedBuilding)?.let { BuildingModels.BuildingDetails(it).toBlockData() }

    override fun trackEvent(clickstreamAppEvent: ClickstreamAppEvent) =
        Tracker.trackKoiosEvent(clickstreamAppEvent.category, clickstreamAppEvent.action, clickstreamAppEvent.label, blockData)

    /** The label says which of the two contact box buttons was used, e.g. "contact_box=sticky". */
    override fun trackContactBoxCTA(clickstreamAppEvent: ClickstreamAppEvent, isSticky: Boolean) =
        Tracker.trackKoiosEvent(
            clickstreamAppEvent.category,
            clickstreamAppEvent.action,
            listOfNotNull(clickstreamAppEvent.label, EventLabel.CONTACT_BOX.format(if (isSticky) EventLabel.STICKY else EventLabel.INLINE)).joinToString("|"),
            blockData
        )
}
