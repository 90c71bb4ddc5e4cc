package com.galvedex.android.streeteasy.contact.views

import android.widget.CompoundButton
import com.galvedex.android.streeteasy.contact.ContactContracts

/**
 * Forwards every checked change, including ones set in code, as the messaging opt-in.
 */
internal class AllowMessagingListener (private val listener: ContactContracts.ContactListener) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener.allowMessaging(isChecked)
    }
}
