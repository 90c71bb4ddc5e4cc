/*
 * Shows each help string it receives as a message with an empty title, using the context of the
 * view it was given.
 */
package com.galvedex.android.streeteasy.contact

import android.view.View
import androidx.lifecycle.Observer
import com.galvedex.android.streeteasy.StreetEasyApplication

internal class HelpMessageObserver(private val view: View) : Observer<String> {
    override fun onChanged(it: String) {
        StreetEasyApplication.displayMessage(view.context, "", it)
    }
}
