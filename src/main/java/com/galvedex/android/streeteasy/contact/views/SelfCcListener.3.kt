package com.galvedex.android.streeteasy.contact.views

import android.widget.CompoundButton

import com.galvedex.android.streeteasy.contact.ContactContracts

/**
 * Listener for handling changes to [CheckBox]'s.
 */
internal class SelfCcListener(private val listener: ContactContracts.ContactListener):
    CompoundButton.OnCheckedChangeListener {

    /**
     * Forwards every change, including ones made by code through isChecked, not just user taps.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.selfCC(isChecked)
    }

}
