/*
 * Shows the returning-user view only when status is true. False or null both show the new-user
 * view.
 */
package com.galvedex.android.streeteasy.views

class UserStatusRunnable(val listener: CheckEmailListener, val status: Boolean?): Runnable {
    override fun run() {
        if (status == true) {
            listener.fragment.setViewForReturningUser(listener.email)
        } else {
            listener.fragment.setViewForNewUser(listener.email)
        }
    }
}
