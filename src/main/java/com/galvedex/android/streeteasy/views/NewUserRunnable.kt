/*
 * Switches the listener's sheet to the new-user view for the listener's email.
 */
package com.galvedex.android.streeteasy.views

class NewUserRunnable(val listener: CheckEmailListener) : Runnable {
    override fun run() {
        listener.fragment.setViewForNewUser(listener.email)
    }
}
