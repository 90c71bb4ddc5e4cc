/*
 * Contact view whose update ignores every display model, so it shows only what the layout and the
 * base constructor provide.
 */
package com.galvedex.android.streeteasy.contact.views

import android.view.View
import com.galvedex.android.streeteasy.contact.ContactContracts
import com.galvedex.android.streeteasy.contact.ContactTracker

class NoContactsView(
    view: View,
    isModal: Boolean,
    listener: ContactContracts.ContactListener,
    tracker: ContactTracker
) :
    ContactContracts.ContactView(view, isModal, listener, tracker) {

    override fun update(model: ContactContracts.DisplayModel) {

    }
}
