package com.galvedex.android.streeteasy.contact.views

import android.widget.CompoundButton
import com.galvedex.android.streeteasy.contact.ContactContracts

/**
 * Listener to handle a user's messaging opt in
 */
internal class AllowMessagingListener(private val listener: ContactContracts.ContactListener) : CompoundButton.OnCheckedChangeListener {
    /**
     * Passes every check change, including ones set in code, straight to the contact listener.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.allowMessaging(isChecked)
    }
}
