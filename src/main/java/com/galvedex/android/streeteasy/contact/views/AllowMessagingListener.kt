/*
 * Passes each opt-in checkbox change, checked or unchecked, straight to the contact listener's
 * allowMessaging.
 */
package com.galvedex.android.streeteasy.contact.views

import android.widget.CompoundButton

import com.galvedex.android.streeteasy.contact.ContactContracts

internal class AllowMessagingListener(val listener: ContactContracts.ContactListener) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.allowMessaging(isChecked)
    }
}
