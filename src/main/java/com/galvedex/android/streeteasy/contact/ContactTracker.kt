/*
 * Turns user actions on the contact screen into analytics calls on SETracker. The current
 * dwelling, opaque contact, building-expert ids and agent slots come from the
 * ContactTrackingDataProvider passed to the constructor. Each method reads the provider when it is
 * called, so events reflect the provider's state at that moment. Some methods send nothing when
 * the dwelling or expert id is null, while others pass nullable values straight through to
 * SETracker.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.util.analytics.CustomDimension
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.Community
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.OpaqueContact

class ContactTracker(private val dataProvider: ContactTrackingDataProvider) {

    fun trackBuildingExpertClickDeals(agent: ContactContracts.AgentModel) {
        val dwelling = dataProvider.dwelling
        val buildingExpertId = dataProvider.getBuildingExpertId(agent)
        // Both the dwelling and the expert id must be present; if either is null, no event is
        // sent.
        if (dwelling != null && buildingExpertId != null) {
            SETracker.trackClickDealsBuildingExpert(
                dataProvider.getAgentSlot(agent),
                buildingExpertId,
                agent.isPro,
                dwelling,
                dwelling.type()
            )
        }
    }

    /**
     * Only the first three agents are reported, and any missing position sends slot 0. For
     * example, two agents send their two slots followed by 0, and a fourth agent is ignored.
     */
    fun trackBuildingExpertImpression(agents: List<ContactContracts.AgentModel>) {
        dataProvider.dwelling?.let { dwelling ->
            SETracker.trackImpressionsBuildingExpert(
                agents.getOrNull(0)?.let { dataProvider.getAgentSlot(it) } ?: 0,
                agents.getOrNull(1)?.let { dataProvider.getAgentSlot(it) } ?: 0,
                agents.getOrNull(2)?.let { dataProvider.getAgentSlot(it) } ?: 0,
                dwelling,
                dwelling.type()
            )
        }
    }

    fun trackBuildingExpertSelected(agent: ContactContracts.AgentModel) {
        // Unlike the click method above, a null dwelling is passed through here; only a missing
        // expert id suppresses the event.
        dataProvider.getBuildingExpertId(agent)?.let { buildingExpertId ->
            SETracker.trackSelectBuildingExpert(
                dataProvider.getAgentSlot(agent),
                buildingExpertId,
                agent.isPro,
                dataProvider.dwelling
            )
        }
    }

    fun trackBuildingExpertSellersAgentClick() {
        SETracker.trackSellersAgentClickBuildingExpert(dataProvider.dwelling)
    }

    fun trackCallContact() {
        dataProvider.dwelling?.let { dwelling ->
            SETracker.trackContactViaCall(dwelling)
        }
    }

    fun trackCancelMyAgent() {
        SETracker.trackMyAgentCancelRelation(
            dataProvider.opaqueContact,
            dataProvider.dwelling
        )
    }

    /**
     * The custom dimension "testDim1" records whether the email was sent from the modal or the
     * inline layout.
     */
    fun trackEmailContact(isModal: Boolean) {
        dataProvider.dwelling?.let { dwelling ->
            SETracker.trackContactViaEmail(dwelling,
                CustomDimension("testDim1", if (isModal) MODAL else INLINE))
        }
    }

    fun trackOpaqueCallAgent() {
        SETracker.trackOpaqueCallAgent(dataProvider.opaqueContact, dataProvider.dwelling)
    }

    /**
     * A modal layout records the contact being opened; an inline layout records an impression of
     * the contact box.
     */
    fun trackOpaqueImpression(isModal: Boolean) {
        if (isModal) {
            SETracker.trackOpaqueContactOpened(dataProvider.opaqueContact, dataProvider.dwelling)
        } else {
            SETracker.trackContactBoxImpression(dataProvider.opaqueContact, dataProvider.dwelling)
        }
    }

    fun trackOpaqueSellersAgentClick(isModal: Boolean) {
        SETracker.trackContactAgentSellersAgentProfile(dataProvider.opaqueContact, dataProvider.dwelling, if (isModal) MODAL else INLINE)
    }

    fun trackPALearnMore() {
        SETracker.trackPremierAgentLearnMore(dataProvider.dwelling)
    }

    /**
     * The modal case returns whatever trackHDPSectionOpen returns. The inline case, or a null
     * dwelling, returns an empty string.
     */
    fun trackScreenOpen(isModal: Boolean): String = if (isModal) {
        dataProvider.dwelling?.let { dwelling ->
            SETracker.trackHDPSectionOpen(dwelling, "contact")
        } ?: ""
    } else ""

    fun trackSpotlightBuyersAgent() {
        SETracker.trackSpotlightBuyersAgent(dataProvider.dwelling)
    }

    /**
     * Source of the state every tracking call reads. Dwelling and opaque contact may be null.
     */
    interface ContactTrackingDataProvider {

        val dwelling: Dwelling?

        val opaqueContact: OpaqueContact?

        fun getBuildingExpertId(agent: ContactContracts.AgentModel): Int?
        fun getAgentSlot(agent: ContactContracts.AgentModel): Int
    }

    companion object {
        const val MODAL = "modal"
        const val INLINE = "inline"
    }

    /**
     * Community and Building keep their own types; any other dwelling subtype is reported as
     * Listing.
     */
    private fun Dwelling.type(): Dwelling.Type = when(this) {
        is Community -> Dwelling.Type.Community
        is Building -> Dwelling.Type.Building
        else -> Dwelling.Type.Listing
    }
}
