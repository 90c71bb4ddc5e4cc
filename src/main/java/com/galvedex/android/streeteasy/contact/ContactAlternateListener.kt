/*
 * Receives the GraphQL result of an opaque-contact request and returns the contact flow to the
 * Default state on both success and error.
 */
package com.galvedex.android.streeteasy.contact

import com.galvedex.android.streeteasy.remote.graphql.GraphqlError
import com.galvedex.android.streeteasy.graphql.Listener
import com.galvedex.android.streeteasy.util.api.OpaqueContact

class ContactAlternateListener(private val contact: OpaqueContact, private val viewModel: ContactViewModel) : Listener<OpaqueContact> {
    override fun onError(errors: List<GraphqlError>) {
        // Queues a MyAgentCancel error with an empty title and message; this path resets the
        // status but does not call updateDisplay.
        viewModel.errors.add(ContactContracts.ContactError(ContactContracts.ContactErrorType.MyAgentCancel, "", ""))
        viewModel.updateStatus(ContactContracts.ContactState.Default)
    }

    override fun onUpdate(value: OpaqueContact?) {
        // A null value clears any earlier opaqueContact.
        viewModel.opaqueContact = value

        viewModel.updateStatus(ContactContracts.ContactState.Default)
    }
}
