/*
 * Fetches the building experts for a dwelling and writes the result into the ContactViewModel: the
 * agent list, segment, help message, ad disclosure and expert model version. invoke builds a
 * Listener to handle the reply, then calls getExperts unless the view model's dwelling is a
 * Building for which managedBuildingAds returns true. Both listener callbacks clear
 * loadingBuildingExpertDwelling and set the status to Default, so loading ends on error as well as
 * on success. When no request is sent, the listener never runs and none of these fields change.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.contact.ContactContracts.AgentModel
import com.galvedex.android.streeteasy.contact.ContactContracts.ContactState.Default
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.graphql.type.ExpertSegment
import com.galvedex.android.streeteasy.repository.ContactApi.Segment
import com.galvedex.android.streeteasy.util.api.Building
import com.galvedex.android.streeteasy.util.api.BuildingExpertDwelling
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.utils.StringResource

internal class BuildingContactUpdate(
    private val viewModel: ContactViewModel,
    private val expertDwelling: Dwelling,
    private val saleId: String?
    ) {

    suspend operator fun invoke() {
        val listener = object: Listener<Segment> {
            override fun onError(errors: List<GraphqlError>) {
                viewModel.loadingBuildingExpertDwelling = false
                viewModel.updateStatus(Default)
            }

            override fun onUpdate(value: Segment?) {
                viewModel.loadingBuildingExpertDwelling = false

                // Only a BuildingExpertDwelling updates the agents; for any other dwelling type
                // the reply is dropped, and only the loading flag and status change.
                if(expertDwelling is BuildingExpertDwelling) {
                    // The list is cleared and segment is assigned before experts are checked, so a
                    // null reply or an empty experts list leaves no agents and a null or
                    // expert-less segment.
                    viewModel.availableAgents.clear()

                    viewModel.segment = value
                    viewModel.segment?.experts?.run {
                        if(this.isNotEmpty()) {
                            // The help message depends on segmentName: HIRISE or MIDRISE use the
                            // similar-expert text, TOWNHOUSE uses the townhouse text, and any
                            // other or null segment uses the building text.
                            viewModel.helpMessage = viewModel.context.getString(value?.segmentName?.let {
                                when(it) {
                                    ExpertSegment.HIRISE,
                                    ExpertSegment.MIDRISE -> {
                                        R.string.similar_expert_help_message
                                    }
                                    ExpertSegment.TOWNHOUSE -> {
                                        R.string.townhouse_expert_help_message
                                    }
                                    else -> R.string.building_expert_help_message
                                }
                            } ?: R.string.building_expert_help_message)

                            // Only the first expert becomes an agent, so the list never holds more
                            // than one entry here; recentDealsCount, for example 5, is formatted
                            // into the townhouse or building deals string.
                            viewModel.segment?.experts?.firstOrNull()?.run {
                                viewModel.availableAgents.add(
                                    AgentModel(
                                        this.contact.id.toInt(),
                                        this.contact.photo,
                                        this.contact.name,
                                        this.contact.license?.displayType,
                                        !this.contact.license?.displayType.isNullOrEmpty(),
                                        this.contact.email,
                                        this.contact.businessName,
                                        "",
                                        this.contact.businessName.isNotEmpty(),
                                        "",
                                        false,
                                        this.contact.isPro,
                                        false,
                                        viewModel.context.getString(
                                            if(viewModel.segment?.segmentName == ExpertSegment.TOWNHOUSE)
                                                R.string.townhouse_expert_deals
                                            else
                                                R.string.building_expert_deals, this.recentDealsCount),
                                        true
                                    )
                                )

                                // HIGHLINE and LUMINARY, VANITY and TOWNHOUSE each pick a
                                // disclosure formatted with the expert's name; any other segment
                                // gives an empty StringResource, and an empty experts list leaves
                                // the previous disclosure in place.
                                viewModel.expertsAdDisclosure =
                                    viewModel.segment?.segmentName?.let {
                                        when (it) {
                                            ExpertSegment.HIGHLINE,
                                            ExpertSegment.LUMINARY -> {
                                                R.string.expert_advertisement_disclosure_ll
                                            }
                                            ExpertSegment.VANITY -> {
                                                R.string.expert_advertisement_disclosure_vl
                                            }
                                            ExpertSegment.TOWNHOUSE -> {
                                                R.string.expert_advertisement_disclosure_th
                                            }
                                            else -> null
                                        }
                                    }?.let {
                                        StringResource(it, this.contact.name)
                                    } ?: StringResource("")
                            }
                        }
                    }

                    // The model version is copied even when no experts came back, and it becomes
                    // null on a null reply, before tracking reads the dwelling.
                    viewModel.dwelling?.run {
                        expertsModelVersion = value?.modelVersion
                    }
                    SETracker.updateCustomDimensionsForExperts(viewModel.dwelling)
                }

                // Runs for every successful reply, whatever the dwelling type.
                viewModel.updateStatus(Default)
            }
        }

        // Any dwelling that is not a Building, null included, always requests experts.
        if(viewModel.dwelling !is Building) {
            viewModel.contactApi.getExperts(expertDwelling.id.toString(), saleId, listener)
        }
        else {
            viewModel.dwelling?.run {
                if(this is Building)
                {
                    // Experts are only requested when the building has no managed building ads
                    if(!viewModel.managedBuildingAds(expertDwelling)) {
                        viewModel.contactApi.getExperts(expertDwelling.id.toString(), saleId, listener)
                    }
                }
            }
        }
    }
}
