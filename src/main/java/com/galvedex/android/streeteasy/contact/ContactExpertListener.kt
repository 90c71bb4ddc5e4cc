/*
 * Finishes a building-expert contact after its GraphQL request. On success it records tracking,
 * logs listing contacts, saves the dwelling if needed before setting Complete, and fills in a
 * missing profile phone; on failure it shows one input error. Unlike the agents listener, it takes
 * the segment, dwelling and agent from its constructor rather than from the view model. It always
 * tracks the contact with the value 1.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.R
import com.galvedex.android.streeteasy.SEIterableTracker
import com.galvedex.android.streeteasy.SETracker
import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.profile.entities.UserProfile
import com.galvedex.android.streeteasy.repository.ContactApi
import com.galvedex.android.streeteasy.util.api.Dwelling
import com.galvedex.android.streeteasy.util.api.FolderManager
import com.galvedex.android.streeteasy.util.api.Listing

class ContactExpertListener(private val segment: ContactApi.Segment, private val dwelling: Dwelling, private val messageDetails: ContactApi.MessageDetails, private val viewModel: ContactViewModel, private val agentModel: ContactContracts.AgentModel) : Listener<Void?> {
    override fun onUpdate(value: Void?) {
        SEIterableTracker.updateUser()

        // Tracking is skipped when the agent has no building-expert id, and the rest of onUpdate
        // still runs.
        viewModel.getBuildingExpertId(agentModel)?.let { buildingExpertId ->
            SETracker.trackContactBuildingExpert(
                viewModel.getAgentSlot(agentModel),
                buildingExpertId,
                agentModel.isPro,
                segment.expertUuid,
                dwelling,
                viewModel.type(dwelling),
                1
            )
        }

        (dwelling as? Listing)?.let {
            SETracker.trackSuccessfulContactForListing(it, 1)
            FolderManager.getInstance().logContact(it)
        }

        // Save the dwelling if needed before marking the contact complete.
        if (dwelling.isSaved) {
            viewModel.updateStatus(ContactContracts.ContactState.Complete)
        } else {
            viewModel.saveDwelling {
                viewModel.updateStatus(ContactContracts.ContactState.Complete)
            }
        }

        // Only fills an empty profile phone; the view model's profile object is changed in place
        // and then written.
        if (viewModel.phone.isNotEmpty() && viewModel.userProfile.phone.isEmpty()) {
            UserProfile.writeProfile(viewModel.userProfile.apply {
                phone = viewModel.phone
            })
        }
    }

    override fun onError(errors: List<GraphqlError>) {
        // All GraphQL messages are joined one per line, so messages "a" and "b" become "a\nb".
        viewModel.errors.add(ContactContracts.ContactError(ContactContracts.ContactErrorType.Input, viewModel.context.getString(R.string.error), errors.joinToString("\n") { it.message }))
        viewModel.updateDisplay(true)
    }
}
