package com.galvedex.android.streeteasy.contact.views

import android.widget.CompoundButton
import com.galvedex.android.streeteasy.contact.ContactContracts

/**
 * Forwards the messaging opt-in checkbox state to the contact listener on every change.
 */
internal class AllowMessagingListener(private val listener: ContactContracts.ContactListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.allowMessaging(isChecked)
    }
}
