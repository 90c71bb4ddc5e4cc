package com.galvedex.android.streeteasy.contact.views

import android.widget.CompoundButton
import com.galvedex.android.streeteasy.contact.ContactContracts

/**
 * Forwards every checked change, including ones set in code, as the copy-to-self choice.
 */
internal class SelfCcListener (private val listener: ContactContracts.ContactListener) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        listener.selfCC(isChecked)
    }
}
